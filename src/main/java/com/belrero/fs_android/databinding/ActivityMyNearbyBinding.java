/*
 * Binds the activity_my_nearby layout: two LinearLayouts, linearLayout and linearLayout5, and a
 * MyMapView myMap under a ConstraintLayout root. The inflate overloads create the tree and pass it
 * to bind. bind checks each id in turn and builds the binding only once all three are found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.locmap.widget.MyMapView;

public final class ActivityMyNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final MyMapView myMap;

  private ActivityMyNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull MyMapView myMap) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.myMap = myMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout_ attributes, because LayoutInflater has no parent
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable LayoutParams. The
    // optional addView then needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNearbyBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "myMap";
      // The view with id myMap must be a MyMapView, or the assignment throws ClassCastException.
      MyMapView myMap = rootView.findViewById(R.id.myMap);
      if (myMap == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout root is another
      // type; it runs only after all lookups pass.
      return new ActivityMyNearbyBinding((ConstraintLayout) rootView, linearLayout, linearLayout5,
          myMap);
    }
    // Example: if linearLayout exists but linearLayout5 does not, the message ends in
    // "linearLayout5" and myMap is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
