/*
 * Wraps the dialog_share layout, whose root is a RelativeLayout, with typed fields for the image
 * ivClose and five text views. A caller inflates the layout or binds an existing tree; in both
 * cases bind resolves ivClose first and then the text views, and throws before construction if any
 * is absent. getRoot returns the same RelativeLayout that was passed to the constructor.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvQZone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChatFriends;

  @NonNull
  public final TextView tvWeChatMsg;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvQQ, @NonNull TextView tvQZone, @NonNull TextView tvTitle,
      @NonNull TextView tvWeChatFriends, @NonNull TextView tvWeChatMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvQQ = tvQQ;
    this.tvQZone = tvQZone;
    this.tvTitle = tvTitle;
    this.tvWeChatFriends = tvWeChatFriends;
    this.tvWeChatMsg = tvWeChatMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // Attaching by hand after a non-attaching inflate keeps root pointing at the layout itself
      // rather than the parent; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block acts as a single exit for all six checks: any null lookup records its
    // field name and breaks to the throw below, so for a tree lacking only tvTitle the message
    // reads Missing required view with ID: tvTitle.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }

      id = R.id.tvQQ;
      TextView tvQQ = (TextView) rootView.findViewById(id);
      if (tvQQ == null) {
        missingId = "tvQQ";
        break missingId;
      }

      id = R.id.tvQZone;
      TextView tvQZone = (TextView) rootView.findViewById(id);
      if (tvQZone == null) {
        missingId = "tvQZone";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tvWeChatFriends;
      TextView tvWeChatFriends = (TextView) rootView.findViewById(id);
      if (tvWeChatFriends == null) {
        missingId = "tvWeChatFriends";
        break missingId;
      }

      id = R.id.tvWeChatMsg;
      TextView tvWeChatMsg = (TextView) rootView.findViewById(id);
      if (tvWeChatMsg == null) {
        missingId = "tvWeChatMsg";
        break missingId;
      }

      // rootView must be a RelativeLayout; another root type throws ClassCastException here even
      // after all children were found.
      return new DialogShareBinding((RelativeLayout) rootView, ivClose, tvQQ, tvQZone, tvTitle,
          tvWeChatFriends, tvWeChatMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
