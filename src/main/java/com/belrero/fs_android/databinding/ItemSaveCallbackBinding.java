/*
 * Wraps the item_save_callback layout, rooted in a ConstraintLayout, with references to two
 * buttons, two LinearLayouts, three TextViews and one untyped View. inflate creates the tree and
 * optionally attaches it. bind then resolves the eight IDs in field order. It either returns a
 * binding holding all of them or throws with the name of the first one missing.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemSaveCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final Button btnToview;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llProgressCancle;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHighspeedName;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as View, so bind does no cast for it and accepts any view class under R.id.view4.
   */
  @NonNull
  public final View view4;

  private ItemSaveCallbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEvaluate,
      @NonNull Button btnToview, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llProgressCancle, @NonNull TextView tvDays,
      @NonNull TextView tvHighspeedName, @NonNull TextView tvTime, @NonNull View view4) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.btnToview = btnToview;
    this.llProgress = llProgress;
    this.llProgressCancle = llProgressCancle;
    this.tvDays = tvDays;
    this.tvHighspeedName = tvHighspeedName;
    this.tvTime = tvTime;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only derives LayoutParams from parent. A true attachToParent
    // then adds the view once through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_save_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveCallbackBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String name;
    missingId: {
      name = "btnEvaluate";
      Button btnEvaluate = (Button) rootView.findViewById(R.id.btn_evaluate);
      if (btnEvaluate == null) {
        break missingId;
      }

      name = "btnToview";
      Button btnToview = (Button) rootView.findViewById(R.id.btn_toview);
      if (btnToview == null) {
        break missingId;
      }

      name = "llProgress";
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(R.id.ll_progress);
      if (llProgress == null) {
        break missingId;
      }

      name = "llProgressCancle";
      // If this lookup fails, the reported name is llProgressCancle, the field name, not the ID
      // ll_progress_cancle.
      LinearLayout llProgressCancle = (LinearLayout) rootView.findViewById(R.id.ll_progress_cancle);
      if (llProgressCancle == null) {
        break missingId;
      }

      name = "tvDays";
      TextView tvDays = (TextView) rootView.findViewById(R.id.tv_days);
      if (tvDays == null) {
        break missingId;
      }

      name = "tvHighspeedName";
      TextView tvHighspeedName = (TextView) rootView.findViewById(R.id.tv_highspeed_name);
      if (tvHighspeedName == null) {
        break missingId;
      }

      name = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      name = "view4";
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root passed to bind must be a
      // ConstraintLayout for this cast to succeed.
      return new ItemSaveCallbackBinding((ConstraintLayout) rootView, btnEvaluate, btnToview,
          llProgress, llProgressCancle, tvDays, tvHighspeedName, tvTime, view4);
    }
    // Only a break gets here. For example, a missing tv_time leaves name as "tvTime", and the
    // message ends with that word.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
