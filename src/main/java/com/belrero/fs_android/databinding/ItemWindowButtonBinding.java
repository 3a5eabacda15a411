/*
 * Inflates or wraps the item_window_button layout and exposes its LinearLayout root, the kefu
 * image view and the llAD linear layout. Both inflate overloads hand the new tree to bind, which
 * looks up kefu, then llAD, and throws naming the first one not found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemWindowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kefu;

  @NonNull
  public final LinearLayout llAD;

  private ItemWindowButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView kefu,
      @NonNull LinearLayout llAD) {
    this.rootView = rootView;
    this.kefu = kefu;
    this.llAD = llAD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added to the parent below only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_window_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindowButtonBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.kefu;
      missingId = "kefu";
      ImageView kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.llAD;
      missingId = "llAD";
      // llAD is searched through the whole tree under the root, so it can sit at any depth. If its
      // id were on a view that is not a LinearLayout, this assignment throws ClassCastException.
      LinearLayout llAD = rootView.findViewById(id);
      if (llAD == null) {
        break missingId;
      }

      return new ItemWindowButtonBinding((LinearLayout) rootView, kefu, llAD);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
