/*
 * Binds the fragment_user layout, whose root is a NestedScrollView, to fifteen typed child views
 * held in final fields. inflate creates the tree and delegates to bind. bind finds each child by
 * id in a fixed order and stops at the first one absent; only then does it cast the root and build
 * the instance. Because construction happens only after every lookup succeeds, callers can use all
 * fields without null checks for as long as the binding lives.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Looked up through the snake-case id R.id.ll_content, while neighbouring fields use camel-case
   * ids such as R.id.llMsg. Renaming either id in the layout requires the matching reference here.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llMyEtc;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llRescue;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * bind requires this view to exist, so hiding it has to be done through visibility rather than
   * by removing it from the layout.
   */
  @NonNull
  public final TextView redpoint;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this private constructor, and it has already found every argument non-null.
   */
  private FragmentUserBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivHead, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llMsg, @NonNull LinearLayout llMyEtc,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llRescue,
      @NonNull LinearLayout llSetting, @NonNull TextView redpoint, @NonNull TextView tvExit,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llFeedBack = llFeedBack;
    this.llMsg = llMsg;
    this.llMyEtc = llMyEtc;
    this.llReport = llReport;
    this.llRescue = llRescue;
    this.llSetting = llSetting;
    this.redpoint = redpoint;
    this.tvExit = tvExit;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same scroll view instance on every call; the binding holds no other state beyond
   * its final view fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent for layout parameters and no
   * attachment.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // When true, parent must be non-null because addView is invoked on it; the view is added after
    // the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception below.
    int id;
    String missingId;
    // break missingId jumps past the constructor call to the throw, carrying whatever name was
    // last assigned to the variable of the same name.
    missingId: {
      id = R.id.ivBg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFeedBack;
      missingId = "llFeedBack";
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llMsg;
      missingId = "llMsg";
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llMyEtc;
      missingId = "llMyEtc";
      LinearLayout llMyEtc = rootView.findViewById(id);
      if (llMyEtc == null) {
        break missingId;
      }

      id = R.id.llReport;
      missingId = "llReport";
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llRescue;
      missingId = "llRescue";
      LinearLayout llRescue = rootView.findViewById(id);
      if (llRescue == null) {
        break missingId;
      }

      id = R.id.llSetting;
      missingId = "llSetting";
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.redpoint;
      missingId = "redpoint";
      TextView redpoint = rootView.findViewById(id);
      if (redpoint == null) {
        break missingId;
      }

      id = R.id.tvExit;
      missingId = "tvExit";
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast happens here, after all lookups, so a root of another type fails with a
      // ClassCastException rather than with the missing-view message.
      return new FragmentUserBinding((NestedScrollView) rootView, ivBg, ivHead, ivIcon, llContent,
          llFeedBack, llMsg, llMyEtc, llReport, llRescue, llSetting, redpoint, tvExit, tvPhone,
          tvTitle, tvUserName);
    }
    // Example: with ivBg, ivHead and ivIcon present but ll_content absent, missingId holds
    // "llContent" at the break. The message ends in that field name, not in the numeric resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
