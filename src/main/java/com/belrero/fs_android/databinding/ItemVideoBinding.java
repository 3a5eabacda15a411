/*
 * Inflates or wraps the item_video layout and holds its LinearLayout root, an image view and a
 * VideoView. bind finds the image first and the VideoView second, and the private constructor is
 * reached only after both are present, so callers can use either field without null checks.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final VideoView videoPlay;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView videoImg,
      @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.videoImg = videoImg;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.video_img;
      missingId = "videoImg";
      ImageView videoImg = rootView.findViewById(id);
      if (videoImg == null) {
        break missingId;
      }

      // This is reached only when video_img was found. If video_play is absent, the message names
      // videoPlay. If both are absent, only videoImg is reported, because the first break ends the
      // block.
      id = R.id.video_play;
      missingId = "videoPlay";
      VideoView videoPlay = rootView.findViewById(id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type shows up as
      // ClassCastException only after both children are found.
      return new ItemVideoBinding((LinearLayout) rootView, videoImg, videoPlay);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
