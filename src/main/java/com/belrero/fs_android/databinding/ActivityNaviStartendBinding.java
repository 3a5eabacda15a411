/*
 * Holds final references to the views of the activity_navi_startend layout: one Button, four
 * EditTexts, four ImageViews, a nested LinearLayout and a TextView, all under a LinearLayout root.
 * Callers obtain it through inflate, which builds the tree and forwards its root to bind, or by
 * calling bind directly on an existing tree. bind checks eleven IDs in a fixed sequence and either
 * returns a fully populated instance or throws, so no field is ever null.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityNaviStartendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etSetcompany;

  @NonNull
  public final EditText etSethome;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCompanyEdit;

  @NonNull
  public final ImageView ivHomeEdit;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final TextView tvMyfav;

  /**
   * Parameter order must match the argument order in bind's return statement; several parameters
   * share a type, so a swap would still compile and silently exchange views.
   */
  private ActivityNaviStartendBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etEnd, @NonNull EditText etSetcompany, @NonNull EditText etSethome,
      @NonNull EditText etStart, @NonNull ImageView ivBack, @NonNull ImageView ivChange,
      @NonNull ImageView ivCompanyEdit, @NonNull ImageView ivHomeEdit,
      @NonNull LinearLayout llMy, @NonNull TextView tvMyfav) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etEnd = etEnd;
    this.etSetcompany = etSetcompany;
    this.etSethome = etSethome;
    this.etStart = etStart;
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivCompanyEdit = ivCompanyEdit;
    this.ivHomeEdit = ivHomeEdit;
    this.llMy = llMy;
    this.tvMyfav = tvMyfav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaviStartendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaviStartendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to generate LayoutParams for the root and is never attached
    // through the inflater; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navi_startend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNaviStartendBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is named in the exception.
    int id;
    // Receives the field name of the first view not found and feeds the exception message after
    // the labelled block.
    String missingId;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        missingId = "btnSearch";
        break missingId;
      }

      // Checks follow alphabetical field order, so etEnd is checked before etStart; if both are
      // missing, only etEnd is reported.
      id = R.id.et_end;
      EditText etEnd = (EditText) rootView.findViewById(id);
      if (etEnd == null) {
        missingId = "etEnd";
        break missingId;
      }

      id = R.id.et_setcompany;
      EditText etSetcompany = (EditText) rootView.findViewById(id);
      if (etSetcompany == null) {
        missingId = "etSetcompany";
        break missingId;
      }

      id = R.id.et_sethome;
      EditText etSethome = (EditText) rootView.findViewById(id);
      if (etSethome == null) {
        missingId = "etSethome";
        break missingId;
      }

      id = R.id.et_start;
      EditText etStart = (EditText) rootView.findViewById(id);
      if (etStart == null) {
        missingId = "etStart";
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        missingId = "ivChange";
        break missingId;
      }

      id = R.id.iv_company_edit;
      ImageView ivCompanyEdit = (ImageView) rootView.findViewById(id);
      if (ivCompanyEdit == null) {
        missingId = "ivCompanyEdit";
        break missingId;
      }

      id = R.id.iv_home_edit;
      ImageView ivHomeEdit = (ImageView) rootView.findViewById(id);
      if (ivHomeEdit == null) {
        missingId = "ivHomeEdit";
        break missingId;
      }

      // findViewById returns the first match found in the tree, so a duplicate ll_my ID elsewhere
      // in the layout would bind whichever view is found first.
      id = R.id.ll_my;
      LinearLayout llMy = (LinearLayout) rootView.findViewById(id);
      if (llMy == null) {
        missingId = "llMy";
        break missingId;
      }

      id = R.id.tv_myfav;
      TextView tvMyfav = (TextView) rootView.findViewById(id);
      if (tvMyfav == null) {
        missingId = "tvMyfav";
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded, but the cast to LinearLayout can
      // still throw ClassCastException if the layout's top element is another type.
      return new ActivityNaviStartendBinding((LinearLayout) rootView, btnSearch, etEnd, etSetcompany,
          etSethome, etStart, ivBack, ivChange, ivCompanyEdit, ivHomeEdit, llMy, tvMyfav);
    }
    // Example: if iv_change is absent, bind stops after ivBack and throws with "Missing required
    // view with ID: ivChange", and later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
