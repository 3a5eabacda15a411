/*
 * Inflates or wraps the nearby_bottom layout and holds its LinearLayout root and the nearbyList
 * RecyclerView. An instance is created only through bind, after the list is found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class NearbyBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView nearbyList;

  private NearbyBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView nearbyList) {
    this.rootView = rootView;
    this.nearbyList = nearbyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyBottomBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.nearby_list;
      missingId = "nearbyList";
      // The generic findViewById result is assigned to RecyclerView. A view with the nearby_list
      // id but of another type therefore throws ClassCastException here instead of reaching the
      // missing-view message.
      RecyclerView nearbyList = rootView.findViewById(id);
      if (nearbyList == null) {
        break missingId;
      }

      // Only the list itself is held; this class sets neither its adapter nor its layout manager.
      return new NearbyBottomBinding((LinearLayout) rootView, nearbyList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
