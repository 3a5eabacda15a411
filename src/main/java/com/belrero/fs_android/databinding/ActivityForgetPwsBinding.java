/*
 * Binds a layout whose root is a LinearLayout holding a button, four EditText fields, a TextView
 * and an included title bar, and exposes each of them as a final field. The inflate overloads
 * create the tree and delegate to bind. bind resolves every view by id in a fixed order and
 * throws, naming the first absent one, instead of returning a partial object.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * Fields are set once by the private constructor, which only bind reaches, so none of them is ever
 * null on an instance.
 */
public final class ActivityForgetPwsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangepws;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText confirmPws;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final BaseTitleBinding topTitle;

  private ActivityForgetPwsBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangepws,
      @NonNull EditText code, @NonNull EditText confirmPws, @NonNull EditText newPassword,
      @NonNull EditText phone, @NonNull TextView textGetCode, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.btnChangepws = btnChangepws;
    this.code = code;
    this.confirmPws = confirmPws;
    this.newPassword = newPassword;
    this.phone = phone;
    this.textGetCode = textGetCode;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; a parent, when
    // present, only provides layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_forget_pws, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      // Check order fixes which view is named when several are missing: if both R.id.code and
      // R.id.phone are absent, the message names code.
      missingId = "btnChangepws";
      Button btnChangepws = rootView.findViewById(R.id.btn_changepws);
      if (btnChangepws == null) {
        break missingId;
      }

      missingId = "code";
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "confirmPws";
      EditText confirmPws = rootView.findViewById(R.id.confirm_pws);
      if (confirmPws == null) {
        break missingId;
      }

      missingId = "newPassword";
      EditText newPassword = rootView.findViewById(R.id.new_password);
      if (newPassword == null) {
        break missingId;
      }

      missingId = "phone";
      EditText phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      missingId = "textGetCode";
      TextView textGetCode = rootView.findViewById(R.id.text_get_code);
      if (textGetCode == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // The title view is wrapped through BaseTitleBinding.bind only after its null check.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      // The four EditText parameters share a type, so swapping two would compile yet bind the
      // wrong inputs.
      return new ActivityForgetPwsBinding((LinearLayout) rootView, btnChangepws, code, confirmPws,
          newPassword, phone, textGetCode, binding_topTitle);
    }
    // Reached only through a break; the message carries the field name, so a missing
    // R.id.text_get_code reports textGetCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
