/*
 * Binds the cancle_save layout, a ConstraintLayout form holding a submit button, three check
 * boxes, a text input, a close image, three labels and a plain view. Callers inflate or bind once,
 * then read the public final fields to wire listeners and read the form's state. bind walks the
 * ten IDs in a fixed order and throws on the first one absent, so a half-filled binding never
 * exists.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class CancleSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSumbit;

  @NonNull
  public final CheckBox cbError;

  @NonNull
  public final CheckBox cbFinishRepair;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view;

  private CancleSaveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSumbit,
      @NonNull CheckBox cbError, @NonNull CheckBox cbFinishRepair, @NonNull CheckBox cbOther,
      @NonNull EditText edContent, @NonNull ImageView ivCancle, @NonNull TextView textView16,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull View view) {
    this.rootView = rootView;
    this.btSumbit = btSumbit;
    this.cbError = cbError;
    this.cbFinishRepair = cbFinishRepair;
    this.cbOther = cbOther;
    this.edContent = edContent;
    this.ivCancle = ivCancle;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancleSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false lets the inflater size the root from the
    // parent's layout params without attaching it. Attachment, if requested, happens just after
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.cancle_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancleSaveBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "btSumbit";
      // Lookup order matches field order. The first missing ID stops the walk, so the later views
      // are not searched once one fails.
      Button btSumbit = rootView.findViewById(R.id.bt_sumbit);
      if (btSumbit == null) {
        break missingId;
      }

      missingId = "cbError";
      CheckBox cbError = rootView.findViewById(R.id.cb_error);
      if (cbError == null) {
        break missingId;
      }

      missingId = "cbFinishRepair";
      CheckBox cbFinishRepair = rootView.findViewById(R.id.cb_finish_repair);
      if (cbFinishRepair == null) {
        break missingId;
      }

      missingId = "cbOther";
      CheckBox cbOther = rootView.findViewById(R.id.cb_other);
      if (cbOther == null) {
        break missingId;
      }

      missingId = "edContent";
      EditText edContent = rootView.findViewById(R.id.ed_content);
      if (edContent == null) {
        break missingId;
      }

      missingId = "ivCancle";
      ImageView ivCancle = rootView.findViewById(R.id.iv_cancle);
      if (ivCancle == null) {
        break missingId;
      }

      missingId = "textView16";
      // These IDs, together with iv_cancle and view, also appear in dialog_eva. Each binding
      // searches only its own root, so the shared names do not clash.
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      missingId = "textView4";
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "textView5";
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      missingId = "view";
      // Declared as plain View, so any widget type carrying this ID is accepted without a cast
      // failure.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new CancleSaveBinding((ConstraintLayout) rootView, btSumbit, cbError, cbFinishRepair,
          cbOther, edContent, ivCancle, textView16, textView4, textView5, view);
    }
    // The message is built from the last name assigned before the break. With cbOther missing, it
    // reads "Missing required view with ID: cbOther".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
