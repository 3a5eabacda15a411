/*
 * Holds typed references to the views of the report-detail layout so callers avoid repeated
 * lookups. Either inflate overload builds R.layout.activity_report_detail and hands the root to
 * bind. bind can also be called on a view inflated elsewhere. It resolves twenty-two child ids in
 * a fixed order and passes every result to the private constructor. The object cannot change after
 * construction. Every public field is non-null, because bind throws before constructing if any
 * lookup fails.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind requires the layout's top-level view to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView casename;

  @NonNull
  public final ConstraintLayout clSingleVideo;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout flSingleVideo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView isPass;

  @NonNull
  public final ImageView ivSingleTop;

  @NonNull
  public final ImageView ivSingleVideoImg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final GridView photoGrid;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final LinearLayout ryContent;

  @NonNull
  public final TextView status;

  @NonNull
  public final CheckBox thumbs;

  @NonNull
  public final TextView time;

  /**
   * Holds a nested binding for the title bar rather than a View; bind builds it by passing the
   * view found at R.id.topTitle to BaseTitleBinding.bind.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  /**
   * Private so that instances come only from bind, which checks every argument against null before
   * calling it.
   */
  private ActivityReportDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView casename, @NonNull ConstraintLayout clSingleVideo,
      @NonNull ConstraintLayout clVideo, @NonNull TextView comment, @NonNull TextView content,
      @NonNull FrameLayout flSingleVideo, @NonNull FrameLayout flVideo,
      @NonNull ImageView headIcon, @NonNull ImageView imgVideo, @NonNull TextView isPass,
      @NonNull ImageView ivSingleTop, @NonNull ImageView ivSingleVideoImg, @NonNull ImageView ivTop,
      @NonNull TextView name, @NonNull GridView photoGrid, @NonNull RecyclerView rvPhoto,
      @NonNull LinearLayout ryContent, @NonNull TextView status, @NonNull CheckBox thumbs,
      @NonNull TextView time, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.address = address;
    this.casename = casename;
    this.clSingleVideo = clSingleVideo;
    this.clVideo = clVideo;
    this.comment = comment;
    this.content = content;
    this.flSingleVideo = flSingleVideo;
    this.flVideo = flVideo;
    this.headIcon = headIcon;
    this.imgVideo = imgVideo;
    this.isPass = isPass;
    this.ivSingleTop = ivSingleTop;
    this.ivSingleVideoImg = ivSingleVideoImg;
    this.ivTop = ivTop;
    this.name = name;
    this.photoGrid = photoGrid;
    this.rvPhoto = rvPhoto;
    this.ryContent = ryContent;
    this.status = status;
    this.thumbs = thumbs;
    this.time = time;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container applies the root's XML layout
    // params; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root.
    // Attachment is done by the explicit addView below, which keeps the result the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // id records the resource id of the current lookup and missingId its field-style name. Both
    // are overwritten before every lookup, so on a break missingId names the first view that was
    // not found.
    int id;
    String missingId;
    // A labeled block: each failed lookup breaks out of it and falls through to the throw. Full
    // success returns from inside the block, so the throw is reached only on failure.
    missingId: {
      id = R.id.address;
      missingId = "address";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Lookups run in the order written, so if both address and time are missing, only
      // address is reported.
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

      id = R.id.clSingleVideo;
      missingId = "clSingleVideo";
      ConstraintLayout clSingleVideo = rootView.findViewById(id);
      if (clSingleVideo == null) {
        break missingId;
      }

      id = R.id.clVideo;
      missingId = "clVideo";
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.comment;
      missingId = "comment";
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flSingleVideo;
      missingId = "flSingleVideo";
      FrameLayout flSingleVideo = rootView.findViewById(id);
      if (flSingleVideo == null) {
        break missingId;
      }

      id = R.id.flVideo;
      missingId = "flVideo";
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
        break missingId;
      }

      // The message uses the field-style name, not the resource name: if R.id.head_icon is absent,
      // the exception reads "Missing required view with ID: headIcon".
      id = R.id.head_icon;
      missingId = "headIcon";
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.img_video;
      missingId = "imgVideo";
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.is_pass;
      missingId = "isPass";
      TextView isPass = rootView.findViewById(id);
      if (isPass == null) {
        break missingId;
      }

      id = R.id.ivSingleTop;
      missingId = "ivSingleTop";
      ImageView ivSingleTop = rootView.findViewById(id);
      if (ivSingleTop == null) {
        break missingId;
      }

      id = R.id.ivSingleVideoImg;
      missingId = "ivSingleVideoImg";
      ImageView ivSingleVideoImg = rootView.findViewById(id);
      if (ivSingleVideoImg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.name;
      missingId = "name";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo_grid;
      missingId = "photoGrid";
      GridView photoGrid = rootView.findViewById(id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      missingId = "rvPhoto";
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.ry_content;
      missingId = "ryContent";
      LinearLayout ryContent = rootView.findViewById(id);
      if (ryContent == null) {
        break missingId;
      }

      id = R.id.status;
      missingId = "status";
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.thumbs;
      missingId = "thumbs";
      CheckBox thumbs = rootView.findViewById(id);
      if (thumbs == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingId = "topTitle";
      // Looked up as a plain View because it is handed to BaseTitleBinding.bind, which builds the
      // nested binding from it.
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      BaseTitleBinding topTitleBinding = BaseTitleBinding.bind(topTitle);

      // The cast requires the root to be a LinearLayout; a different root type fails here with
      // ClassCastException even though every child was found.
      return new ActivityReportDetailBinding((LinearLayout) rootView, address, casename,
          clSingleVideo, clVideo, comment, content, flSingleVideo, flVideo, headIcon, imgVideo,
          isPass, ivSingleTop, ivSingleVideoImg, ivTop, name, photoGrid, rvPhoto, ryContent, status,
          thumbs, time, topTitleBinding);
    }
    // Reached only through a break, and carries the name recorded just before the failing lookup.
    // For example, it reads "Missing required view with ID: rvPhoto" when R.id.rvPhoto is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
