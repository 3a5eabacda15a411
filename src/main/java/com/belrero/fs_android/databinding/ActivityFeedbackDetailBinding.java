/*
 * Wraps one inflated layout tree and exposes seventeen of its descendant views and one nested
 * title-bar binding as typed final fields, so callers need no findViewById calls of their own.
 * Both inflate overloads end in bind. bind looks each view up by resource id in a fixed order and
 * then either builds the object through the private constructor or throws, naming the first
 * missing view. The included title bar is wrapped through BaseTitleBinding.bind, so its children
 * are reached through topTitle. An instance holds nothing beyond the references captured at bind
 * time.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * Immutable after construction: every field is final and only bind can reach the private
 * constructor, so each reference is non-null on any instance.
 */
public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBackContent;

  @NonNull
  public final LinearLayout llBackDate;

  @NonNull
  public final LinearLayout llBackPic;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rvBackPicture;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * Nested binding built from the view found under R.id.topTitle rather than that view itself.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvBackContent;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments arrive in the order bind passes them; many share a type, so swapping two
   * LinearLayout or TextView arguments would still compile but wire fields to the wrong views.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView imgVideo, @NonNull ImageView ivTop,
      @NonNull LinearLayout llBackContent, @NonNull LinearLayout llBackDate,
      @NonNull LinearLayout llBackPic, @NonNull LinearLayout llPic, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llVideo, @NonNull RecyclerView rvBackPicture,
      @NonNull RecyclerView rvPicture, @NonNull BaseTitleBinding topTitle,
      @NonNull TextView tvBackContent, @NonNull TextView tvBackDate, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgVideo = imgVideo;
    this.ivTop = ivTop;
    this.llBackContent = llBackContent;
    this.llBackDate = llBackDate;
    this.llBackPic = llBackPic;
    this.llPic = llPic;
    this.llTop = llTop;
    this.llVideo = llVideo;
    this.rvBackPicture = rvBackPicture;
    this.rvPicture = rvPicture;
    this.topTitle = topTitle;
    this.tvBackContent = tvBackContent;
    this.tvBackDate = tvBackDate;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, giving callers the LinearLayout type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root for bind rather than
    // the parent; a given parent still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // Passing true with a null parent reaches addView on null, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw below, while full success returns
    // from inside, so the throw runs only after a break.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is named.
      missingId = "flVideo";
      FrameLayout flVideo = rootView.findViewById(R.id.flVideo);
      if (flVideo == null) {
        break missingId;
      }

      // Reported names follow the field names, not the resource ids; a missing R.id.img_video
      // yields "Missing required view with ID: imgVideo".
      missingId = "imgVideo";
      ImageView imgVideo = rootView.findViewById(R.id.img_video);
      if (imgVideo == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.ivTop);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "llBackContent";
      LinearLayout llBackContent = rootView.findViewById(R.id.llBackContent);
      if (llBackContent == null) {
        break missingId;
      }

      missingId = "llBackDate";
      LinearLayout llBackDate = rootView.findViewById(R.id.llBackDate);
      if (llBackDate == null) {
        break missingId;
      }

      missingId = "llBackPic";
      LinearLayout llBackPic = rootView.findViewById(R.id.llBackPic);
      if (llBackPic == null) {
        break missingId;
      }

      missingId = "llPic";
      LinearLayout llPic = rootView.findViewById(R.id.llPic);
      if (llPic == null) {
        break missingId;
      }

      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      missingId = "llVideo";
      LinearLayout llVideo = rootView.findViewById(R.id.llVideo);
      if (llVideo == null) {
        break missingId;
      }

      missingId = "rvBackPicture";
      RecyclerView rvBackPicture = rootView.findViewById(R.id.rvBackPicture);
      if (rvBackPicture == null) {
        break missingId;
      }

      missingId = "rvPicture";
      RecyclerView rvPicture = rootView.findViewById(R.id.rvPicture);
      if (rvPicture == null) {
        break missingId;
      }

      missingId = "topTitle";
      // Found as a plain View first and handed to BaseTitleBinding.bind only after the null check,
      // so that bind runs even if a later lookup such as tvBackContent then fails.
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "tvBackContent";
      TextView tvBackContent = rootView.findViewById(R.id.tvBackContent);
      if (tvBackContent == null) {
        break missingId;
      }

      missingId = "tvBackDate";
      TextView tvBackDate = rootView.findViewById(R.id.tvBackDate);
      if (tvBackDate == null) {
        break missingId;
      }

      missingId = "tvContact";
      TextView tvContact = rootView.findViewById(R.id.tvContact);
      if (tvContact == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout comes last, so a
      // different root type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, flVideo, imgVideo, ivTop,
          llBackContent, llBackDate, llBackPic, llPic, llTop, llVideo, rvBackPicture, rvPicture,
          binding_topTitle, tvBackContent, tvBackDate, tvContact, tvContent, tvDate, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
