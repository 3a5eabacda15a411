/*
 * Binds the web layout to its title container and WebView. inflate builds the tree from
 * R.layout.activity_web, and bind looks up in_title and then wvweb, building the holder only when
 * both exist.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout, not as a nested binding, so its children have no typed references in
   * this class.
   */
  @NonNull
  public final LinearLayout inTitle;

  @NonNull
  public final WebView wvweb;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout inTitle,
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
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached by the inflater so that bind receives the layout root. addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "inTitle";
      LinearLayout inTitle = rootView.findViewById(R.id.in_title);
      if (inTitle == null) {
        break missingId;
      }

      missingId = "wvweb";
      WebView wvweb = rootView.findViewById(R.id.wvweb);
      if (wvweb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWebBinding((LinearLayout) rootView, inTitle, wvweb);
    }
    // For example, without R.id.wvweb the message ends with "wvweb".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
