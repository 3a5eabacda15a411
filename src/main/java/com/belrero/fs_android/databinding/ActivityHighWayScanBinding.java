/*
 * Binds a layout whose LinearLayout root holds an EnhanceTabLayout, a ViewPager and an included
 * title bar. inflate delegates to bind. bind resolves the views in a fixed order and then either
 * constructs the binding or throws, naming the first id not found. The tab layout and the pager
 * are only held here and are not connected to each other.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.EnhanceTabLayout;

public final class ActivityHighWayScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnhanceTabLayout mEnhanceTabLayout;

  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final ViewPager vpContent;

  private ActivityHighWayScanBinding(@NonNull LinearLayout rootView,
      @NonNull EnhanceTabLayout mEnhanceTabLayout, @NonNull BaseTitleBinding topTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    // Fields are assigned once here; only bind calls this constructor, so all three are non-null
    // on any instance.
    this.mEnhanceTabLayout = mEnhanceTabLayout;
    this.topTitle = topTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighWayScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighWayScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; a non-null
    // parent only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_high_way_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighWayScanBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      missingId = "mEnhanceTabLayout";
      EnhanceTabLayout mEnhanceTabLayout = rootView.findViewById(R.id.mEnhanceTabLayout);
      if (mEnhanceTabLayout == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // The title view is wrapped before vpContent is checked, so BaseTitleBinding.bind still runs
      // when the pager turns out to be missing and the method then throws.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(R.id.vpContent);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityHighWayScanBinding((LinearLayout) rootView, mEnhanceTabLayout,
          binding_topTitle, vpContent);
    }
    // Only reached via break; a layout lacking R.id.vpContent yields "Missing required view with
    // ID: vpContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
