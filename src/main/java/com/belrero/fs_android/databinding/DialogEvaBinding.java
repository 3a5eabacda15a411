/*
 * Binds the dialog_eva layout: a ConstraintLayout holding a close image, two labels and a plain
 * view. Its IDs are a subset of those in cancle_save, so both bindings expose fields with the same
 * names. Each binding still reads only its own inflated tree. bind checks the four IDs in order
 * and builds the holder only when all are found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class DialogEvaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private DialogEvaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancle,
      @NonNull TextView textView16, @NonNull TextView textView4, @NonNull View view) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.textView16 = textView16;
    this.textView4 = textView4;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is the separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "ivCancle";
      ImageView ivCancle = rootView.findViewById(R.id.iv_cancle);
      if (ivCancle == null) {
        break missingId;
      }

      missingId = "textView16";
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      missingId = "textView4";
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      missingId = "view";
      // Typed as plain View, so this lookup accepts any widget with the ID.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new DialogEvaBinding((ConstraintLayout) rootView, ivCancle, textView16, textView4,
          view);
    }
    // If only textView4 is absent, the first two lookups pass and the message reads "Missing
    // required view with ID: textView4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
