/*
 * Turns the inflated complaint-submission layout into typed references to its button, two text
 * inputs, video image, photo grid, type list, title bar and delete icon. Both inflate overloads
 * funnel into bind, which looks up each required child in a fixed order and builds the object only
 * when every one exists. If any lookup fails, bind stops at that view and throws a
 * NullPointerException naming it. The included title bar is wrapped in its own BaseTitleBinding,
 * so callers reach its children through topTitle.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.NestGridView;

public final class ActivityComplaintsSubmitBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept with its LinearLayout type so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final NestGridView photoGrid;

  @NonNull
  public final RecyclerView rvComplainType;

  /**
   * Holds a nested binding rather than a raw View, because the included title layout is bound
   * separately when bind runs.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final ImageView videoDelete;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed a null check
   * before it reaches here.
   */
  private ActivityComplaintsSubmitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContact, @NonNull EditText etRemarks, @NonNull ImageView ivVideo,
      @NonNull NestGridView photoGrid, @NonNull RecyclerView rvComplainType,
      @NonNull BaseTitleBinding topTitle, @NonNull TextView tvWords,
      @NonNull ImageView videoDelete) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContact = etContact;
    this.etRemarks = etRemarks;
    this.ivVideo = ivVideo;
    this.photoGrid = photoGrid;
    this.rvComplainType = rvComplainType;
    this.topTitle = topTitle;
    this.tvWords = tvWords;
    this.videoDelete = videoDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintsSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintsSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout parameters without
    // adding the view yet. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_complaints_submit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintsSubmitBinding bind(@NonNull View rootView) {
    // The exception names the field of the first required view that is missing.
    String missingId;
    // Each step stores a field name in missingId before its lookup, so a break carries the name of
    // the view that failed. If views are missing, lookups stop at the first one, and later ones
    // are never searched.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etContact";
      EditText etContact = rootView.findViewById(R.id.etContact);
      if (etContact == null) {
        break missingId;
      }

      missingId = "etRemarks";
      EditText etRemarks = rootView.findViewById(R.id.etRemarks);
      if (etRemarks == null) {
        break missingId;
      }

      missingId = "ivVideo";
      // The message reports the field name rather than the resource name. For example, a missing
      // R.id.iv_video is reported as "ivVideo".
      ImageView ivVideo = rootView.findViewById(R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      missingId = "photoGrid";
      NestGridView photoGrid = rootView.findViewById(R.id.photo_grid);
      if (photoGrid == null) {
        break missingId;
      }

      missingId = "rvComplainType";
      RecyclerView rvComplainType = rootView.findViewById(R.id.rvComplainType);
      if (rvComplainType == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is found, and it can throw its own
      // exception for views missing inside the title layout.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "tvWords";
      TextView tvWords = rootView.findViewById(R.id.tvWords);
      if (tvWords == null) {
        break missingId;
      }

      missingId = "videoDelete";
      ImageView videoDelete = rootView.findViewById(R.id.video_delete);
      if (videoDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException even when every child is present.
      return new ActivityComplaintsSubmitBinding((LinearLayout) rootView, btnSubmit, etContact,
          etRemarks, ivVideo, photoGrid, rvComplainType, binding_topTitle, tvWords, videoDelete);
    }
    // This is reached only by a break. For example, with tvWords absent the message reads "Missing
    // required view with ID: tvWords".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
