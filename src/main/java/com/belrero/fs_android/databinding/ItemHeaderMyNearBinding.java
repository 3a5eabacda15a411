/*
 * Binds the item_header_my_near layout, a LinearLayout root with four text views for food, gas
 * station, service and tourist entries. inflate builds the views and delegates to bind. bind looks
 * each view up by ID in that order and constructs the binding only when all four are present.
 * Callers that already hold an inflated header can call bind on it directly.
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

public final class ItemHeaderMyNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFood;

  @NonNull
  public final TextView tvGasStation;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTourist;

  private ItemHeaderMyNearBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFood,
      @NonNull TextView tvGasStation, @NonNull TextView tvService, @NonNull TextView tvTourist) {
    this.rootView = rootView;
    this.tvFood = tvFood;
    this.tvGasStation = tvGasStation;
    this.tvService = tvService;
    this.tvTourist = tvTourist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMyNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the header is not attached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMyNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens on the next lines,
    // so the method always returns the header root.
    View root = inflater.inflate(R.layout.item_header_my_near, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMyNearBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvFood";
      TextView tvFood = rootView.findViewById(R.id.tv_food);
      if (tvFood == null) {
        break missingId;
      }

      missingId = "tvGasStation";
      // The reported name is the field, so a missing tv_gas_station yields "tvGasStation".
      TextView tvGasStation = rootView.findViewById(R.id.tv_gas_station);
      if (tvGasStation == null) {
        break missingId;
      }

      missingId = "tvService";
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      missingId = "tvTourist";
      TextView tvTourist = rootView.findViewById(R.id.tv_tourist);
      if (tvTourist == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemHeaderMyNearBinding((LinearLayout) rootView, tvFood, tvGasStation, tvService,
          tvTourist);
    }
    // Only reached by a break from the block above, with missingId naming the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
