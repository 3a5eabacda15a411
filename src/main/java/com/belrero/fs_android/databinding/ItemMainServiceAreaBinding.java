/*
 * Binds the item_main_service_area layout, a ConstraintLayout root with two TextViews, an
 * ImageView and a LinearLayout, to typed fields. inflate creates the tree and passes it to bind.
 * bind resolves each child by resource ID in a fixed order and returns a fully populated binding,
 * or throws at the first lookup that comes back null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemMainServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distance1;

  @NonNull
  public final ImageView servicImg1;

  @NonNull
  public final LinearLayout service1;

  @NonNull
  public final TextView serviceName1;

  private ItemMainServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distance1, @NonNull ImageView servicImg1, @NonNull LinearLayout service1,
      @NonNull TextView serviceName1) {
    this.rootView = rootView;
    this.distance1 = distance1;
    this.servicImg1 = servicImg1;
    this.service1 = service1;
    this.serviceName1 = serviceName1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only provides layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_main_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainServiceAreaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds the field name of that view.
    int id;
    String missingId;
    missingId: {
      id = R.id.distance1;
      missingId = "distance1";
      TextView distance1 = rootView.findViewById(id);
      if (distance1 == null) {
        break missingId;
      }

      // The two names differ here: the lookup uses servic_img1, but a failure is reported as
      // "servicImg1", so search the layout for the snake_case form.
      id = R.id.servic_img1;
      missingId = "servicImg1";
      ImageView servicImg1 = rootView.findViewById(id);
      if (servicImg1 == null) {
        break missingId;
      }

      id = R.id.service1;
      missingId = "service1";
      LinearLayout service1 = rootView.findViewById(id);
      if (service1 == null) {
        break missingId;
      }

      // Likewise, the ID service_name1 is reported as "serviceName1" when it is missing.
      id = R.id.service_name1;
      missingId = "serviceName1";
      TextView serviceName1 = rootView.findViewById(id);
      if (serviceName1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemMainServiceAreaBinding((ConstraintLayout) rootView, distance1, servicImg1,
          service1, serviceName1);
    }
    // If only service1 is absent, distance1 and servicImg1 are found first and the message ends
    // with "service1"; serviceName1 is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
