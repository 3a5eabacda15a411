/*
 * Gives typed access to the views declared in the activity_mynear layout, so callers read fields
 * instead of calling findViewById themselves. Both inflate overloads create the view tree and pass
 * its root to bind. bind resolves every field once and builds the holder, and it can also be
 * called on a tree that was inflated elsewhere. All fields are final, so the references never
 * change after construction, and getRoot returns the same top-level LinearLayout that bind
 * received.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.NestedListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMynearBinding implements ViewBinding {
  /**
   * The view given to bind, kept so getRoot can return it; it is the top of the tree in which
   * every other field was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout inTitle;

  @NonNull
  public final SwipeRecyclerView lvHistory;

  @NonNull
  public final NestedListView lvSearchResult;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTourist;

  /**
   * Private, so an instance only comes from bind, after every argument has been checked for null.
   */
  private ActivityMynearBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout inTitle, @NonNull SwipeRecyclerView lvHistory,
      @NonNull NestedListView lvSearchResult, @NonNull TextView tvClearHistory,
      @NonNull TextView tvFood, @NonNull TextView tvGasStation, @NonNull TextView tvService,
      @NonNull TextView tvTourist) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.inTitle = inTitle;
    this.lvHistory = lvHistory;
    this.lvSearchResult = lvSearchResult;
    this.tvClearHistory = tvClearHistory;
    this.tvFood = tvFood;
    this.tvGasStation = tvGasStation;
    this.tvService = tvService;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMynearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMynearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters for the root,
    // and the addView call below does any attaching. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_mynear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMynearBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Labelled block: each failed lookup records a name and breaks to the throw after the block,
    // while full success returns from inside it, so the throw runs only when some view is missing.
    missingId: {
      // id is reused for every lookup; findViewById searches rootView itself and all its
      // descendants.
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.in_title;
      LinearLayout inTitle = (LinearLayout) rootView.findViewById(id);
      if (inTitle == null) {
        missingId = "inTitle";
        break missingId;
      }

      id = R.id.lv_history;
      SwipeRecyclerView lvHistory = (SwipeRecyclerView) rootView.findViewById(id);
      if (lvHistory == null) {
        missingId = "lvHistory";
        break missingId;
      }

      id = R.id.lv_search_result;
      NestedListView lvSearchResult = (NestedListView) rootView.findViewById(id);
      if (lvSearchResult == null) {
        missingId = "lvSearchResult";
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = (TextView) rootView.findViewById(id);
      if (tvClearHistory == null) {
        missingId = "tvClearHistory";
        break missingId;
      }

      id = R.id.tv_food;
      TextView tvFood = (TextView) rootView.findViewById(id);
      if (tvFood == null) {
        missingId = "tvFood";
        break missingId;
      }

      id = R.id.tv_gas_station;
      TextView tvGasStation = (TextView) rootView.findViewById(id);
      if (tvGasStation == null) {
        missingId = "tvGasStation";
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        missingId = "tvService";
        break missingId;
      }

      id = R.id.tv_tourist;
      TextView tvTourist = (TextView) rootView.findViewById(id);
      if (tvTourist == null) {
        missingId = "tvTourist";
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a tree whose top view is another type fails with
      // ClassCastException even when all child views exist.
      return new ActivityMynearBinding((LinearLayout) rootView, etSearch, inTitle, lvHistory,
          lvSearchResult, tvClearHistory, tvFood, tvGasStation, tvService, tvTourist);
    }
    // The message uses the field name, not the resource name: a missing tv_food gives "Missing
    // required view with ID: tvFood".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
