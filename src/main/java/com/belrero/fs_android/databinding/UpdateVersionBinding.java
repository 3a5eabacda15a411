/*
 * Binds the update_version layout to four typed fields: two buttons, an AppCompatImageView and a
 * TextView. inflate creates the tree and passes its top view to bind, which finds each child by id
 * and builds the binding only when all four are present.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class UpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reachable only through bind, so every field is non-null once an instance exists.
   */
  private UpdateVersionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull AppCompatImageView ivBg, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.ivBg = ivBg;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to parent is left to the addView below. That way bind always receives the
    // inflated ConstraintLayout and never the parent.
    View root = inflater.inflate(R.layout.update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed one can be reported by name.
    String missingId;
    // Lookups run in field order, btnCancel first. The first id that is missing ends the search,
    // and later ids are not checked.
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOK";
      Button btnOK = (Button) rootView.findViewById(R.id.btnOK);
      if (btnOK == null) {
        break missingId;
      }

      missingId = "ivBg";
      AppCompatImageView ivBg = (AppCompatImageView) rootView.findViewById(R.id.ivBg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = (TextView) rootView.findViewById(R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new UpdateVersionBinding((ConstraintLayout) rootView, btnCancel, btnOK, ivBg,
          tvVersion);
    }
    // Example: if only tvVersion is absent, the first three lookups succeed and the message ends
    // with "tvVersion".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
