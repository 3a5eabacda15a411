/*
 * Binds the views of the activity_map_guide layout to final fields: a FrameLayout root with the
 * AMap SDK's MapView, a CardView, a RecyclerView, two ImageViews and eleven TextViews. The inflate
 * methods hand the inflated root to bind. bind finds all sixteen views by ID, stops with a
 * NullPointerException naming the first one absent, and otherwise calls the private constructor.
 * The binding only holds references and drives none of the views' behavior.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.belrero.fs_android.R;

public final class ActivityMapGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView distance;

  /**
   * highWay binds R.id.high_way and tvHighWay binds R.id.tv_high_way; the two are distinct views,
   * as are phone and tvPhone.
   */
  @NonNull
  public final TextView highWay;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Only a reference is kept; nothing in this class calls the MapView's lifecycle methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CardView rescueInfo;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHighWay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPlate;

  /**
   * Private and called only from bind. Eleven parameters are TextViews, so reordering them here or
   * in the argument list at the end of bind would still compile but bind the wrong views.
   */
  private ActivityMapGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView distance,
      @NonNull TextView highWay, @NonNull ImageView ivPhone, @NonNull ImageView ivPoint,
      @NonNull MapView map, @NonNull TextView phone, @NonNull CardView rescueInfo,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvAddress, @NonNull TextView tvCarNo,
      @NonNull TextView tvGo, @NonNull TextView tvHighWay, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoto, @NonNull TextView tvPlate) {
    this.rootView = rootView;
    this.distance = distance;
    this.highWay = highWay;
    this.ivPhone = ivPhone;
    this.ivPoint = ivPoint;
    this.map = map;
    this.phone = phone;
    this.rescueInfo = rescueInfo;
    this.rvPhoto = rvPhoto;
    this.tvAddress = tvAddress;
    this.tvCarNo = tvCarNo;
    this.tvGo = tvGo;
    this.tvHighWay = tvHighWay;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoto = tvPhoto;
    this.tvPlate = tvPlate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root unchanged; the narrowed return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater; its sizing depends on
    // where the caller later attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root even when parent is
    // given; attaching happens in the addView step.
    View root = inflater.inflate(R.layout.activity_map_guide, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        missingId = "distance";
        break missingId;
      }

      id = R.id.high_way;
      TextView highWay = rootView.findViewById(id);
      if (highWay == null) {
        missingId = "highWay";
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        missingId = "ivPhone";
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        missingId = "ivPoint";
        break missingId;
      }

      id = R.id.map;
      // The view under R.id.map must be the AMap MapView or a subclass; another class makes this
      // assignment throw ClassCastException, not the missing-view error.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        missingId = "map";
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        missingId = "phone";
        break missingId;
      }

      id = R.id.rescue_info;
      CardView rescueInfo = rootView.findViewById(id);
      if (rescueInfo == null) {
        missingId = "rescueInfo";
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        missingId = "rvPhoto";
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = rootView.findViewById(id);
      if (tvCarNo == null) {
        missingId = "tvCarNo";
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        missingId = "tvGo";
        break missingId;
      }

      id = R.id.tv_high_way;
      TextView tvHighWay = rootView.findViewById(id);
      if (tvHighWay == null) {
        missingId = "tvHighWay";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        missingId = "tvPhone";
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        missingId = "tvPhoto";
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        missingId = "tvPlate";
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups; a root that is not a FrameLayout
      // fails at this point with ClassCastException.
      return new ActivityMapGuideBinding((FrameLayout) rootView, distance, highWay, ivPhone, ivPoint,
          map, phone, rescueInfo, rvPhoto, tvAddress, tvCarNo, tvGo, tvHighWay, tvName, tvPhone,
          tvPhoto, tvPlate);
    }
    // For a layout lacking R.id.tv_go, the message reads Missing required view with ID: tvGo, and
    // the lookups from tvHighWay onward are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
