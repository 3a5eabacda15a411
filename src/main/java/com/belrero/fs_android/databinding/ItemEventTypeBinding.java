/*
 * Binds the item_event_type layout, a LinearLayout root holding one radio button. inflate creates
 * the views and hands the root to bind, which resolves rbType or throws. The single field is
 * therefore always set in any binding that is returned.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemEventTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbType;

  private ItemEventTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbType) {
    this.rootView = rootView;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; attaching, if requested, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "rbType";
      RadioButton rbType = rootView.findViewById(R.id.rbType);
      if (rbType == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemEventTypeBinding((LinearLayout) rootView, rbType);
    }
    // This is the only lookup, so a failure always reports "rbType".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
