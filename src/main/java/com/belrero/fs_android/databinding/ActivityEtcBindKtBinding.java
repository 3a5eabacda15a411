/*
 * Wraps the card-binding layout, whose root is a ConstraintLayout, in one object that holds a
 * typed, final reference to each of its named children. The children include text inputs, a
 * checkbox, the bind button, an included title bar, layout rows and plain divider views. Callers
 * get an instance from inflate, which inflates the layout and hands the root to bind, or they call
 * bind directly on a view they already have. bind checks the children one by one in declaration
 * order and refuses to build the object if any is absent. The type of each field is fixed by the
 * assignment in bind, so a widget of a different type in the layout fails at that lookup.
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

public final class ActivityEtcBindKtBinding implements ViewBinding {
  /**
   * Root of the hierarchy that every lookup in bind searches, including the root itself and all
   * its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText editTextCarNumber;

  /**
   * Declared as a TextView, so only TextView methods are available through this field, even though
   * its neighbours are EditText inputs.
   */
  @NonNull
  public final TextView editTextCarType;

  @NonNull
  public final EditText editTextIphoneNumber;

  /**
   * Also a TextView, like editTextCarType, while the other editText fields are EditText.
   */
  @NonNull
  public final TextView editTextNumberType;

  @NonNull
  public final EditText editTextPeopleNumber;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The included title layout, exposed as its own binding so its children are reached through
   * include rather than from this root.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView textGetCode;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvMustKnow;

  /**
   * Fields typed as View give access only to generic View methods such as visibility. Any View
   * type in the layout satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view9;

  /**
   * Stores the views in the same order bind passes them. Every argument has already been checked
   * for null, so the fields never hold null.
   */
  private ActivityEtcBindKtBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull CheckBox checkBox8, @NonNull EditText code, @NonNull EditText editTextCarNumber,
      @NonNull TextView editTextCarType, @NonNull EditText editTextIphoneNumber,
      @NonNull TextView editTextNumberType, @NonNull EditText editTextPeopleNumber,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull BaseTitleBinding include, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout8, @NonNull EditText phone, @NonNull TextView textGetCode,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView tvCallNumber,
      @NonNull TextView tvCarType, @NonNull TextView tvMustKnow, @NonNull View view,
      @NonNull View view1, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view9) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.checkBox8 = checkBox8;
    this.code = code;
    this.editTextCarNumber = editTextCarNumber;
    this.editTextCarType = editTextCarType;
    this.editTextIphoneNumber = editTextIphoneNumber;
    this.editTextNumberType = editTextNumberType;
    this.editTextPeopleNumber = editTextPeopleNumber;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.include = include;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout3 = linearLayout3;
    this.linearLayout8 = linearLayout8;
    this.phone = phone;
    this.textGetCode = textGetCode;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.tvCallNumber = tvCallNumber;
    this.tvCarType = tvCarType;
    this.tvMustKnow = tvMustKnow;
    this.view = view;
    this.view1 = view1;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view9 = view9;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use constraint-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtcBindKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtcBindKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false). Attaching happens below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_etc_bind_kt, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtcBindKtBinding bind(@NonNull View rootView) {
    // The exception names the field of the first required view that is missing.
    String missingId;
    // The labeled block exits early through break. The only normal exit is the return at its end,
    // so reaching the throw below always means a lookup failed.
    missingId: {
      missingId = "btnBind";
      // Resource names and field names differ here (btn_bind versus btnBind). Error messages
      // always use the field name stored in missingId.
      Button btnBind = rootView.findViewById(R.id.btn_bind);
      if (btnBind == null) {
        break missingId;
      }

      missingId = "checkBox8";
      CheckBox checkBox8 = rootView.findViewById(R.id.checkBox8);
      if (checkBox8 == null) {
        break missingId;
      }

      missingId = "code";
      EditText code = rootView.findViewById(R.id.code);
      if (code == null) {
        break missingId;
      }

      missingId = "editTextCarNumber";
      EditText editTextCarNumber = rootView.findViewById(R.id.editText_car_number);
      if (editTextCarNumber == null) {
        break missingId;
      }

      missingId = "editTextCarType";
      // The generic findViewById result is cast to TextView at this assignment, so a widget that
      // is not a TextView under this id throws ClassCastException.
      TextView editTextCarType = rootView.findViewById(R.id.editText_car_type);
      if (editTextCarType == null) {
        break missingId;
      }

      missingId = "editTextIphoneNumber";
      EditText editTextIphoneNumber = rootView.findViewById(R.id.editText_iphone_number);
      if (editTextIphoneNumber == null) {
        break missingId;
      }

      missingId = "editTextNumberType";
      TextView editTextNumberType = rootView.findViewById(R.id.editText_number_type);
      if (editTextNumberType == null) {
        break missingId;
      }

      missingId = "editTextPeopleNumber";
      EditText editTextPeopleNumber = rootView.findViewById(R.id.editText_people_number);
      if (editTextPeopleNumber == null) {
        break missingId;
      }

      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "imageView3";
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      missingId = "include";
      // The include is first found as a plain View, because its type depends on the root of the
      // included layout.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      // Binding the include here means a failure inside the title layout surfaces from
      // BaseTitleBinding.bind, not from this method's message.
      BaseTitleBinding binding_include = BaseTitleBinding.bind(include);

      missingId = "linearLayout10";
      LinearLayout linearLayout10 = rootView.findViewById(R.id.linearLayout10);
      if (linearLayout10 == null) {
        break missingId;
      }

      missingId = "linearLayout11";
      LinearLayout linearLayout11 = rootView.findViewById(R.id.linearLayout11);
      if (linearLayout11 == null) {
        break missingId;
      }

      missingId = "linearLayout3";
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      missingId = "linearLayout8";
      LinearLayout linearLayout8 = rootView.findViewById(R.id.linearLayout8);
      if (linearLayout8 == null) {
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

      missingId = "textView11";
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      missingId = "textView12";
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      missingId = "textView13";
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      missingId = "textView23";
      TextView textView23 = rootView.findViewById(R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      missingId = "textView24";
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      missingId = "tvCallNumber";
      TextView tvCallNumber = rootView.findViewById(R.id.tv_call_number);
      if (tvCallNumber == null) {
        break missingId;
      }

      missingId = "tvCarType";
      TextView tvCarType = rootView.findViewById(R.id.tv_car_type);
      if (tvCarType == null) {
        break missingId;
      }

      missingId = "tvMustKnow";
      TextView tvMustKnow = rootView.findViewById(R.id.tv_must_know);
      if (tvMustKnow == null) {
        break missingId;
      }

      // The seven divider views are checked last. If one is missing, every earlier lookup has
      // already succeeded.
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view5";
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      missingId = "view6";
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      missingId = "view7";
      View view7 = rootView.findViewById(R.id.view7);
      if (view7 == null) {
        break missingId;
      }

      missingId = "view9";
      View view9 = rootView.findViewById(R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, after all 31 lookups have passed.
      return new ActivityEtcBindKtBinding((ConstraintLayout) rootView, btnBind, checkBox8, code,
          editTextCarNumber, editTextCarType, editTextIphoneNumber, editTextNumberType,
          editTextPeopleNumber, imageView2, imageView3, binding_include, linearLayout10,
          linearLayout11, linearLayout3, linearLayout8, phone, textGetCode, textView11, textView12,
          textView13, textView23, textView24, tvCallNumber, tvCarType, tvMustKnow, view, view1,
          view5, view6, view7, view9);
    }
    // Reports only the first missing view in lookup order. For example, if both code and phone are
    // missing, the message names "code".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
