/*
 * Binds the fragment_customer layout, a LinearLayout root with nine typed children including a
 * WebView, the FrameLayout flWebView, a ProgressBar, the button btnRetry and the container
 * llNetError. inflate builds the tree from the layout resource and passes its root to bind, which
 * resolves all nine ids in a fixed order and constructs the instance only when every one is found.
 * The constructor is private and every field final, so a binding always refers to the exact views
 * present when bind ran.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBaseLeft2;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBaseLeft2;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  private FragmentCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBaseLeft2, @NonNull Button btnRetry, @NonNull FrameLayout flWebView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBaseLeft2,
      @NonNull LinearLayout llNetError, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnBaseLeft2 = btnBaseLeft2;
    this.btnRetry = btnRetry;
    this.flWebView = flWebView;
    this.ivBack = ivBack;
    this.llBaseLeft2 = llBaseLeft2;
    this.llNetError = llNetError;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created for it; attaching here would make the
    // inflater return the parent and break the casts in bind.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Nine lookups share one exit: the first null stores its field name and breaks to the throw,
    // so a tree lacking only ll_netError reports llNetError after five lookups succeeded, and
    // progressBar, tvTitle and webview are not searched.
    missingId: {
      id = R.id.btnBaseLeft2;
      ImageButton btnBaseLeft2 = (ImageButton) rootView.findViewById(id);
      if (btnBaseLeft2 == null) {
        missingId = "btnBaseLeft2";
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = (Button) rootView.findViewById(id);
      if (btnRetry == null) {
        missingId = "btnRetry";
        break missingId;
      }

      id = R.id.flWebView;
      FrameLayout flWebView = (FrameLayout) rootView.findViewById(id);
      if (flWebView == null) {
        missingId = "flWebView";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.llBaseLeft2;
      LinearLayout llBaseLeft2 = (LinearLayout) rootView.findViewById(id);
      if (llBaseLeft2 == null) {
        missingId = "llBaseLeft2";
        break missingId;
      }

      id = R.id.ll_netError;
      LinearLayout llNetError = (LinearLayout) rootView.findViewById(id);
      if (llNetError == null) {
        missingId = "llNetError";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.webview;
      // The cast requires the view with id webview to be an android.webkit.WebView or subclass,
      // else ClassCastException.
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentCustomerBinding((LinearLayout) rootView, btnBaseLeft2, btnRetry,
          flWebView, ivBack, llBaseLeft2, llNetError, progressBar, tvTitle, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
