/*
 * Binds the enhance_tab_layout layout, a FrameLayout root holding one Material TabLayout exposed
 * as enhanceTabView, with both inflate overloads ending in the single lookup in bind, which throws
 * before construction if the tab view is absent.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.belrero.fs_android.R;

public final class EnhanceTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout enhanceTabView;

  private EnhanceTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout enhanceTabView) {
    this.rootView = rootView;
    this.enhanceTabView = enhanceTabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the FrameLayout root; parent only supplies layout
    // params here and receives the root by hand below.
    View root = inflater.inflate(R.layout.enhance_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // A missing enhance_tab_view throws NullPointerException naming enhanceTabView; a view with
      // that id that is not a TabLayout throws ClassCastException.
      id = R.id.enhance_tab_view;
      TabLayout enhanceTabView = (TabLayout) rootView.findViewById(id);
      if (enhanceTabView == null) {
        missingId = "enhanceTabView";
        break missingId;
      }

      return new EnhanceTabLayoutBinding((FrameLayout) rootView, enhanceTabView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
