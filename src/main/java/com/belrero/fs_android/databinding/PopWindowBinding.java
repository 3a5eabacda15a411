/*
 * Inflates or wraps the pop_window layout and exposes its LinearLayout root, the btnName button
 * and the nickname edit text. bind finds the button first and the edit text second and throws
 * naming the first one missing, so a binding never exists with either field null.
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

public final class PopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnName;

  @NonNull
  public final EditText nickname;

  private PopWindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnName,
      @NonNull EditText nickname) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the pop_window root, which bind
    // casts to LinearLayout. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_name;
      missingId = "btnName";
      Button btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.nickname;
      missingId = "nickname";
      // Because the lookup result is assigned to EditText, a view carrying the nickname id but of
      // another type throws ClassCastException here.
      EditText nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      return new PopWindowBinding((LinearLayout) rootView, btnName, nickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
