/*
 * Gives typed access to the item_save_eva layout, which has a LinearLayout root. It holds a submit
 * button, a text input, two rating bars, a RecyclerView and four TextViews. Callers get an
 * instance from inflate or bind. bind checks the nine IDs one at a time, and any gap aborts
 * construction with an exception naming the field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * Fields are public final and set only in the private constructor, so the view references cannot
 * be swapped after bind returns.
 */
public final class ItemSaveEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSumbit;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final RatingBar ratingBarArrvie;

  @NonNull
  public final RatingBar ratingBarDeal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvArrvieValue;

  @NonNull
  public final TextView tvDealValue;

  /**
   * Parameter order must match the argument order in bind. Several neighbours share a type, e.g.
   * the two RatingBars and the four TextViews, so a swap would compile yet point fields at the
   * wrong views.
   */
  private ItemSaveEvaBinding(@NonNull LinearLayout rootView, @NonNull Button btSumbit,
      @NonNull EditText edContent, @NonNull RatingBar ratingBarArrvie,
      @NonNull RatingBar ratingBarDeal, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView18, @NonNull TextView textView20, @NonNull TextView tvArrvieValue,
      @NonNull TextView tvDealValue) {
    this.rootView = rootView;
    this.btSumbit = btSumbit;
    this.edContent = edContent;
    this.ratingBarArrvie = ratingBarArrvie;
    this.ratingBarDeal = ratingBarDeal;
    this.recyclerView = recyclerView;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvArrvieValue = tvArrvieValue;
    this.tvDealValue = tvDealValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent, which drops the root's layout_* attributes.
    // Passing a parent here keeps them even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_save_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveEvaBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String name;
    missingId: {
      name = "btSumbit";
      Button btSumbit = (Button) rootView.findViewById(R.id.bt_sumbit);
      if (btSumbit == null) {
        break missingId;
      }

      name = "edContent";
      EditText edContent = (EditText) rootView.findViewById(R.id.ed_content);
      if (edContent == null) {
        break missingId;
      }

      name = "ratingBarArrvie";
      // The lookup uses R.id.ratingBar_arrvie, while a failure reports ratingBarArrvie. Messages
      // always use field names.
      RatingBar ratingBarArrvie = (RatingBar) rootView.findViewById(R.id.ratingBar_arrvie);
      if (ratingBarArrvie == null) {
        break missingId;
      }

      name = "ratingBarDeal";
      RatingBar ratingBarDeal = (RatingBar) rootView.findViewById(R.id.ratingBar_deal);
      if (ratingBarDeal == null) {
        break missingId;
      }

      name = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      name = "textView18";
      TextView textView18 = (TextView) rootView.findViewById(R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      name = "textView20";
      TextView textView20 = (TextView) rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      name = "tvArrvieValue";
      TextView tvArrvieValue = (TextView) rootView.findViewById(R.id.tv_arrvie_value);
      if (tvArrvieValue == null) {
        break missingId;
      }

      name = "tvDealValue";
      TextView tvDealValue = (TextView) rootView.findViewById(R.id.tv_deal_value);
      if (tvDealValue == null) {
        break missingId;
      }

      // Runs only after all nine views were found. The LinearLayout cast requires the layout's top
      // element to be of that class.
      return new ItemSaveEvaBinding((LinearLayout) rootView, btSumbit, edContent, ratingBarArrvie,
          ratingBarDeal, recyclerView, textView18, textView20, tvArrvieValue, tvDealValue);
    }
    // Reached only through a break, so name is the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
