/*
 * Resolves the activity_select_mapoi layout into a fixed set of typed references: two buttons,
 * three images, two linear containers, a MyMapView and two text views, under a RelativeLayout
 * root. inflate builds the view tree and passes it to bind. bind looks up each id in a set order
 * and stops at the first one not found. An instance exists only if every lookup succeeded, so each
 * public field is non-null for the life of the binding.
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

public final class ActivitySelectMapoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final MyMapView myMapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ActivitySelectMapoiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOk, @NonNull ImageView ivCenter, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull LinearLayout llBottom, @NonNull LinearLayout llZoom,
      @NonNull MyMapView myMapView, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.ivCenter = ivCenter;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.llBottom = llBottom;
    this.llZoom = llZoom;
    this.myMapView = myMapView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMapoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMapoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params, then attaches by hand when asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_mapoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMapoiBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // The ten lookups run in field order, btnBack first and tvName last. Each view found before a
    // gap is discarded when the block is left early.
    missingId: {
      missingId = "btnBack";
      Button btnBack = (Button) rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = (Button) rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivCenter";
      ImageView ivCenter = (ImageView) rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      missingId = "ivDown";
      ImageView ivDown = (ImageView) rootView.findViewById(R.id.iv_down);
      if (ivDown == null) {
        break missingId;
      }

      missingId = "ivUp";
      ImageView ivUp = (ImageView) rootView.findViewById(R.id.iv_up);
      if (ivUp == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.llBottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llZoom";
      LinearLayout llZoom = (LinearLayout) rootView.findViewById(R.id.llZoom);
      if (llZoom == null) {
        break missingId;
      }

      missingId = "myMapView";
      // The cast trusts the layout: a view with this id that is not a MyMapView throws
      // ClassCastException here instead of the missing-view exception below.
      MyMapView myMapView = (MyMapView) rootView.findViewById(R.id.myMapView);
      if (myMapView == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so bind on a tree whose top view is another
      // type fails with ClassCastException even when all ten ids exist.
      return new ActivitySelectMapoiBinding((RelativeLayout) rootView, btnBack, btnOk, ivCenter,
          ivDown, ivUp, llBottom, llZoom, myMapView, tvAddress, tvName);
    }
    // The message carries the field name, not the resource name; if R.id.tv_address is absent it
    // ends in "tvAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
