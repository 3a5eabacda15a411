/*
 * Binds the user-info layout to typed references. inflate turns R.layout.activity_userinfo into a
 * view tree, and bind resolves fourteen views plus one nested BaseTitleBinding in a fixed order
 * before calling the private constructor. Because that constructor is reachable only from bind,
 * every public field of a returned holder is non-null. The first missing view stops the walk and
 * is reported by name in a NullPointerException, and nothing after it is looked up.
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
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPws;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Wraps the view found under R.id.topTitle. The title bar's children are reached through this
   * nested binding rather than through fields of this class.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvBindPhoneTitle;

  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvBindWxState;

  @NonNull
  public final TextView tvBindWxTitle;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llName, @NonNull LinearLayout llPws,
      @NonNull LinearLayout llSetPwd, @NonNull LinearLayout llUser,
      @NonNull BaseTitleBinding topTitle, @NonNull TextView tvBindPhoneTitle,
      @NonNull TextView tvBindState, @NonNull TextView tvBindWxState,
      @NonNull TextView tvBindWxTitle, @NonNull ImageView userImg, @NonNull TextView userName,
      @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.llBindPhone = llBindPhone;
    this.llBindWx = llBindWx;
    this.llImg = llImg;
    this.llName = llName;
    this.llPws = llPws;
    this.llSetPwd = llSetPwd;
    this.llUser = llUser;
    this.topTitle = topTitle;
    this.tvBindPhoneTitle = tvBindPhoneTitle;
    this.tvBindState = tvBindState;
    this.tvBindWxState = tvBindWxState;
    this.tvBindWxTitle = tvBindWxTitle;
    this.userImg = userImg;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind expects.
    // parent, if given, only shapes the root's layout params, and the manual addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Every failed lookup breaks to the throw after this block. Example: if R.id.llBindPhone is
    // found but R.id.llBindWx is not, missingId is "llBindWx" and the message reads "Missing
    // required view with ID: llBindWx".
    missingId: {
      missingId = "llBindPhone";
      LinearLayout llBindPhone = rootView.findViewById(R.id.llBindPhone);
      if (llBindPhone == null) {
        break missingId;
      }

      missingId = "llBindWx";
      LinearLayout llBindWx = rootView.findViewById(R.id.llBindWx);
      if (llBindWx == null) {
        break missingId;
      }

      missingId = "llImg";
      // Resource ids here mix styles, such as R.id.llBindPhone beside R.id.ll_img. Each lookup
      // must use the exact resource name, while the error message always uses the field name, such
      // as llImg.
      LinearLayout llImg = rootView.findViewById(R.id.ll_img);
      if (llImg == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "llPws";
      LinearLayout llPws = rootView.findViewById(R.id.ll_pws);
      if (llPws == null) {
        break missingId;
      }

      missingId = "llSetPwd";
      LinearLayout llSetPwd = rootView.findViewById(R.id.llSetPwd);
      if (llSetPwd == null) {
        break missingId;
      }

      missingId = "llUser";
      LinearLayout llUser = rootView.findViewById(R.id.ll_user);
      if (llUser == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining text views are looked up. An
      // exception from BaseTitleBinding.bind ends the method here.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "tvBindPhoneTitle";
      TextView tvBindPhoneTitle = rootView.findViewById(R.id.tvBindPhoneTitle);
      if (tvBindPhoneTitle == null) {
        break missingId;
      }

      missingId = "tvBindState";
      TextView tvBindState = rootView.findViewById(R.id.tvBindState);
      if (tvBindState == null) {
        break missingId;
      }

      missingId = "tvBindWxState";
      TextView tvBindWxState = rootView.findViewById(R.id.tvBindWxState);
      if (tvBindWxState == null) {
        break missingId;
      }

      missingId = "tvBindWxTitle";
      TextView tvBindWxTitle = rootView.findViewById(R.id.tvBindWxTitle);
      if (tvBindWxTitle == null) {
        break missingId;
      }

      missingId = "userImg";
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      missingId = "userName";
      TextView userName = rootView.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "userPhone";
      TextView userPhone = rootView.findViewById(R.id.user_phone);
      if (userPhone == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. Otherwise the cast throws
      // ClassCastException after all lookups have passed.
      return new ActivityUserinfoBinding((LinearLayout) rootView, llBindPhone, llBindWx, llImg,
          llName, llPws, llSetPwd, llUser, binding_topTitle, tvBindPhoneTitle, tvBindState,
          tvBindWxState, tvBindWxTitle, userImg, userName, userPhone);
    }
    // missingId is always set before any break, so concat never receives null here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
