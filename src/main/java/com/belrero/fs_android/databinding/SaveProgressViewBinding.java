/*
 * Gives typed access to the fourteen child views of the save_progress_view layout: three
 * CheckBoxes, a Guideline, eight TextViews and two plain Views under a ConstraintLayout root. The
 * inflate overloads build the tree and funnel into bind, which resolves each ID in turn and only
 * then calls the private constructor. A layout that lacks any one ID produces no binding at all,
 * and a built instance holds nothing beyond these fixed references.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * Instances come only from bind because the constructor is private, so all fourteen fields are
 * non-null once a caller sees them.
 */
public final class SaveProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProgressOne;

  @NonNull
  public final CheckBox cbProgressThree;

  @NonNull
  public final CheckBox cbProgressTwo;

  /**
   * A ConstraintLayout Guideline, a helper view other children are positioned against; it is
   * looked up and required like any visible child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvArrvieTime;

  @NonNull
  public final TextView tvCallHelpTime;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvUseTimeOne;

  @NonNull
  public final TextView tvUseTimeTwo;

  /**
   * Typed only as View, together with viewTwo, so any view class placed under these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private SaveProgressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProgressOne, @NonNull CheckBox cbProgressThree,
      @NonNull CheckBox cbProgressTwo, @NonNull Guideline guideline2, @NonNull TextView textView,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView tvArrvieTime,
      @NonNull TextView tvCallHelpTime, @NonNull TextView tvFinishTime,
      @NonNull TextView tvUseTimeOne, @NonNull TextView tvUseTimeTwo, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.cbProgressOne = cbProgressOne;
    this.cbProgressThree = cbProgressThree;
    this.cbProgressTwo = cbProgressTwo;
    this.guideline2 = guideline2;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.tvArrvieTime = tvArrvieTime;
    this.tvCallHelpTime = tvCallHelpTime;
    this.tvFinishTime = tvFinishTime;
    this.tvUseTimeOne = tvUseTimeOne;
    this.tvUseTimeTwo = tvUseTimeTwo;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static SaveProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so its layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so attachToParent
    // true with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.save_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveProgressViewBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, throws with its field name.
    int id;
    String name;
    missingId: {
      // Lookups run in the order written, check boxes first and the two plain Views last, so the
      // reported name is always the earliest missing ID in this sequence.
      id = R.id.cb_progress_one;
      name = "cbProgressOne";
      // findViewById takes its return type from the variable, so a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      CheckBox cbProgressOne = rootView.findViewById(id);
      if (cbProgressOne == null) {
        break missingId;
      }

      id = R.id.cb_progress_three;
      name = "cbProgressThree";
      CheckBox cbProgressThree = rootView.findViewById(id);
      if (cbProgressThree == null) {
        break missingId;
      }

      id = R.id.cb_progress_two;
      name = "cbProgressTwo";
      CheckBox cbProgressTwo = rootView.findViewById(id);
      if (cbProgressTwo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      name = "guideline2";
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.textView;
      name = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView14;
      name = "textView14";
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      name = "textView2";
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_arrvie_time;
      name = "tvArrvieTime";
      TextView tvArrvieTime = rootView.findViewById(id);
      if (tvArrvieTime == null) {
        break missingId;
      }

      id = R.id.tv_call_help_time;
      name = "tvCallHelpTime";
      TextView tvCallHelpTime = rootView.findViewById(id);
      if (tvCallHelpTime == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      name = "tvFinishTime";
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time_one;
      name = "tvUseTimeOne";
      TextView tvUseTimeOne = rootView.findViewById(id);
      if (tvUseTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_use_time_two;
      name = "tvUseTimeTwo";
      TextView tvUseTimeTwo = rootView.findViewById(id);
      if (tvUseTimeTwo == null) {
        break missingId;
      }

      id = R.id.view_one;
      name = "viewOne";
      // Because the variable is a plain View, only a missing ID can fail this step, never a wrong
      // view class.
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      name = "viewTwo";
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new SaveProgressViewBinding((ConstraintLayout) rootView, cbProgressOne,
          cbProgressThree, cbProgressTwo, guideline2, textView, textView14, textView2, tvArrvieTime,
          tvCallHelpTime, tvFinishTime, tvUseTimeOne, tvUseTimeTwo, viewOne, viewTwo);
    }
    // Only a break lands here, with name set to the failing field: if tv_finish_time and view_two
    // are both absent, the message reads "Missing required view with ID: tvFinishTime".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
