/*
 * Binds the item_my_report layout, a LinearLayout root holding six TextViews, two ImageViews, a
 * FrameLayout, a RelativeLayout and a NestGridView, to typed fields. inflate builds the tree and
 * passes it to bind. bind resolves all eleven children by resource ID in a fixed order and returns
 * a binding only if every one was found; otherwise it throws, naming the first missing child.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.NestGridView;

public final class ItemMyReportBinding implements ViewBinding {
  /**
   * Unlike the other item bindings in this package, the root is a LinearLayout, and getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView casename;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final TextView isPass;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NestGridView photoGrid;

  @NonNull
  public final RelativeLayout ryContent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemMyReportBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView casename, @NonNull TextView content, @NonNull FrameLayout flVideo,
      @NonNull TextView isPass, @NonNull ImageView ivTop, @NonNull ImageView ivVideo,
      @NonNull NestGridView photoGrid, @NonNull RelativeLayout ryContent, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.casename = casename;
    this.content = content;
    this.flVideo = flVideo;
    this.isPass = isPass;
    this.ivTop = ivTop;
    this.ivVideo = ivVideo;
    this.photoGrid = photoGrid;
    this.ryContent = ryContent;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent supplies only layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; missingId holds the field name of that view.
    int id;
    String missingId;
    missingId: {
      id = R.id.address;
      missingId = "address";
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.casename;
      missingId = "casename";
      TextView casename = rootView.findViewById(id);
      if (casename == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flVideo;
      missingId = "flVideo";
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // The lookup uses is_pass, but a failure is reported as "isPass".
      id = R.id.is_pass;
      missingId = "isPass";
      TextView isPass = rootView.findViewById(id);
      if (isPass == null) {
        break missingId;
      }

      id = R.id.ivTop;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      missingId = "ivVideo";
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // findViewById infers its return type from the assignment, so a view of another class under
      // photo_grid would fail with ClassCastException instead of the missing-view message. A
      // failure here is reported as "photoGrid".
      id = R.id.photo_grid;
      missingId = "photoGrid";
      NestGridView photoGrid = rootView.findViewById(id);
      if (photoGrid == null) {
        break missingId;
      }

      // The ID ry_content is reported as "ryContent" when missing.
      id = R.id.ry_content;
      missingId = "ryContent";
      RelativeLayout ryContent = rootView.findViewById(id);
      if (ryContent == null) {
        break missingId;
      }

      id = R.id.status;
      missingId = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemMyReportBinding((LinearLayout) rootView, address, casename, content, flVideo,
          isPass, ivTop, ivVideo, photoGrid, ryContent, status, time);
    }
    // If address and time are both missing, only "address" is reported: it is the first of the
    // eleven lookups, so the block exits before any other is tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
