/*
 * Binds the activity_bind_phone layout to an object exposing its phone and verification-code
 * inputs, the send-code text, the confirm button and the custom title row as typed final fields.
 * Unlike the other screens, the title row is held as plain views rather than a nested title
 * binding. Instances come only from bind, reached directly or through inflate. bind verifies all
 * nine children in declaration order before casting the root to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout clBack;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText verifycode;

  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinearLayout clBack, @NonNull ConstraintLayout clTitle, @NonNull EditText etPhone,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llVerify, @NonNull TextView tvSendCode,
      @NonNull TextView tvTitle, @NonNull EditText verifycode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clBack = clBack;
    this.clTitle = clTitle;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.llVerify = llVerify;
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
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; attachToParent
    // is false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root itself, which bind requires.
    // Attaching is then done by hand with addView, and that needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The label lets any missing view jump straight to the single throw. missingId always holds
    // the field name of the lookup in progress, so a layout lacking etPhone reports "Missing
    // required view with ID: etPhone".
    missingId: {
      missingId = "btnConfirm";
      // findViewById returns the type of the assigned variable. If this id belongs to a view that
      // is not a Button, the result is a ClassCastException here, not the missing-view exception.
      Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "clBack";
      LinearLayout clBack = rootView.findViewById(R.id.cl_back);
      if (clBack == null) {
        break missingId;
      }

      missingId = "clTitle";
      ConstraintLayout clTitle = rootView.findViewById(R.id.cl_title);
      if (clTitle == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingId;
      }

      missingId = "llVerify";
      LinearLayout llVerify = rootView.findViewById(R.id.ll_verify);
      if (llVerify == null) {
        break missingId;
      }

      missingId = "tvSendCode";
      TextView tvSendCode = rootView.findViewById(R.id.tvSendCode);
      if (tvSendCode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "verifycode";
      EditText verifycode = rootView.findViewById(R.id.verifycode);
      if (verifycode == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout, matching
      // the type getRoot returns.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, btnConfirm, clBack, clTitle,
          etPhone, llPhone, llVerify, tvSendCode, tvTitle, verifycode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
