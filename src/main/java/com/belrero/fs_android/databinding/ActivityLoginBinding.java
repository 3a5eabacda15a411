/*
 * Binds the activity_login layout, giving direct, typed access to its inputs, buttons and
 * containers. inflate builds the layout and passes the root to bind, or bind can be called on a
 * hierarchy inflated elsewhere. Either way, bind looks up each required id in a fixed order and
 * throws a NullPointerException naming the first field it cannot find. The result holds final,
 * non-null references, plus the ConstraintLayout root returned by getRoot.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivWechatLogin;

  /**
   * Five LinearLayout containers kept alongside their inner views, so a whole row can be shown,
   * hidden or made clickable as one view.
   */
  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * The three EditText inputs. Their text is read wherever the binding is used; nothing here
   * checks or limits it.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tvLossPws;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final EditText verifycode;

  /**
   * Parameter order must match the call at the end of bind exactly. Several adjacent parameters
   * share a type, so a misordering would compile and bind the wrong view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llRegister, @NonNull LinearLayout llVerify,
      @NonNull EditText password, @NonNull EditText phone, @NonNull TextView tvLossPws,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvSendCode,
      @NonNull TextView tvTop, @NonNull EditText verifycode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbSelect = cbSelect;
    this.ivWechatLogin = ivWechatLogin;
    this.llAgree = llAgree;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llRegister = llRegister;
    this.llVerify = llVerify;
    this.password = password;
    this.phone = phone;
    this.tvLossPws = tvLossPws;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvSendCode = tvSendCode;
    this.tvTop = tvTop;
    this.verifycode = verifycode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added in the
    // next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("UnusedVariable")
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingName;
    // Each failed lookup stores its field name and breaks to the throw below, while success
    // returns inside the block. The throw is therefore reached only on failure, with missingName
    // set.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingName = "btnLogin";
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        missingName = "cbSelect";
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        missingName = "ivWechatLogin";
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        missingName = "llAgree";
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        missingName = "llPassword";
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        missingName = "llPhone";
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = rootView.findViewById(id);
      if (llRegister == null) {
        missingName = "llRegister";
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = rootView.findViewById(id);
      if (llVerify == null) {
        missingName = "llVerify";
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        missingName = "password";
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        missingName = "phone";
        break missingId;
      }

      id = R.id.tv_loss_pws;
      TextView tvLossPws = rootView.findViewById(id);
      if (tvLossPws == null) {
        missingName = "tvLossPws";
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        missingName = "tvPrivacy";
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        missingName = "tvProtocol";
        break missingId;
      }

      // Field names mirror ids with underscores dropped and the next letter capitalised.
      // tvSendCode keeps its id unchanged, while tv_loss_pws becomes tvLossPws, and the error
      // reports the field name.
      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        missingName = "tvSendCode";
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        missingName = "tvTop";
        break missingId;
      }

      id = R.id.verifycode;
      EditText verifycode = rootView.findViewById(id);
      if (verifycode == null) {
        missingName = "verifycode";
        break missingId;
      }

      // Casting the root throws ClassCastException if bind received something other than a
      // ConstraintLayout, even when all sixteen children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbSelect,
          ivWechatLogin, llAgree, llPassword, llPhone, llRegister, llVerify, password, phone,
          tvLossPws, tvPrivacy, tvProtocol, tvSendCode, tvTop, verifycode);
    }
    // For example, a layout lacking verifycode passes the first fifteen lookups and then fails
    // here with "Missing required view with ID: verifycode"; no later id is checked because
    // verifycode is the last one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
