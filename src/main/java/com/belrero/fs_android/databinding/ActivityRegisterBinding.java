/*
 * Holds typed references to the views of the activity_register layout: a button, four EditText
 * fields, a text view and a nested title bar binding. inflate builds the tree and delegates to
 * bind. bind resolves each child by id in a fixed order and either returns a complete binding or
 * throws for the first missing view. No instance exists unless every field could be filled.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so this binding only works for a layout whose top
   * element is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textGetCode;

  /**
   * A nested binding for the title bar, built from the view with id topTitle.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText code, @NonNull EditText confirmPassword, @NonNull EditText password,
      @NonNull EditText phone, @NonNull TextView textGetCode, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.code = code;
    this.confirmPassword = confirmPassword;
    this.password = password;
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; no layout parameters from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand
    // afterwards, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingField;
    // A failed lookup breaks out of this labelled block straight to the throw, so the constructor
    // is never reached with a null view. The lookup order is alphabetical by field name: if both
    // password and phone are missing, only "password" is reported.
    missingId: {
      id = R.id.btn_register;
      missingField = "btnRegister";
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.code;
      missingField = "code";
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      missingField = "confirmPassword";
      EditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.password;
      missingField = "password";
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      missingField = "phone";
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text_get_code;
      missingField = "textGetCode";
      TextView textGetCode = rootView.findViewById(id);
      if (textGetCode == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingField = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Only reached after the topTitle view has been found. It is the last lookup here, so its
      // failure is the only case in which the other six views were all present.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, code,
          confirmPassword, password, phone, textGetCode, binding_topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
