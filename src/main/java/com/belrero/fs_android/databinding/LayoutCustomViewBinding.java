/*
 * Inflates or wraps the layout_custom_view layout, whose root is a RelativeLayout holding the
 * tvNumberIndicator text view. The binding is built only once that view is found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class LayoutCustomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNumberIndicator;

  private LayoutCustomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNumberIndicator) {
    this.rootView = rootView;
    this.tvNumberIndicator = tvNumberIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens
    // separately, so the same bind call serves both cases.
    View root = inflater.inflate(R.layout.layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomViewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_number_indicator;
      missingId = "tvNumberIndicator";
      TextView tvNumberIndicator = rootView.findViewById(id);
      if (tvNumberIndicator == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind accepts only a tree whose top view is a
      // RelativeLayout or a subclass. Any other type throws ClassCastException, even after the
      // text view lookup succeeded.
      return new LayoutCustomViewBinding((RelativeLayout) rootView, tvNumberIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
