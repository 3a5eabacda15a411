/*
 * Collects 22 views of the activity_multirouteresult layout under a RelativeLayout root: a button,
 * image views, a map view, a cost text, and llStrategy, tvStrategy, tvMile, tvTime and tvDivider
 * views numbered 1 to 3. Both inflate overloads create the tree and route it through bind. bind
 * looks up each id in a fixed order and stops at the first absent one, so the private constructor
 * only ever receives non-null views. Every field is final and assigned once, so a binding stays
 * tied to the tree it was built from; a new tree needs a new bind call.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.locmap.widget.MyMapView;

public final class ActivityMultirouteresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNavi;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Each numbered field, here and in the tv groups below, is bound from its own id, so bind
   * requires all three copies in the layout.
   */
  @NonNull
  public final LinearLayout llStrategy1;

  @NonNull
  public final LinearLayout llStrategy2;

  @NonNull
  public final LinearLayout llStrategy3;

  /**
   * Declared as MyMapView, so the view with id mymapview must be that class; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyMapView mymapview;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDivider1;

  @NonNull
  public final TextView tvDivider2;

  @NonNull
  public final TextView tvDivider3;

  @NonNull
  public final TextView tvMile1;

  @NonNull
  public final TextView tvMile2;

  @NonNull
  public final TextView tvMile3;

  @NonNull
  public final TextView tvStrategy1;

  @NonNull
  public final TextView tvStrategy2;

  @NonNull
  public final TextView tvStrategy3;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type, such as
   * the fifteen TextViews, so a swapped argument order would still compile and silently bind the
   * wrong view to a field.
   */
  private ActivityMultirouteresultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNavi, @NonNull ImageView imgLocation, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull LinearLayout llBottom, @NonNull LinearLayout llStrategy1,
      @NonNull LinearLayout llStrategy2, @NonNull LinearLayout llStrategy3,
      @NonNull MyMapView mymapview, @NonNull TextView tvCost, @NonNull TextView tvDivider1,
      @NonNull TextView tvDivider2, @NonNull TextView tvDivider3, @NonNull TextView tvMile1,
      @NonNull TextView tvMile2, @NonNull TextView tvMile3, @NonNull TextView tvStrategy1,
      @NonNull TextView tvStrategy2, @NonNull TextView tvStrategy3, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.btnNavi = btnNavi;
    this.imgLocation = imgLocation;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llStrategy1 = llStrategy1;
    this.llStrategy2 = llStrategy2;
    this.llStrategy3 = llStrategy3;
    this.mymapview = mymapview;
    this.tvCost = tvCost;
    this.tvDivider1 = tvDivider1;
    this.tvDivider2 = tvDivider2;
    this.tvDivider3 = tvDivider3;
    this.tvMile1 = tvMile1;
    this.tvMile2 = tvMile2;
    this.tvMile3 = tvMile3;
    this.tvStrategy1 = tvStrategy1;
    this.tvStrategy2 = tvStrategy2;
    this.tvStrategy3 = tvStrategy3;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, narrowing ViewBinding's View return type so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMultirouteresultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes have no parent to be resolved against,
    // and LayoutInflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultirouteresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only builds LayoutParams suited to parent; the manual
    // addView below keeps the returned tree rooted at the layout. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_multirouteresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultirouteresultBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "btnNavi";
      // Lookups run in alphabetical order of field name, and that order decides which name is
      // reported when several views are missing.
      Button btnNavi = rootView.findViewById(R.id.btn_navi);
      if (btnNavi == null) {
        break missingId;
      }

      missingId = "imgLocation";
      ImageView imgLocation = rootView.findViewById(R.id.img_location);
      if (imgLocation == null) {
        break missingId;
      }

      missingId = "ivDown";
      ImageView ivDown = rootView.findViewById(R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      missingId = "ivUp";
      ImageView ivUp = rootView.findViewById(R.id.iv_up);
      // Example: if btn_navi, img_location and iv_down exist but iv_up does not, missingId stays
      // "ivUp" and the later lookups never run, so a missing tv_time3 would only show up once
      // iv_up is present.
      if (ivUp == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llStrategy1";
      LinearLayout llStrategy1 = rootView.findViewById(R.id.ll_strategy1);
      if (llStrategy1 == null) {
        break missingId;
      }

      missingId = "llStrategy2";
      LinearLayout llStrategy2 = rootView.findViewById(R.id.ll_strategy2);
      if (llStrategy2 == null) {
        break missingId;
      }

      missingId = "llStrategy3";
      LinearLayout llStrategy3 = rootView.findViewById(R.id.ll_strategy3);
      if (llStrategy3 == null) {
        break missingId;
      }

      missingId = "mymapview";
      // The generic findViewById result is cast to MyMapView at this assignment, so a view of
      // another class under this id fails here.
      MyMapView mymapview = rootView.findViewById(R.id.mymapview);
      if (mymapview == null) {
        break missingId;
      }

      missingId = "tvCost";
      TextView tvCost = rootView.findViewById(R.id.tv_cost);
      if (tvCost == null) {
        break missingId;
      }

      missingId = "tvDivider1";
      TextView tvDivider1 = rootView.findViewById(R.id.tv_divider1);
      if (tvDivider1 == null) {
        break missingId;
      }

      missingId = "tvDivider2";
      TextView tvDivider2 = rootView.findViewById(R.id.tv_divider2);
      if (tvDivider2 == null) {
        break missingId;
      }

      missingId = "tvDivider3";
      TextView tvDivider3 = rootView.findViewById(R.id.tv_divider3);
      if (tvDivider3 == null) {
        break missingId;
      }

      missingId = "tvMile1";
      TextView tvMile1 = rootView.findViewById(R.id.tv_mile1);
      if (tvMile1 == null) {
        break missingId;
      }

      missingId = "tvMile2";
      TextView tvMile2 = rootView.findViewById(R.id.tv_mile2);
      if (tvMile2 == null) {
        break missingId;
      }

      missingId = "tvMile3";
      TextView tvMile3 = rootView.findViewById(R.id.tv_mile3);
      if (tvMile3 == null) {
        break missingId;
      }

      missingId = "tvStrategy1";
      TextView tvStrategy1 = rootView.findViewById(R.id.tv_strategy1);
      if (tvStrategy1 == null) {
        break missingId;
      }

      missingId = "tvStrategy2";
      TextView tvStrategy2 = rootView.findViewById(R.id.tv_strategy2);
      if (tvStrategy2 == null) {
        break missingId;
      }

      missingId = "tvStrategy3";
      TextView tvStrategy3 = rootView.findViewById(R.id.tv_strategy3);
      if (tvStrategy3 == null) {
        break missingId;
      }

      missingId = "tvTime1";
      TextView tvTime1 = rootView.findViewById(R.id.tv_time1);
      if (tvTime1 == null) {
        break missingId;
      }

      missingId = "tvTime2";
      TextView tvTime2 = rootView.findViewById(R.id.tv_time2);
      if (tvTime2 == null) {
        break missingId;
      }

      missingId = "tvTime3";
      TextView tvTime3 = rootView.findViewById(R.id.tv_time3);
      if (tvTime3 == null) {
        break missingId;
      }

      // The root cast runs only after all 22 lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view message.
      return new ActivityMultirouteresultBinding((RelativeLayout) rootView, btnNavi, imgLocation,
          ivDown, ivUp, llBottom, llStrategy1, llStrategy2, llStrategy3, mymapview, tvCost,
          tvDivider1, tvDivider2, tvDivider3, tvMile1, tvMile2, tvMile3, tvStrategy1, tvStrategy2,
          tvStrategy3, tvTime1, tvTime2, tvTime3);
    }
    // Reached only through a break. The text names the Java field, such as "tvCost", not the
    // resource name tv_cost.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
