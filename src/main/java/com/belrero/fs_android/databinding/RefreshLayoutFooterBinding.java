/*
 * Inflates or wraps the refresh_layout_footer layout, whose root is a ClassicsFooter from the
 * SmartRefreshLayout library, and keeps that root as the only view it holds.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.belrero.fs_android.R;

public final class RefreshLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final ClassicsFooter rootView;

  private RefreshLayoutFooterBinding(@NonNull ClassicsFooter rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassicsFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutFooterBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is for a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new RefreshLayoutFooterBinding((ClassicsFooter) rootView);
  }
}
