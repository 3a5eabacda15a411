/*
 * Gives typed access to the eight child views of the save_progress_view_cancle layout under a
 * ConstraintLayout root: two CheckBoxes, five TextViews and one plain View. inflate builds the
 * tree and passes its root to bind, which must find every ID before the private constructor runs.
 * Callers that already hold a root can call bind directly and get the same checks and the same
 * failure message.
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
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * The private constructor leaves bind as the only source of instances, so the final fields are
 * always non-null.
 */
public final class SaveProgressViewCancleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbProgressOneCancle;

  @NonNull
  public final CheckBox cbProgressThreeCancle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCallHelpTimeCancle;

  @NonNull
  public final TextView tvFinishTimeCancle;

  @NonNull
  public final TextView tvUseTimeOneCancle;

  /**
   * Typed as a plain View, so any view class under view_one_cancle satisfies the lookup.
   */
  @NonNull
  public final View viewOneCancle;

  private SaveProgressViewCancleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbProgressOneCancle, @NonNull CheckBox cbProgressThreeCancle,
      @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvCallHelpTimeCancle, @NonNull TextView tvFinishTimeCancle,
      @NonNull TextView tvUseTimeOneCancle, @NonNull View viewOneCancle) {
    this.rootView = rootView;
    this.cbProgressOneCancle = cbProgressOneCancle;
    this.cbProgressThreeCancle = cbProgressThreeCancle;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCallHelpTimeCancle = tvCallHelpTimeCancle;
    this.tvFinishTimeCancle = tvFinishTimeCancle;
    this.tvUseTimeOneCancle = tvUseTimeOneCancle;
    this.viewOneCancle = viewOneCancle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type rather than the plain View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static SaveProgressViewCancleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params when inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveProgressViewCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent makes the code call addView itself,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.save_progress_view_cancle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveProgressViewCancleBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, throws with its field name.
    int id;
    String name;
    missingId: {
      // Order here sets which field is reported when several IDs are missing: the check boxes are
      // tried first, so their absence masks any later gap.
      id = R.id.cb_progress_one_cancle;
      name = "cbProgressOneCancle";
      CheckBox cbProgressOneCancle = rootView.findViewById(id);
      if (cbProgressOneCancle == null) {
        break missingId;
      }

      id = R.id.cb_progress_three_cancle;
      name = "cbProgressThreeCancle";
      CheckBox cbProgressThreeCancle = rootView.findViewById(id);
      if (cbProgressThreeCancle == null) {
        break missingId;
      }

      // findViewById searches only below rootView, so reusing the textView and textView2 IDs in
      // other layouts does not affect this lookup.
      id = R.id.textView;
      name = "textView";
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      name = "textView2";
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_call_help_time_cancle;
      name = "tvCallHelpTimeCancle";
      TextView tvCallHelpTimeCancle = rootView.findViewById(id);
      if (tvCallHelpTimeCancle == null) {
        break missingId;
      }

      id = R.id.tv_finish_time_cancle;
      name = "tvFinishTimeCancle";
      TextView tvFinishTimeCancle = rootView.findViewById(id);
      if (tvFinishTimeCancle == null) {
        break missingId;
      }

      id = R.id.tv_use_time_one_cancle;
      name = "tvUseTimeOneCancle";
      TextView tvUseTimeOneCancle = rootView.findViewById(id);
      if (tvUseTimeOneCancle == null) {
        break missingId;
      }

      id = R.id.view_one_cancle;
      name = "viewOneCancle";
      View viewOneCancle = rootView.findViewById(id);
      if (viewOneCancle == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root class throws ClassCastException
      // even when all eight children were found.
      return new SaveProgressViewCancleBinding((ConstraintLayout) rootView, cbProgressOneCancle,
          cbProgressThreeCancle, textView, textView2, tvCallHelpTimeCancle, tvFinishTimeCancle,
          tvUseTimeOneCancle, viewOneCancle);
    }
    // name holds the field whose lookup broke out: with tv_call_help_time_cancle missing, the
    // message ends in "tvCallHelpTimeCancle".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
