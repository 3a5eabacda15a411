/*
 * Inflates or wraps the nearby_item layout, whose root is a ConstraintLayout, and holds six child
 * views: the nearbyAddr, nearbyDistance, nearbyNum, nearbyService and nearbyWay text views and the
 * nearbyImg image view. Both inflate overloads pass the tree to bind, which checks the six ids in
 * field order and builds the binding only after all are found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class NearbyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nearbyAddr;

  @NonNull
  public final TextView nearbyDistance;

  @NonNull
  public final ImageView nearbyImg;

  @NonNull
  public final TextView nearbyNum;

  @NonNull
  public final TextView nearbyService;

  @NonNull
  public final TextView nearbyWay;

  private NearbyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nearbyAddr,
      @NonNull TextView nearbyDistance, @NonNull ImageView nearbyImg, @NonNull TextView nearbyNum,
      @NonNull TextView nearbyService, @NonNull TextView nearbyWay) {
    this.rootView = rootView;
    this.nearbyAddr = nearbyAddr;
    this.nearbyDistance = nearbyDistance;
    this.nearbyImg = nearbyImg;
    this.nearbyNum = nearbyNum;
    this.nearbyService = nearbyService;
    this.nearbyWay = nearbyWay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Adding to it happens below when
    // attachToParent is true, and then the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.nearby_addr;
      missingId = "nearbyAddr";
      TextView nearbyAddr = rootView.findViewById(id);
      if (nearbyAddr == null) {
        break missingId;
      }

      id = R.id.nearby_distance;
      missingId = "nearbyDistance";
      TextView nearbyDistance = rootView.findViewById(id);
      if (nearbyDistance == null) {
        break missingId;
      }

      // The image lookup sits third, between text views, so the order of checks follows the field
      // order rather than the view types. A missing image is reported as nearbyImg only when
      // nearbyAddr and nearbyDistance were found.
      id = R.id.nearby_img;
      missingId = "nearbyImg";
      ImageView nearbyImg = rootView.findViewById(id);
      if (nearbyImg == null) {
        break missingId;
      }

      id = R.id.nearby_num;
      missingId = "nearbyNum";
      TextView nearbyNum = rootView.findViewById(id);
      if (nearbyNum == null) {
        break missingId;
      }

      id = R.id.nearby_service;
      missingId = "nearbyService";
      TextView nearbyService = rootView.findViewById(id);
      if (nearbyService == null) {
        break missingId;
      }

      id = R.id.nearby_way;
      missingId = "nearbyWay";
      TextView nearbyWay = rootView.findViewById(id);
      if (nearbyWay == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties bind to trees whose top view is a ConstraintLayout. A
      // different root type throws ClassCastException after all six lookups succeeded.
      return new NearbyItemBinding((ConstraintLayout) rootView, nearbyAddr, nearbyDistance,
          nearbyImg, nearbyNum, nearbyService, nearbyWay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
