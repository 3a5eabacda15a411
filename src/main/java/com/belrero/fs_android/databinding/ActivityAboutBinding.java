/*
 * Groups the views of the activity_about layout into one object whose final fields give typed
 * access to each required child, so callers look them up only once. Both inflate overloads end in
 * bind, and an already inflated root can also be passed to bind directly. bind looks up each id in
 * a fixed order and either builds the object or throws an exception naming the first absent view.
 * The title area is held as a BaseTitleBinding built from its own root, not as a raw view.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aapName;

  @NonNull
  public final LinearLayout appMsg;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llUse;

  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view; each
   * field is assigned once here and never changes.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aapName,
      @NonNull LinearLayout appMsg, @NonNull TextView appVersion, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llUse, @NonNull BaseTitleBinding topTitle,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.aapName = aapName;
    this.appMsg = appMsg;
    this.appVersion = appVersion;
    this.llPrivacy = llPrivacy;
    this.llUse = llUse;
    this.topTitle = topTitle;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; attachToParent is
    // false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies layout
    // params but the call returns the layout's own root rather than the parent. bind needs that
    // root because it casts it to LinearLayout. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "aapName";
      TextView aapName = rootView.findViewById(R.id.aap_name);
      if (aapName == null) {
        break missingId;
      }

      missingId = "appMsg";
      LinearLayout appMsg = rootView.findViewById(R.id.app_msg);
      if (appMsg == null) {
        break missingId;
      }

      missingId = "appVersion";
      TextView appVersion = rootView.findViewById(R.id.app_version);
      if (appVersion == null) {
        break missingId;
      }

      missingId = "llPrivacy";
      LinearLayout llPrivacy = rootView.findViewById(R.id.ll_privacy);
      if (llPrivacy == null) {
        break missingId;
      }

      missingId = "llUse";
      LinearLayout llUse = rootView.findViewById(R.id.ll_use);
      if (llUse == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // The title root is found as a plain View and then wrapped. The wrapper is built before
      // userIcon is checked, so it is simply dropped if that later lookup fails.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "userIcon";
      ImageView userIcon = rootView.findViewById(R.id.user_icon);
      if (userIcon == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, aapName, appMsg, appVersion,
          llPrivacy, llUse, binding_topTitle, userIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
