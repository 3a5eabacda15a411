/*
 * Binds the bridge_item layout under a LinearLayout root. It gives direct access to four text
 * views for a bridge's name, its from and to points and a remark, plus an inner LinearLayout.
 * Inflation feeds bind, which checks the five children in order and builds the holder only when
 * all are present. Every public field is therefore non-null once construction succeeds.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class BridgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeFrom;

  @NonNull
  public final TextView bridgeName;

  @NonNull
  public final TextView bridgeRemark;

  @NonNull
  public final TextView bridgeTo;

  @NonNull
  public final LinearLayout viewpagerRoad;

  private BridgeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bridgeFrom,
      @NonNull TextView bridgeName, @NonNull TextView bridgeRemark, @NonNull TextView bridgeTo,
      @NonNull LinearLayout viewpagerRoad) {
    this.rootView = rootView;
    this.bridgeFrom = bridgeFrom;
    this.bridgeName = bridgeName;
    this.bridgeRemark = bridgeRemark;
    this.bridgeTo = bridgeTo;
    this.viewpagerRoad = viewpagerRoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BridgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BridgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params, while attaching is left to the branch below. Calling
    // with attachToParent true and no parent fails at addView.
    View root = inflater.inflate(R.layout.bridge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BridgeItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "bridgeFrom";
      // The lookup uses the resource ID bridge_from, but the reported name is the field name, so
      // an error message reads bridgeFrom rather than bridge_from.
      TextView bridgeFrom = rootView.findViewById(R.id.bridge_from);
      if (bridgeFrom == null) {
        break missingId;
      }

      missingId = "bridgeName";
      TextView bridgeName = rootView.findViewById(R.id.bridge_name);
      if (bridgeName == null) {
        break missingId;
      }

      missingId = "bridgeRemark";
      TextView bridgeRemark = rootView.findViewById(R.id.bridge_remark);
      if (bridgeRemark == null) {
        break missingId;
      }

      missingId = "bridgeTo";
      TextView bridgeTo = rootView.findViewById(R.id.bridge_to);
      if (bridgeTo == null) {
        break missingId;
      }

      missingId = "viewpagerRoad";
      // The view found under this ID must be a LinearLayout for this assignment to hold. Another
      // type fails with ClassCastException here rather than reaching the constructor.
      LinearLayout viewpagerRoad = rootView.findViewById(R.id.viewpager_road);
      if (viewpagerRoad == null) {
        break missingId;
      }

      return new BridgeItemBinding((LinearLayout) rootView, bridgeFrom, bridgeName, bridgeRemark,
          bridgeTo, viewpagerRoad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
