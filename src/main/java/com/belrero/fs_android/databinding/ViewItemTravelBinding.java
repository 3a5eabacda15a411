/*
 * Binds the view_item_travel layout, a LinearLayout with an image, a RelativeLayout and five text
 * views. inflate builds the tree and bind looks up the seven children by id. Each found view is
 * cast to its field type. Only when all are present does bind build the binding through the
 * private constructor.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ViewItemTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cImageView1;

  @NonNull
  public final RelativeLayout rlUV;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJunin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five consecutive TextView parameters mean a swap in argument order compiles without error but
   * points fields at the wrong views.
   */
  private ViewItemTravelBinding(@NonNull LinearLayout rootView, @NonNull ImageView cImageView1,
      @NonNull RelativeLayout rlUV, @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull TextView tvDistance, @NonNull TextView tvJunin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cImageView1 = cImageView1;
    this.rlUV = rlUV;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvDistance = tvDistance;
    this.tvJunin = tvJunin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top LinearLayout uses default layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always called with attachToRoot false, so the return value is the inflated LinearLayout.
    // With parent given and attachToParent true, addView then attaches it.
    View root = inflater.inflate(R.layout.view_item_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTravelBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed one can be reported by name.
    String missingId;
    // Each lookup either passes or breaks to the throw. The seven lookups run in the order of the
    // fields, cImageView1 first.
    missingId: {
      missingId = "cImageView1";
      ImageView cImageView1 = (ImageView) rootView.findViewById(R.id.cImageView1);
      if (cImageView1 == null) {
        break missingId;
      }

      missingId = "rlUV";
      // Cast to RelativeLayout. A view of another type under R.id.rlUV makes this throw
      // ClassCastException rather than reach the null check.
      RelativeLayout rlUV = (RelativeLayout) rootView.findViewById(R.id.rlUV);
      if (rlUV == null) {
        break missingId;
      }

      missingId = "tvAddress";
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = (TextView) rootView.findViewById(R.id.tvDistance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvJunin";
      TextView tvJunin = (TextView) rootView.findViewById(R.id.tvJunin);
      if (tvJunin == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the passed view to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ViewItemTravelBinding((LinearLayout) rootView, cImageView1, rlUV, tvAddress,
          tvCount, tvDistance, tvJunin, tvTitle);
    }
    // Example: a layout missing tvCount fails after cImageView1, rlUV and tvAddress are found, and
    // the message ends with "tvCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
