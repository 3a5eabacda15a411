/*
 * Binds the fragment_webview layout: a LinearLayout root holding a LinearLayout found at in_title
 * and a WebView found at wvweb. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming the first absent view before any instance is created.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inTitle;

  /**
   * The view at wvweb must be a WebView or a subclass, because the lookup result is assigned to a
   * WebView variable.
   */
  @NonNull
  public final WebView wvweb;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inTitle,
      @NonNull WebView wvweb) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.wvweb = wvweb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When it returns, the binding covers the newly inflated tree; with attachToParent true the same
   * root has also been added as the last child of parent.
   */
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.in_title;
      missingId = "inTitle";
      LinearLayout inTitle = rootView.findViewById(id);
      if (inTitle == null) {
        break missingId;
      }

      id = R.id.wvweb;
      missingId = "wvweb";
      WebView wvweb = rootView.findViewById(id);
      if (wvweb == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; if in_title is missing, wvweb is never looked up.
      return new FragmentWebviewBinding((LinearLayout) rootView, inTitle, wvweb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
