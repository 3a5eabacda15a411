/*
 * Binds the item_etc_card layout, a LinearLayout root with fourteen children: an ImageView, three
 * ConstraintLayouts, a FrameLayout and nine TextViews. Callers either inflate the layout, which
 * passes the new tree to bind, or call bind on an existing tree. bind searches for each child in
 * declaration order and throws a NullPointerException naming the first absent one. The private
 * constructor therefore runs only when all fourteen are present and the root is a LinearLayout.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemEtcCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPick;

  /**
   * Held as ConstraintLayout, so the views at cl_detail, cl_pick and cl_unbind_card must be
   * ConstraintLayouts or subclasses; otherwise bind fails with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clPick;

  @NonNull
  public final ConstraintLayout clUnbindCard;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCheckList;

  @NonNull
  public final TextView tvEtcNumber;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Fifteen parameters in a fixed order that bind passes positionally. Adding a view means
   * changing this signature, the field list and the call in bind together.
   */
  private ItemEtcCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPick,
      @NonNull ConstraintLayout clDetail, @NonNull ConstraintLayout clPick,
      @NonNull ConstraintLayout clUnbindCard, @NonNull FrameLayout frameLayout2,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView tvCarNumber, @NonNull TextView tvCheckList, @NonNull TextView tvEtcNumber,
      @NonNull TextView tvIntegral, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnPick = btnPick;
    this.clDetail = clDetail;
    this.clPick = clPick;
    this.clUnbindCard = clUnbindCard;
    this.frameLayout2 = frameLayout2;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.tvCarNumber = tvCarNumber;
    this.tvCheckList = tvCheckList;
    this.tvEtcNumber = tvEtcNumber;
    this.tvIntegral = tvIntegral;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's XML layout parameters are not applied against any
   * container.
   */
  @NonNull
  public static ItemEtcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEtcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated LinearLayout itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_etc_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEtcCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_pick;
      missingId = "btnPick";
      ImageView btnPick = rootView.findViewById(id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      missingId = "clDetail";
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_pick;
      missingId = "clPick";
      ConstraintLayout clPick = rootView.findViewById(id);
      if (clPick == null) {
        break missingId;
      }

      id = R.id.cl_unbind_card;
      missingId = "clUnbindCard";
      ConstraintLayout clUnbindCard = rootView.findViewById(id);
      if (clUnbindCard == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      missingId = "frameLayout2";
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // The three textView ids are checked one after another; if textView25 is missing, textView26
      // and textView27 are not searched at all.
      id = R.id.textView25;
      missingId = "textView25";
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      missingId = "textView26";
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      missingId = "textView27";
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      missingId = "tvCarNumber";
      TextView tvCarNumber = rootView.findViewById(id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_check_list;
      missingId = "tvCheckList";
      TextView tvCheckList = rootView.findViewById(id);
      if (tvCheckList == null) {
        break missingId;
      }

      id = R.id.tv_etc_number;
      missingId = "tvEtcNumber";
      TextView tvEtcNumber = rootView.findViewById(id);
      if (tvEtcNumber == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      missingId = "tvIntegral";
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_money;
      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast and construction come last, so a missing child always reports its name
      // before any type mismatch of the root can surface.
      return new ItemEtcCardBinding((LinearLayout) rootView, btnPick, clDetail, clPick,
          clUnbindCard, frameLayout2, textView25, textView26, textView27, tvCarNumber, tvCheckList,
          tvEtcNumber, tvIntegral, tvMoney, tvTime);
    }
    // Example: if every view up to tv_integral exists but tv_money does not, missingId was set to
    // "tvMoney" just before the failed lookup, giving "Missing required view with ID: tvMoney".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
