/*
 * Inflates or wraps the more_item layout, whose root is a RelativeLayout, and exposes an image
 * view, the itemFun linear layout and two text views, redpoint and text. bind looks them up in
 * that order and builds the binding only when every one is found; otherwise it throws naming the
 * first absent view.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class MoreItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemFun;

  @NonNull
  public final TextView redpoint;

  @NonNull
  public final TextView text;

  private MoreItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemFun, @NonNull TextView redpoint, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.itemFun = itemFun;
    this.redpoint = redpoint;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the return value the more_item root.
    // Inflating with attach set to true would return the parent, which bind could not cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_fun;
      missingId = "itemFun";
      LinearLayout itemFun = rootView.findViewById(id);
      if (itemFun == null) {
        break missingId;
      }

      id = R.id.redpoint;
      missingId = "redpoint";
      TextView redpoint = rootView.findViewById(id);
      if (redpoint == null) {
        break missingId;
      }

      // The resource id and the field name are both text, so if only this view is absent the
      // thrown message ends in "text".
      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This cast rejects any root that is not a RelativeLayout with ClassCastException, even when
      // all four children exist.
      return new MoreItemBinding((RelativeLayout) rootView, image, itemFun, redpoint, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
