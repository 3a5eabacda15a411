/*
 * Gives typed access to the footview_of_navistartendsearch layout, a LinearLayout root whose
 * single text view tvClearHistory must be present, since bind refuses to build the instance
 * without it whether the tree came from inflate or from the caller.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class FootviewOfNavistartendsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClearHistory;

  private FootviewOfNavistartendsearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClearHistory) {
    this.rootView = rootView;
    this.tvClearHistory = tvClearHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootviewOfNavistartendsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootviewOfNavistartendsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footview_of_navistartendsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootviewOfNavistartendsearchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The only required child; if it is missing the exception reads Missing required view with
      // ID: tvClearHistory.
      id = R.id.tv_clear_history;
      TextView tvClearHistory = (TextView) rootView.findViewById(id);
      if (tvClearHistory == null) {
        missingId = "tvClearHistory";
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new FootviewOfNavistartendsearchBinding((LinearLayout) rootView, tvClearHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
