/*
 * Holds typed references to the views of the activity_save_evaluation layout, so callers can reach
 * them without doing their own lookups. Either inflate overload turns the layout resource into a
 * view tree and passes its root to bind. bind fetches each required child by resource ID in a
 * fixed order and only then calls the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. No instance exists unless all twenty-two children were found, and every
 * reference is final, so a binding never changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivitySaveEvaluationBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as ConstraintLayout because bind casts the root view to
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child references are set only by the constructor and never reassigned. To point at
   * a different tree, a caller must obtain a new binding from bind.
   */
  @NonNull
  public final Button commitDetailsCancle;

  @NonNull
  public final Button commitDetailsSave;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llProgressCancle;

  /**
   * Found under rv_photo. The binding only holds this reference and attaches nothing to it.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView2;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order must match the argument order in bind's return statement, or views
   * land in the wrong fields.
   */
  private ActivitySaveEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button commitDetailsCancle, @NonNull Button commitDetailsSave,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout llProgressCancle,
      @NonNull RecyclerView rvPhoto, @NonNull TextView textView, @NonNull TextView textView15,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView9, @NonNull TextView tvCallHelpTimeVaule,
      @NonNull TextView tvLocation, @NonNull TextView tvType, @NonNull TextView tvWhere,
      @NonNull View view, @NonNull View view1, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.commitDetailsCancle = commitDetailsCancle;
    this.commitDetailsSave = commitDetailsSave;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout = linearLayout;
    this.linearLayout7 = linearLayout7;
    this.llProgressCancle = llProgressCancle;
    this.rvPhoto = rvPhoto;
    this.textView = textView;
    this.textView15 = textView15;
    this.textView2 = textView2;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and done by hand below, because with true the inflater would return the
    // parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.activity_save_evaluation, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveEvaluationBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The labeled block gives failures a single exit. Each null lookup records the field name and
    // breaks out to the throw, while full success returns from inside, so the throw runs only on a
    // miss.
    missingId: {
      // id is reassigned before each lookup so that it always holds the resource ID currently
      // being fetched.
      id = R.id.commit_details_cancle;
      Button commitDetailsCancle = rootView.findViewById(id);
      if (commitDetailsCancle == null) {
        missingId = "commitDetailsCancle";
        break missingId;
      }

      id = R.id.commit_details_save;
      Button commitDetailsSave = rootView.findViewById(id);
      if (commitDetailsSave == null) {
        missingId = "commitDetailsSave";
        break missingId;
      }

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

      // For example, if the layout has every ID through tv_where but no R.id.view, bind throws
      // with a message ending in "view", and the lookups for view1, view3 and view4 never run.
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

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type fails
      // here with ClassCastException, even after every lookup succeeded.
      return new ActivitySaveEvaluationBinding((ConstraintLayout) rootView, commitDetailsCancle,
          commitDetailsSave, constraintLayout2, linearLayout, linearLayout7, llProgressCancle,
          rvPhoto, textView, textView15, textView2, textView3, textView4, textView5, textView9,
          tvCallHelpTimeVaule, tvLocation, tvType, tvWhere, view, view1, view3, view4);
    }
    // Reached only through a break. Callers see a NullPointerException for any absent required
    // view, and the message carries the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
