/*
 * Binds a layout with a LinearLayout root that contains one RecyclerView and an included title
 * bar. It uses the same inflate-then-bind path: bind looks up each id and throws, naming the first
 * one missing.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityHandyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView handyService;

  @NonNull
  public final BaseTitleBinding topTitle;

  private ActivityHandyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView handyService, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.handyService = handyService;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout's root; attaching, when asked
    // for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_handy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      missingId = "handyService";
      // Field name and resource id differ, so a missing R.id.handy_service is reported as
      // handyService.
      RecyclerView handyService = rootView.findViewById(R.id.handy_service);
      if (handyService == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      // Only reached when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityHandyBinding((LinearLayout) rootView, handyService, binding_topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
