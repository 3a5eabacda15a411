/*
 * Provides typed fields for the dialog_take_points layout: the button btSumbit, the images
 * imageView5 and ivDelete, and the text views textView28 and tvContent. inflate turns the layout
 * resource into a view tree and passes its root to bind, which verifies all five children before
 * building the instance. Fields are fixed at construction, so they keep pointing at the views
 * found then.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class DialogTakePointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSumbit;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvContent;

  private DialogTakePointsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSumbit,
      @NonNull ImageView imageView5, @NonNull ImageView ivDelete, @NonNull TextView textView28,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btSumbit = btSumbit;
    this.imageView5 = imageView5;
    this.ivDelete = ivDelete;
    this.textView28 = textView28;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakePointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it would then return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_take_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakePointsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Lookups follow field order and stop at the first id not found, e.g. a tree with btSumbit
      // and imageView5 but no iv_delete throws naming ivDelete without searching textView28 or
      // tv_content.
      id = R.id.bt_sumbit;
      Button btSumbit = (Button) rootView.findViewById(id);
      if (btSumbit == null) {
        missingId = "btSumbit";
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        missingId = "imageView5";
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        missingId = "ivDelete";
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) rootView.findViewById(id);
      if (textView28 == null) {
        missingId = "textView28";
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast to ConstraintLayout throws if the
      // root is another type.
      return new DialogTakePointsBinding((ConstraintLayout) rootView, btSumbit, imageView5,
          ivDelete, textView28, tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
