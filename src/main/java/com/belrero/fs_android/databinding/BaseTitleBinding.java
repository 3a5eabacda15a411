/*
 * Binds the base_title header layout: a RelativeLayout root holding a back control, a share
 * container and a title text. CommonWebviewBinding also reaches this binding by calling bind on
 * its included topTitle view. A missing child here therefore surfaces as an error from that outer
 * bind as well.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseback;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvbaseTitle;

  private BaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout baseback,
      @NonNull LinearLayout llShare, @NonNull TextView tvbaseTitle) {
    this.rootView = rootView;
    this.baseback = baseback;
    this.llShare = llShare;
    this.tvbaseTitle = tvbaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, and addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "baseback";
      // Lookups run in a fixed order, so only the first missing view is named. If baseback and
      // llShare are both absent, the message names baseback.
      LinearLayout baseback = rootView.findViewById(R.id.baseback);
      if (baseback == null) {
        break missingId;
      }

      missingId = "llShare";
      LinearLayout llShare = rootView.findViewById(R.id.llShare);
      if (llShare == null) {
        break missingId;
      }

      missingId = "tvbaseTitle";
      TextView tvbaseTitle = rootView.findViewById(R.id.tvbaseTitle);
      if (tvbaseTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new BaseTitleBinding((RelativeLayout) rootView, baseback, llShare, tvbaseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
