/*
 * Binds the activity_my_report_detail layout under a LinearLayout root. It holds TextViews
 * (address, casename, content, isPass, status, time), ConstraintLayouts, FrameLayouts and
 * ImageViews named for video and top, the photoGrid GridView, the rvPhoto RecyclerView, a
 * LinearLayout ryContent and a nested BaseTitleBinding. Both inflate overloads end in bind, which
 * resolves the 18 ids in alphabetical order of field name and stops at the first missing one. Only
 * a complete set reaches the private constructor, and the final fields keep the binding tied to
 * that one tree.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMyReportDetailBinding implements ViewBinding {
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
  public final TextView content;

  @NonNull
  public final FrameLayout flSingleVideo;

  @NonNull
  public final FrameLayout flVideo;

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
  public final GridView photoGrid;

  /**
   * photoGrid and rvPhoto come from separate ids, and bind requires both in the layout.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final LinearLayout ryContent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * A nested binding built from the topTitle view; the title's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  /**
   * Private, so bind is the only source of instances. Several parameters share a type, such as the
   * six TextViews, so swapped arguments would compile and still bind the wrong views.
   */
  private ActivityMyReportDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView casename, @NonNull ConstraintLayout clSingleVideo,
      @NonNull ConstraintLayout clVideo, @NonNull TextView content,
      @NonNull FrameLayout flSingleVideo, @NonNull FrameLayout flVideo,
      @NonNull ImageView imgVideo, @NonNull TextView isPass, @NonNull ImageView ivSingleTop,
      @NonNull ImageView ivSingleVideoImg, @NonNull ImageView ivTop, @NonNull GridView photoGrid,
      @NonNull RecyclerView rvPhoto, @NonNull LinearLayout ryContent, @NonNull TextView status,
      @NonNull TextView time, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.address = address;
    this.casename = casename;
    this.clSingleVideo = clSingleVideo;
    this.clVideo = clVideo;
    this.content = content;
    this.flSingleVideo = flSingleVideo;
    this.flVideo = flVideo;
    this.imgVideo = imgVideo;
    this.isPass = isPass;
    this.ivSingleTop = ivSingleTop;
    this.ivSingleVideoImg = ivSingleVideoImg;
    this.ivTop = ivTop;
    this.photoGrid = photoGrid;
    this.rvPhoto = rvPhoto;
    this.ryContent = ryContent;
    this.status = status;
    this.time = time;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, narrowed from ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityMyReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout_ attributes, since there is no parent to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done separately, so bind gets the layout
    // root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReportDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "casename";
      TextView casename = rootView.findViewById(R.id.casename);
      if (casename == null) {
        break missingId;
      }

      missingId = "clSingleVideo";
      ConstraintLayout clSingleVideo = rootView.findViewById(R.id.clSingleVideo);
      if (clSingleVideo == null) {
        break missingId;
      }

      missingId = "clVideo";
      ConstraintLayout clVideo = rootView.findViewById(R.id.clVideo);
      if (clVideo == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "flSingleVideo";
      FrameLayout flSingleVideo = rootView.findViewById(R.id.flSingleVideo);
      if (flSingleVideo == null) {
        break missingId;
      }

      missingId = "flVideo";
      FrameLayout flVideo = rootView.findViewById(R.id.flVideo);
      if (flVideo == null) {
        break missingId;
      }

      missingId = "imgVideo";
      // The resource id is img_video but a failure is reported under the field name "imgVideo".
      ImageView imgVideo = rootView.findViewById(R.id.img_video);
      if (imgVideo == null) {
        break missingId;
      }

      missingId = "isPass";
      TextView isPass = rootView.findViewById(R.id.is_pass);
      if (isPass == null) {
        break missingId;
      }

      missingId = "ivSingleTop";
      ImageView ivSingleTop = rootView.findViewById(R.id.ivSingleTop);
      if (ivSingleTop == null) {
        break missingId;
      }

      missingId = "ivSingleVideoImg";
      ImageView ivSingleVideoImg = rootView.findViewById(R.id.ivSingleVideoImg);
      if (ivSingleVideoImg == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.ivTop);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "photoGrid";
      GridView photoGrid = rootView.findViewById(R.id.photo_grid);
      if (photoGrid == null) {
        break missingId;
      }

      missingId = "rvPhoto";
      RecyclerView rvPhoto = rootView.findViewById(R.id.rvPhoto);
      if (rvPhoto == null) {
        break missingId;
      }

      missingId = "ryContent";
      LinearLayout ryContent = rootView.findViewById(R.id.ry_content);
      if (ryContent == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      missingId = "topTitle";
      // Looked up as a plain View, because only the nested binding needs its concrete type. The
      // null check comes before BaseTitleBinding.bind, so a missing topTitle is reported with this
      // class's message.
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      // The root cast runs after all 18 lookups, so a non-LinearLayout root throws
      // ClassCastException, not the missing-view message.
      return new ActivityMyReportDetailBinding((LinearLayout) rootView, address, casename,
          clSingleVideo, clVideo, content, flSingleVideo, flVideo, imgVideo, isPass, ivSingleTop,
          ivSingleVideoImg, ivTop, photoGrid, rvPhoto, ryContent, status, time, binding_topTitle);
    }
    // Example: if every view up to photo_grid exists but rvPhoto does not, missingId ends as
    // "rvPhoto" and ryContent, status, time and topTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
