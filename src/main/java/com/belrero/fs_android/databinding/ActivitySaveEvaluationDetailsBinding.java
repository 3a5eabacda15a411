/*
 * Gives typed access to the views of the activity_save_evaluation_details layout. It holds the
 * same child set as ActivitySaveEvaluationBinding without the two buttons, plus textView21 and
 * view5. The inflate overloads build the tree from the layout resource and hand its root to bind.
 * bind resolves all twenty-two children by ID before constructing the object. A successfully
 * returned binding therefore has every field non-null, and the fields stay fixed afterwards.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivitySaveEvaluationDetailsBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout to match the cast in bind. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Child references are public for direct use but final, and they are filled once by the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llProgressCancle;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCallHelpTimeVaule;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWhere;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this constructor, and it passes views already checked for null. Adding or
   * reordering a parameter requires the same change in bind's final return.
   */
  private ActivitySaveEvaluationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llProgressCancle,
      @NonNull RecyclerView rvPhoto, @NonNull TextView textView, @NonNull TextView textView15,
      @NonNull TextView textView2, @NonNull TextView textView21, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull TextView tvCallHelpTimeVaule, @NonNull TextView tvLocation, @NonNull TextView tvType,
      @NonNull TextView tvWhere, @NonNull View view, @NonNull View view1, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout = linearLayout;
    this.linearLayout7 = linearLayout7;
    this.llProgressCancle = llProgressCancle;
    this.rvPhoto = rvPhoto;
    this.textView = textView;
    this.textView15 = textView15;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.tvCallHelpTimeVaule = tvCallHelpTimeVaule;
    this.tvLocation = tvLocation;
    this.tvType = tvType;
    this.tvWhere = tvWhere;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveEvaluationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's own root, which
    // bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_save_evaluation_details, parent, false);
    // A true flag with a null parent reaches addView on null. Only the three-argument overload can
    // produce that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveEvaluationDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // Each failed lookup stores the field name and breaks out of this block to the throw. Success
    // leaves through the return inside the block instead.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        missingId = "constraintLayout2";
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        missingId = "linearLayout";
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        missingId = "linearLayout7";
        break missingId;
      }

      id = R.id.ll_progress_cancle;
      LinearLayout llProgressCancle = rootView.findViewById(id);
      if (llProgressCancle == null) {
        missingId = "llProgressCancle";
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        missingId = "rvPhoto";
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        missingId = "textView";
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        missingId = "textView15";
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        missingId = "textView2";
        break missingId;
      }

      // textView21 is looked up between textView2 and textView3, so a layout lacking both
      // textView21 and textView3 reports textView21.
      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        missingId = "textView21";
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        missingId = "textView3";
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        missingId = "textView4";
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        missingId = "textView5";
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        missingId = "textView9";
        break missingId;
      }

      id = R.id.tv_call_help_time_vaule;
      TextView tvCallHelpTimeVaule = rootView.findViewById(id);
      if (tvCallHelpTimeVaule == null) {
        missingId = "tvCallHelpTimeVaule";
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        missingId = "tvLocation";
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        missingId = "tvType";
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        missingId = "tvWhere";
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        missingId = "view3";
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        missingId = "view4";
        break missingId;
      }

      // The last lookup. Reaching the return below means all twenty-two children were present.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        missingId = "view5";
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySaveEvaluationDetailsBinding((ConstraintLayout) rootView,
          constraintLayout2, linearLayout, linearLayout7, llProgressCancle, rvPhoto, textView,
          textView15, textView2, textView21, textView3, textView4, textView5, textView9,
          tvCallHelpTimeVaule, tvLocation, tvType, tvWhere, view, view1, view3, view4, view5);
    }
    // Only a break reaches this line. The message joins the fixed prefix with the field name, for
    // example "Missing required view with ID: view5".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
