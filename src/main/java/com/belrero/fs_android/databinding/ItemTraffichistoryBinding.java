/*
 * Inflates or wraps the item_traffichistory layout and keeps its LinearLayout root plus the
 * tvTraffic text view. All construction goes through bind, so the single child is verified before
 * an instance exists.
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

public final class ItemTraffichistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTraffic;

  private ItemTraffichistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTraffic) {
    this.rootView = rootView;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraffichistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraffichistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_traffichistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraffichistoryBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      // The field is tvTraffic but the resource id is tv_traffic. The error message uses the field
      // name, so a missing view reads "Missing required view with ID: tvTraffic".
      id = R.id.tv_traffic;
      missingId = "tvTraffic";
      TextView tvTraffic = rootView.findViewById(id);
      if (tvTraffic == null) {
        break missingId;
      }

      return new ItemTraffichistoryBinding((LinearLayout) rootView, tvTraffic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
