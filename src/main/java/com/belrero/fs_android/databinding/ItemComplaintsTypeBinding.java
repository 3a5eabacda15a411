/*
 * Binds the item_complaints_type layout, whose root is a single TextView. inflate creates the
 * view, and bind confirms that a view with id tvType can be found from that root before wrapping
 * both.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemComplaintsTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvType;

  private ItemComplaintsTypeBinding(@NonNull TextView rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_complaints_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintsTypeBinding bind(@NonNull View rootView) {
    // A plain TextView has no children, so this lookup succeeds only when the root itself carries
    // the tvType id. In that case tvType and rootView are the same object.
    TextView tvType = rootView.findViewById(R.id.tvType);
    if (tvType == null) {
      // With only one view to check there is no labelled block; the name is passed straight into
      // the message.
      throw new NullPointerException("Missing required view with ID: ".concat("tvType"));
    }

    return new ItemComplaintsTypeBinding((TextView) rootView, tvType);
  }
}
