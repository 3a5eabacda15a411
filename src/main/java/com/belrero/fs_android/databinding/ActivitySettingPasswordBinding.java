/*
 * Binds the activity_setting_password layout, a ConstraintLayout root holding a title bar, phone,
 * code and two password rows, two visibility checkboxes, a send-code label and a confirm button.
 * inflate creates the tree and hands it to bind. bind checks all fifteen ids in a fixed order
 * before the private constructor stores them. Every public field of a returned instance is
 * therefore non-null. The first absent id stops the process with an exception naming its field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivitySettingPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbCheckPwdState;

  @NonNull
  public final CheckBox cbPwdState;

  @NonNull
  public final EditText checkPassword;

  @NonNull
  public final LinearLayout clBack;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llCheckPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText verifycode;

  /**
   * Private, reached only from bind after all fifteen views and the root have been checked and
   * cast.
   */
  private ActivitySettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull CheckBox cbCheckPwdState, @NonNull CheckBox cbPwdState,
      @NonNull EditText checkPassword, @NonNull LinearLayout clBack,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llCheckPassword,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVerify, @NonNull EditText password, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull EditText verifycode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbCheckPwdState = cbCheckPwdState;
    this.cbPwdState = cbPwdState;
    this.checkPassword = checkPassword;
    this.clBack = clBack;
    this.clTitle = clTitle;
    this.llCheckPassword = llCheckPassword;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llVerify = llVerify;
    this.password = password;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.verifycode = verifycode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is attached below only on
    // request, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Lookups follow field order, btnConfirm first and verifycode last; if only verifycode is
    // missing, the fourteen views found before it are discarded.
    missingId: {
      missingId = "btnConfirm";
      Button btnConfirm = (Button) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "cbCheckPwdState";
      CheckBox cbCheckPwdState = (CheckBox) rootView.findViewById(R.id.cbCheckPwdState);
      if (cbCheckPwdState == null) {
        break missingId;
      }

      missingId = "cbPwdState";
      CheckBox cbPwdState = (CheckBox) rootView.findViewById(R.id.cbPwdState);
      if (cbPwdState == null) {
        break missingId;
      }

      missingId = "checkPassword";
      // Two separate EditText ids are read, check_password here and password further down; each is
      // checked on its own, so either one alone can stop the bind.
      EditText checkPassword = (EditText) rootView.findViewById(R.id.check_password);
      if (checkPassword == null) {
        break missingId;
      }

      missingId = "clBack";
      // clBack is cast to LinearLayout and clTitle to ConstraintLayout, so each id must sit on a
      // view of that type or a ClassCastException replaces the missing-view error.
      LinearLayout clBack = (LinearLayout) rootView.findViewById(R.id.cl_back);
      if (clBack == null) {
        break missingId;
      }

      missingId = "clTitle";
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        break missingId;
      }

      missingId = "llCheckPassword";
      LinearLayout llCheckPassword = (LinearLayout) rootView.findViewById(R.id.ll_check_password);
      if (llCheckPassword == null) {
        break missingId;
      }

      missingId = "llPassword";
      LinearLayout llPassword = (LinearLayout) rootView.findViewById(R.id.ll_password);
      if (llPassword == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "llVerify";
      LinearLayout llVerify = (LinearLayout) rootView.findViewById(R.id.ll_verify);
      if (llVerify == null) {
        break missingId;
      }

      missingId = "password";
      EditText password = (EditText) rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      missingId = "tvPhone";
      // The camelCase ids such as tvPhone match their field names, so the message names the
      // resource directly; underscored ids such as ll_check_password are reported as
      // "llCheckPassword".
      TextView tvPhone = (TextView) rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "tvSendCode";
      TextView tvSendCode = (TextView) rootView.findViewById(R.id.tvSendCode);
      if (tvSendCode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "verifycode";
      EditText verifycode = (EditText) rootView.findViewById(R.id.verifycode);
      if (verifycode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a tree with a different top view type
      // fails after all children are found.
      return new ActivitySettingPasswordBinding((ConstraintLayout) rootView, btnConfirm,
          cbCheckPwdState, cbPwdState, checkPassword, clBack, clTitle, llCheckPassword, llPassword,
          llPhone, llVerify, password, tvPhone, tvSendCode, tvTitle, verifycode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
