/*
 * Binds the dialog_prompt layout: a ConstraintLayout with a send button, a text input, and two
 * images for delete and validation. A caller inflates the content, then reads the fields to handle
 * input and sending. bind resolves the four children in order. The constructor is private and
 * reached only from bind, so every field is non-null in any instance.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivValidation;

  private DialogPromptBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edContent, @NonNull ImageView ivDelete, @NonNull ImageView ivValidation) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edContent = edContent;
    this.ivDelete = ivDelete;
    this.ivValidation = ivValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params without attaching the root. A true attachToParent then
    // adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "btnSend";
      Button btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "edContent";
      // ed_content is also an ID in cancle_save. The lookup searches only within this root, so the
      // match found here is this layout's own input.
      EditText edContent = rootView.findViewById(R.id.ed_content);
      if (edContent == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "ivValidation";
      ImageView ivValidation = rootView.findViewById(R.id.iv_validation);
      if (ivValidation == null) {
        break missingId;
      }

      return new DialogPromptBinding((ConstraintLayout) rootView, btnSend, edContent, ivDelete,
          ivValidation);
    }
    // The message names the binding field, not the resource, so a missing iv_validation view is
    // reported as ivValidation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
