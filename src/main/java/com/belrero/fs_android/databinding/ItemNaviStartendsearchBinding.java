/*
 * Binds the item_navi_startendsearch layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate builds the tree and passes it to bind. bind looks up the children by ID in a
 * fixed order and returns a binding holding all three, or throws naming the first one not found.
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

public final class ItemNaviStartendsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  private ItemNaviStartendsearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaviStartendsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaviStartendsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only provides layout params. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_navi_startendsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaviStartendsearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds the field name of that view.
    int id;
    String missingId;
    missingId: {
      // The snake_case resource IDs map to camelCase report names, so a missing tv_address appears
      // as "tvAddress".
      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayout root.
      return new ItemNaviStartendsearchBinding((LinearLayout) rootView, tvAddress, tvDistance,
          tvName);
    }
    // If tv_distance is missing, tvAddress is found first, the message ends with "tvDistance", and
    // tv_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
