/*
 * Binds the item_event_tab layout, whose LinearLayout root holds a name label and two plain views.
 * inflate builds the views and always delegates to bind. bind looks up tvName, vLine and vSpace in
 * that order, then either returns a complete binding or throws, naming the first view that is
 * absent.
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

public final class ItemEventTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * Like vLine, this is held as a plain View, so any view type with this ID satisfies bind.
   */
  @NonNull
  public final View vSpace;

  private ItemEventTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View vLine, @NonNull View vSpace) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vLine = vLine;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_tab, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTabBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      missingId = "vSpace";
      View vSpace = rootView.findViewById(R.id.vSpace);
      if (vSpace == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemEventTabBinding((LinearLayout) rootView, tvName, vLine, vSpace);
    }
    // missingId names the field, for example "vSpace" when R.id.vSpace is the only ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
