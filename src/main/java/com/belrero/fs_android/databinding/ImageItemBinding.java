/*
 * Binds the image_item layout, whose root is the app's SquareLayout, to two ImageView children and
 * one TextView. The usual path is inflate, then bind. bind searches the root for imageView, ivTips
 * and tvTips in that order. It either returns a complete binding or throws, naming the first view
 * that is absent.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.util.SquareLayout;

public final class ImageItemBinding implements ViewBinding {
  /**
   * Declared as SquareLayout, so bind only accepts trees whose root is that class or a subclass of
   * it.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView tvTips;

  private ImageItemBinding(@NonNull SquareLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivTips = ivTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the root get layout parameters suited to that
   * parent while leaving the actual adding to the caller.
   */
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivTips;
      missingId = "ivTips";
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Example: in a tree where tvTips is absent, the two image lookups succeed, missingId
      // becomes "tvTips", and the method throws instead of reaching this constructor call.
      return new ImageItemBinding((SquareLayout) rootView, imageView, ivTips, tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
