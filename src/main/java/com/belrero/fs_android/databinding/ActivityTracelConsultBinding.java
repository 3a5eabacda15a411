/*
 * Binds a layout that holds an EnhanceTabLayout, a title bar and a ViewPager. inflate builds the
 * view tree, and bind resolves the three pieces in that order, wraps the title view in a nested
 * BaseTitleBinding and throws on the first piece that is missing.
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

public final class ActivityTracelConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnhanceTabLayout mEnhanceTabLayout;

  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final ViewPager vpContent;

  private ActivityTracelConsultBinding(@NonNull LinearLayout rootView,
      @NonNull EnhanceTabLayout mEnhanceTabLayout, @NonNull BaseTitleBinding topTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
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
  public static ActivityTracelConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTracelConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root rather than parent comes back for bind.
    // Attaching, when asked for, is done just below.
    View root = inflater.inflate(R.layout.activity_tracel_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTracelConsultBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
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
      // The title binding is built before vpContent is checked. A layout missing only vpContent
      // still runs BaseTitleBinding.bind first and then throws naming vpContent.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(R.id.vpContent);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTracelConsultBinding((LinearLayout) rootView, mEnhanceTabLayout,
          binding_topTitle, vpContent);
    }
    // Reached only through a break. For example, the message is "Missing required view with ID:
    // mEnhanceTabLayout" when the first lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
