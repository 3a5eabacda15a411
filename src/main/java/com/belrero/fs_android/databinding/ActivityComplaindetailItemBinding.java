/*
 * Binds the activity_complaindetail_item layout, a ConstraintLayout with an image, a VideoView, a
 * divider and several text fields, to typed final fields. Every route into the class passes
 * through bind. bind checks eleven children in a fixed order and either builds the object or
 * throws naming the first one it could not find. The fields are final and set once, so an instance
 * always refers to the same views it was built from.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityComplaindetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout reLl;

  @NonNull
  public final TextView tvContactphone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvResTime;

  @NonNull
  public final TextView tvRestatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  @NonNull
  public final VideoView videoRe;

  /**
   * Private, so every argument has passed bind's null check; the constructor only stores
   * references and does no further validation.
   */
  private ActivityComplaindetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pic, @NonNull RelativeLayout reLl, @NonNull TextView tvContactphone,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvReplyContent,
      @NonNull TextView tvResTime, @NonNull TextView tvRestatus, @NonNull TextView tvStatus,
      @NonNull View vLine, @NonNull VideoView videoRe) {
    this.rootView = rootView;
    this.pic = pic;
    this.reLl = reLl;
    this.tvContactphone = tvContactphone;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReplyContent = tvReplyContent;
    this.tvResTime = tvResTime;
    this.tvRestatus = tvRestatus;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
    this.videoRe = videoRe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaindetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; attachToParent
    // is false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaindetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own ConstraintLayout root rather than the
    // parent. Attaching is done afterwards by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaindetail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaindetailItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run top to bottom and the first null breaks to the throw, so the order here decides
    // which name appears in the error when several views are absent.
    missingId: {
      missingId = "pic";
      ImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      missingId = "reLl";
      RelativeLayout reLl = rootView.findViewById(R.id.re_ll);
      if (reLl == null) {
        break missingId;
      }

      missingId = "tvContactphone";
      TextView tvContactphone = rootView.findViewById(R.id.tv_contactphone);
      if (tvContactphone == null) {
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

      missingId = "tvReplyContent";
      // The message would say tvReplyContent, the field name, although the resource id is spelled
      // tv_replyContent.
      TextView tvReplyContent = rootView.findViewById(R.id.tv_replyContent);
      if (tvReplyContent == null) {
        break missingId;
      }

      missingId = "tvResTime";
      TextView tvResTime = rootView.findViewById(R.id.tv_resTime);
      if (tvResTime == null) {
        break missingId;
      }

      missingId = "tvRestatus";
      TextView tvRestatus = rootView.findViewById(R.id.tv_restatus);
      if (tvRestatus == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "vLine";
      // Plain View type, so whatever view carries this id satisfies the lookup.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      missingId = "videoRe";
      // Must be a VideoView; a view of another class at video_re throws ClassCastException instead
      // of the missing-view error.
      VideoView videoRe = rootView.findViewById(R.id.video_re);
      if (videoRe == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityComplaindetailItemBinding((ConstraintLayout) rootView, pic, reLl,
          tvContactphone, tvContent, tvDate, tvReplyContent, tvResTime, tvRestatus, tvStatus, vLine,
          videoRe);
    }
    // For example, if only vLine is missing, the nine views found before it are discarded and the
    // message ends with "vLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
