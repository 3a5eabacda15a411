/*
 * Binds the activity_my_complaints layout, exposing a LinearLayout defaultImg, a RecyclerView, a
 * SmartRefreshLayout and a FrameLayout writeReport under a RelativeLayout root. Either inflate
 * overload ends in bind. bind resolves the four ids in order and builds the binding only when all
 * exist; otherwise it throws, naming the first absent field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belrero.fs_android.R;

public final class ActivityMyComplaintsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout defaultImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout writeReport;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument is
   * non-null.
   */
  private ActivityMyComplaintsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout defaultImg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout writeReport) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.writeReport = writeReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not resolved and LayoutInflater
    // drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyComplaintsBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "defaultImg";
      LinearLayout defaultImg = rootView.findViewById(R.id.default_img);
      if (defaultImg == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // The view with id refreshLayout must be a SmartRefreshLayout, or this assignment throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "writeReport";
      FrameLayout writeReport = rootView.findViewById(R.id.writeReport);
      if (writeReport == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all four lookups succeed.
      return new ActivityMyComplaintsBinding((RelativeLayout) rootView, defaultImg, recyclerView,
          refreshLayout, writeReport);
    }
    // Example: with default_img and recyclerView present but refreshLayout absent, missingId is
    // "refreshLayout" and writeReport is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
