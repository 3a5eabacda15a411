/*
 * Binds the common_webview screen: a LinearLayout root with a title container, a progress bar, an
 * included header and a WebView. The header is kept as a nested BaseTitleBinding, built by passing
 * its root to BaseTitleBinding.bind, so callers reach the back, share and title views through
 * topTitle. Every lookup must succeed before the outer binding is built.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class CommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested binding rather than the header view itself; the header view is available
   * through topTitle.getRoot().
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final WebView webview;

  private CommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inTitle,
      @NonNull ProgressBar progressBar, @NonNull BaseTitleBinding topTitle,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.progressBar = progressBar;
    this.topTitle = topTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "inTitle";
      LinearLayout inTitle = rootView.findViewById(R.id.in_title);
      if (inTitle == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs before the webview lookup. If the header lacks baseback, llShare or
      // tvbaseTitle, it throws its own exception, which names that inner view rather than topTitle
      // or webview.
      BaseTitleBinding topTitleBinding = BaseTitleBinding.bind(topTitle);

      missingId = "webview";
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new CommonWebviewBinding((LinearLayout) rootView, inTitle, progressBar, topTitleBinding,
          webview);
    }
    // Reached only when a lookup in this method returns null. Failures inside the nested bind
    // propagate straight from that call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
