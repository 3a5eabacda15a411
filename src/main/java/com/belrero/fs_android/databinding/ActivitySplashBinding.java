/*
 * Binds the activity_splash layout: a NestedScrollView root holding a FrameLayout, a text view, an
 * indicator LinearLayout, an image and a ViewPager. inflate creates the tree and delegates to
 * bind, which resolves the five ids in order and builds the instance only when all exist. Each
 * field of a returned binding is therefore non-null.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final TextView ivGoTo;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySplashBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flGuide, @NonNull TextView ivGoTo, @NonNull LinearLayout llIndicator,
      @NonNull ImageView splashIv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.ivGoTo = ivGoTo;
    this.llIndicator = llIndicator;
    this.splashIv = splashIv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that only the explicit addView attaches, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Five lookups in field order; a break leaves missingId on the first absent one, e.g.
    // splash_iv missing gives "Missing required view with ID: splashIv".
    missingId: {
      missingId = "flGuide";
      FrameLayout flGuide = (FrameLayout) rootView.findViewById(R.id.flGuide);
      if (flGuide == null) {
        break missingId;
      }

      missingId = "ivGoTo";
      // The view under this id is cast to TextView, so the layout must declare a TextView or a
      // subclass of it here; anything else throws ClassCastException.
      TextView ivGoTo = (TextView) rootView.findViewById(R.id.ivGoTo);
      if (ivGoTo == null) {
        break missingId;
      }

      missingId = "llIndicator";
      LinearLayout llIndicator = (LinearLayout) rootView.findViewById(R.id.llIndicator);
      if (llIndicator == null) {
        break missingId;
      }

      missingId = "splashIv";
      ImageView splashIv = (ImageView) rootView.findViewById(R.id.splash_iv);
      if (splashIv == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so binding a tree with any other top view type
      // throws ClassCastException once all five children are found.
      return new ActivitySplashBinding((NestedScrollView) rootView, flGuide, ivGoTo, llIndicator,
          splashIv, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
