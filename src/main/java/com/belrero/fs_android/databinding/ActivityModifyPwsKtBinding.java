/*
 * Holds typed references to the views of the activity_modify_pws_kt layout: one button, three
 * EditText fields and a nested BaseTitleBinding for the topTitle view. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves every id before calling the private
 * constructor, so a returned instance never has a null field. A layout missing any of the five ids
 * makes bind throw rather than return a partial binding.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityModifyPwsKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangepws;

  @NonNull
  public final EditText confirmPws;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPwd;

  /**
   * Holds a nested binding wrapped around the view with id topTitle, not the view itself; callers
   * reach the title's own views through it.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  private ActivityModifyPwsKtBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangepws, @NonNull EditText confirmPws, @NonNull EditText newPassword,
      @NonNull EditText oldPwd, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.btnChangepws = btnChangepws;
    this.confirmPws = confirmPws;
    this.newPassword = newPassword;
    this.oldPwd = oldPwd;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwsKtBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's XML layout_ attributes
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwsKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built; attaching is done by hand
    // below, so bind always gets the layout root. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_modify_pws_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwsKtBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "btnChangepws";
      Button btnChangepws = rootView.findViewById(R.id.btn_changepws);
      if (btnChangepws == null) {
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

      missingId = "oldPwd";
      EditText oldPwd = rootView.findViewById(R.id.old_pwd);
      if (oldPwd == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ActivityModifyPwsKtBinding((LinearLayout) rootView, btnChangepws, confirmPws,
          newPassword, oldPwd, binding_topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
