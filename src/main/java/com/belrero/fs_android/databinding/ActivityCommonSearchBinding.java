/*
 * Binds the activity_common_search layout, a LinearLayout root with a search row and a
 * ClearEditText, to typed final fields. Both inflate overloads lead to bind, which confirms both
 * children exist before building the object and otherwise throws naming the first missing one.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.ClearEditText;

public final class ActivityCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ClearEditText tvSearchTxt;

  private ActivityCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull ClearEditText tvSearchTxt) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.tvSearchTxt = tvSearchTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind's LinearLayout cast;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A missing view breaks to the throw below, and success returns inside the block, so exactly
    // one of return or throw ends the method.
    missingId: {
      missingId = "llSearch";
      LinearLayout llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "tvSearchTxt";
      // The variable's type fixes the cast: the view at tv_search_txt must be a ClearEditText or
      // this line throws ClassCastException.
      ClearEditText tvSearchTxt = rootView.findViewById(R.id.tv_search_txt);
      if (tvSearchTxt == null) {
        break missingId;
      }

      return new ActivityCommonSearchBinding((LinearLayout) rootView, llSearch, tvSearchTxt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
