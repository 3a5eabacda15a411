/*
 * Binds the item_msg_list layout, a ConstraintLayout root with five TextViews and a plain View, to
 * typed fields. Both inflate overloads create the tree and delegate to bind. bind resolves the
 * children by ID in declaration order and returns a binding whose fields are all non-null, or
 * throws a NullPointerException naming the first child not found.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redpoint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a plain View, so whatever widget carries this ID in the layout is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemMsgListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView redpoint,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvStatus, @NonNull View vLine) {
    this.rootView = rootView;
    this.redpoint = redpoint;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies its layout params without adding the
    // view. addView below adds it only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds the field name of that view.
    int id;
    String missingId;
    missingId: {
      id = R.id.redpoint;
      missingId = "redpoint";
      TextView redpoint = rootView.findViewById(id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      missingId = "tvDetail";
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Looked up as a View, so only the ID's absence, not the widget's class, can fail this
      // check.
      id = R.id.vLine;
      missingId = "vLine";
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMsgListBinding((ConstraintLayout) rootView, redpoint, tvContent, tvDate,
          tvDetail, tvStatus, vLine);
    }
    // redpoint is checked first. If it is missing, the message ends with "redpoint" and the other
    // five views are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
