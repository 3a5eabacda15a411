/*
 * Inflates or wraps the refresh_layout_header layout, whose root is a ClassicsHeader from the
 * SmartRefreshLayout library, and keeps that root as the only view it holds.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belrero.fs_android.R;

public final class RefreshLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ClassicsHeader rootView;

  private RefreshLayoutHeaderBinding(@NonNull ClassicsHeader rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ClassicsHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutHeaderBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check is for a null root, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new RefreshLayoutHeaderBinding((ClassicsHeader) rootView);
  }
}
