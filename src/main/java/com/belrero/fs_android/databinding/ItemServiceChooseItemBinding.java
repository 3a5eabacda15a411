/*
 * Binds the item_service_choose_item layout by inflating it or taking an inflated tree, then
 * looking up the photo image view and the road name, distance and service name text views inside
 * it. Every path ends in bind, which checks the four children in a fixed order before building the
 * instance, so all public fields are non-null once one exists.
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

public final class ItemServiceChooseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServicePhoto;

  @NonNull
  public final TextView tvRoadName;

  @NonNull
  public final TextView tvServiceDistance;

  @NonNull
  public final TextView tvServiceName;

  private ItemServiceChooseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServicePhoto, @NonNull TextView tvRoadName,
      @NonNull TextView tvServiceDistance, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.ivServicePhoto = ivServicePhoto;
    this.tvRoadName = tvRoadName;
    this.tvServiceDistance = tvServiceDistance;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params that match it, while addView below
    // attaches only when asked. A null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_service_choose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceChooseItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first gap. If tv_road_name were absent, the
      // photo is found and missingId becomes "tvRoadName". The throw then reports that name
      // without checking the two later views.
      id = R.id.iv_service_photo;
      missingId = "ivServicePhoto";
      ImageView ivServicePhoto = rootView.findViewById(id);
      if (ivServicePhoto == null) {
        break missingId;
      }

      id = R.id.tv_road_name;
      missingId = "tvRoadName";
      TextView tvRoadName = rootView.findViewById(id);
      if (tvRoadName == null) {
        break missingId;
      }

      id = R.id.tv_service_distance;
      missingId = "tvServiceDistance";
      TextView tvServiceDistance = rootView.findViewById(id);
      if (tvServiceDistance == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      missingId = "tvServiceName";
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemServiceChooseItemBinding((LinearLayout) rootView, ivServicePhoto, tvRoadName,
          tvServiceDistance, tvServiceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
