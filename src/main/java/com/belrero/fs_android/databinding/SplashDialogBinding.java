/*
 * Gives typed access to the ten child views of the splash_dialog layout under a ConstraintLayout
 * root: two Buttons, five TextViews, one LinearLayout and two plain Views. Both inflate paths and
 * direct calls end in bind, which must resolve every ID before the private constructor stores
 * them. An instance is a fixed set of references with no other state.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * Only bind creates instances, so every public field here is non-null.
 */
public final class SplashDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tr;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds a LinearLayout, not a TextView, so callers must treat it as a container.
   */
  @NonNull
  public final LinearLayout tvContent2;

  @NonNull
  public final TextView tvHint;

  /**
   * Typed as a plain View, like view6, so any view class under this ID is accepted.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  private SplashDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tr, @NonNull TextView tvContent, @NonNull LinearLayout tvContent2,
      @NonNull TextView tvHint, @NonNull View view3, @NonNull View view6) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.text1 = text1;
    this.text2 = text2;
    this.tr = tr;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvHint = tvHint;
    this.view3 = view3;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root with its ConstraintLayout type, narrowing the View type that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.splash_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, throws with its field name.
    int id;
    String name;
    missingId: {
      // Buttons are checked first and the plain Views last, so when several IDs are missing the
      // message names the earliest in this order.
      id = R.id.btn_negative;
      name = "btnNegative";
      Button btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      name = "btnPositive";
      Button btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.text1;
      name = "text1";
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      name = "text2";
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tr;
      name = "tr";
      TextView tr = rootView.findViewById(id);
      if (tr == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      name = "tvContent2";
      // The variable's type makes findViewById cast to LinearLayout, so a TextView placed under
      // tv_content2 throws ClassCastException.
      LinearLayout tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      name = "tvHint";
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view3;
      name = "view3";
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      name = "view6";
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must still be a ConstraintLayout for the
      // cast to pass.
      return new SplashDialogBinding((ConstraintLayout) rootView, btnNegative, btnPositive, text1,
          text2, tr, tvContent, tvContent2, tvHint, view3, view6);
    }
    // name is the field that broke the block: if text2 and view6 are both absent, the message
    // reads "Missing required view with ID: text2".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
