/*
 * Binds the dialog_prompt_com_vthree layout to typed fields for its two buttons, the text views
 * tvContent and tvHint, and the views view3 and view6. The child ids it looks up are the same ones
 * DialogPromptComBinding uses, but the layout resource inflated differs. Callers go through
 * inflate or bind; bind checks every child before the private constructor runs, so a constructed
 * binding never holds a null field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class DialogPromptComVthreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  private DialogPromptComVthreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull View view3, @NonNull View view6) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.view3 = view3;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptComVthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptComVthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // still returning the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_prompt_com_vthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptComVthreeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order; the first null sets missingId and leaves the block, so if for
    // example view3 is absent the exception names view3 while tvContent and tvHint were already
    // found and view6 is skipped.
    missingId: {
      id = R.id.btn_negative;
      // findViewById searches rootView itself and all its descendants; the cast throws
      // ClassCastException if the view with this id is not a Button.
      Button btnNegative = (Button) rootView.findViewById(id);
      if (btnNegative == null) {
        missingId = "btnNegative";
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = (Button) rootView.findViewById(id);
      if (btnPositive == null) {
        missingId = "btnPositive";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        missingId = "tvHint";
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        missingId = "view3";
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        missingId = "view6";
        break missingId;
      }

      return new DialogPromptComVthreeBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          tvContent, tvHint, view3, view6);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
