/*
 * Binds the item_save_photo layout, a ConstraintLayout root with one ImageView under ivPhoto.
 * inflate builds the tree and optionally attaches it, and bind returns the binding or throws if
 * the image view is missing.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemSavePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  private ItemSavePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_save_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavePhotoBinding bind(@NonNull View rootView) {
    // Holds the field name to report. With a single lookup, it can only be "ivPhoto" when the
    // throw is reached.
    String name;
    missingId: {
      name = "ivPhoto";
      ImageView ivPhoto = (ImageView) rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of whatever view is passed to bind, or
      // ClassCastException follows.
      return new ItemSavePhotoBinding((ConstraintLayout) rootView, ivPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
