/*
 * Holds typed references to every view of the activity_highspeed_save_details layout, so calling
 * code can use them without doing its own lookups. There are two ways to get an instance. inflate
 * builds the layout from resources and passes its root to bind. bind can also be called directly
 * on a hierarchy inflated elsewhere. bind looks up each required id under the root in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that carries
 * that view's field name. On success, every field is final and non-null, and the root comes back
 * through getRoot.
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
import com.belrero.fs_android.view.NestGridView;

/**
 * Instances are immutable: every reference is fixed at construction and nothing can be rebound
 * later, so each new inflation needs a new instance from inflate or bind.
 */
public final class ActivityHighspeedSaveDetailsBinding implements ViewBinding {
  /**
   * The layout's root view. It is private and reachable only through getRoot, which is the view a
   * caller attaches or displays as a whole.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four check boxes from the layout. Their checked state lives only in the views themselves;
   * nothing in this class reads, stores or restores it.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  /**
   * The only Button the layout exposes. Click handling has to be attached by whoever holds the
   * binding, because none is set up here.
   */
  @NonNull
  public final Button commitDetailsSave;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextCarNumber;

  /**
   * Stored as a TextView, not an EditText, even though its id starts with editText. Code that
   * needs editing behaviour must cast to the type the layout actually declares.
   */
  @NonNull
  public final TextView editTextCarType;

  @NonNull
  public final EditText editTextDetails;

  @NonNull
  public final EditText editTextIphoneNumber;

  @NonNull
  public final EditText editTextPeopleNumber;

  @NonNull
  public final EditText etStation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Typed as the project's NestGridView class, so its own methods are available on this field
   * without a cast.
   */
  @NonNull
  public final NestGridView photoGrid;

  @NonNull
  public final TextView selectImg;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvRoad;

  @NonNull
  public final TextView tvRoadTitle;

  @NonNull
  public final TextView tvSaveItem;

  @NonNull
  public final TextView tvSaveType;

  @NonNull
  public final TextView tvStationTitle;

  /**
   * Plain View references with no narrower type, so only View-level operations such as visibility
   * or background changes are available through them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view3;

  @NonNull
  public final View view6;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. Arguments are positional and must stay in step with the call at the end of bind. Many
   * neighbouring parameters share a type, so a swapped pair would still compile and silently bind
   * the wrong view.
   */
  private ActivityHighspeedSaveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkBox1, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull Button commitDetailsSave, @NonNull EditText editText,
      @NonNull EditText editTextCarNumber, @NonNull TextView editTextCarType,
      @NonNull EditText editTextDetails, @NonNull EditText editTextIphoneNumber,
      @NonNull EditText editTextPeopleNumber, @NonNull EditText etStation,
      @NonNull ImageView ivLocation, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout6, @NonNull NestGridView photoGrid,
      @NonNull TextView selectImg, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView29,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView tvRoad, @NonNull TextView tvRoadTitle,
      @NonNull TextView tvSaveItem, @NonNull TextView tvSaveType, @NonNull TextView tvStationTitle,
      @NonNull View view, @NonNull View view0, @NonNull View view1, @NonNull View view10,
      @NonNull View view3, @NonNull View view6, @NonNull View view9) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.commitDetailsSave = commitDetailsSave;
    this.editText = editText;
    this.editTextCarNumber = editTextCarNumber;
    this.editTextCarType = editTextCarType;
    this.editTextDetails = editTextDetails;
    this.editTextIphoneNumber = editTextIphoneNumber;
    this.editTextPeopleNumber = editTextPeopleNumber;
    this.etStation = etStation;
    this.ivLocation = ivLocation;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout6 = linearLayout6;
    this.photoGrid = photoGrid;
    this.selectImg = selectImg;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView29 = textView29;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvRoad = tvRoad;
    this.tvRoadTitle = tvRoadTitle;
    this.tvSaveItem = tvSaveItem;
    this.tvSaveType = tvSaveType;
    this.tvStationTitle = tvStationTitle;
    this.view = view;
    this.view0 = view0;
    this.view1 = view1;
    this.view10 = view10;
    this.view3 = view3;
    this.view6 = view6;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object bind received, already cast to ConstraintLayout, so it is the same
    // root that was inflated or passed in.
    return rootView;
  }

  @NonNull
  public static ActivityHighspeedSaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. With no parent, the root's layout_
    // attributes have no container to turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighspeedSaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true. The parent is used only to
    // build the root's layout parameters, and the call returns the new root rather than the
    // parent. Attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.activity_highspeed_save_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent. addView
      // with a single argument places the root after the parent's existing children.
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so freshly inflated and externally supplied hierarchies
    // pass through the same checks.
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root, because it is cast at the end, and
   * requires every listed id to exist somewhere under it. findViewById searches rootView and all
   * of its descendants, so a view nested inside an inner container is still found as long as its
   * id matches.
   */
  @NonNull
  @SuppressWarnings("UnusedVariable")
  public static ActivityHighspeedSaveDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is missing
    String missingName;
    // The labeled block works as an early exit. Each failed lookup records its field name and
    // breaks to the throw after the block, while full success returns from inside it. As a result,
    // the throw runs only on failure, and missingName is always assigned by then.
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, if both checkBox2 and
      // photoGrid were absent, bind would report checkBox2, and photoGrid would never be looked
      // up.
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        missingName = "checkBox";
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = rootView.findViewById(id);
      if (checkBox1 == null) {
        missingName = "checkBox1";
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = rootView.findViewById(id);
      if (checkBox2 == null) {
        missingName = "checkBox2";
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = rootView.findViewById(id);
      if (checkBox3 == null) {
        missingName = "checkBox3";
        break missingId;
      }

      id = R.id.commit_details_save;
      Button commitDetailsSave = rootView.findViewById(id);
      if (commitDetailsSave == null) {
        missingName = "commitDetailsSave";
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        missingName = "editText";
        break missingId;
      }

      id = R.id.editText_car_number;
      EditText editTextCarNumber = rootView.findViewById(id);
      if (editTextCarNumber == null) {
        missingName = "editTextCarNumber";
        break missingId;
      }

      // findViewById's generic result is cast to the variable's type on assignment. If the layout
      // put some other kind of view under this id, bind would fail with a ClassCastException here
      // rather than the NullPointerException below.
      id = R.id.editText_car_type;
      TextView editTextCarType = rootView.findViewById(id);
      if (editTextCarType == null) {
        missingName = "editTextCarType";
        break missingId;
      }

      id = R.id.editText_details;
      EditText editTextDetails = rootView.findViewById(id);
      if (editTextDetails == null) {
        missingName = "editTextDetails";
        break missingId;
      }

      id = R.id.editText_iphone_number;
      EditText editTextIphoneNumber = rootView.findViewById(id);
      if (editTextIphoneNumber == null) {
        missingName = "editTextIphoneNumber";
        break missingId;
      }

      id = R.id.editText_people_number;
      EditText editTextPeopleNumber = rootView.findViewById(id);
      if (editTextPeopleNumber == null) {
        missingName = "editTextPeopleNumber";
        break missingId;
      }

      id = R.id.etStation;
      EditText etStation = rootView.findViewById(id);
      if (etStation == null) {
        missingName = "etStation";
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        missingName = "ivLocation";
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        missingName = "linearLayout";
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        missingName = "linearLayout1";
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        missingName = "linearLayout2";
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        missingName = "linearLayout3";
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        missingName = "linearLayout4";
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        missingName = "linearLayout6";
        break missingId;
      }

      // The layout must declare this id with NestGridView or a subclass of it; otherwise the
      // implicit cast on assignment throws before any later lookup runs.
      id = R.id.photo_grid;
      NestGridView photoGrid = rootView.findViewById(id);
      if (photoGrid == null) {
        missingName = "photoGrid";
        break missingId;
      }

      id = R.id.select_img;
      TextView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        missingName = "selectImg";
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        missingName = "textView1";
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        missingName = "textView10";
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        missingName = "textView11";
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        missingName = "textView12";
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        missingName = "textView13";
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        missingName = "textView17";
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        missingName = "textView19";
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        missingName = "textView29";
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        missingName = "textView3";
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        missingName = "textView4";
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        missingName = "textView5";
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        missingName = "textView6";
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        missingName = "textView7";
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        missingName = "textView8";
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        missingName = "textView9";
        break missingId;
      }

      id = R.id.tvRoad;
      TextView tvRoad = rootView.findViewById(id);
      if (tvRoad == null) {
        missingName = "tvRoad";
        break missingId;
      }

      id = R.id.tvRoadTitle;
      TextView tvRoadTitle = rootView.findViewById(id);
      if (tvRoadTitle == null) {
        missingName = "tvRoadTitle";
        break missingId;
      }

      // Field names follow the resource ids with underscores dropped and the next letter
      // capitalised, so tv_save_item becomes tvSaveItem. The field name, not the id, is what the
      // error reports.
      id = R.id.tv_save_item;
      TextView tvSaveItem = rootView.findViewById(id);
      if (tvSaveItem == null) {
        missingName = "tvSaveItem";
        break missingId;
      }

      id = R.id.tv_save_type;
      TextView tvSaveType = rootView.findViewById(id);
      if (tvSaveType == null) {
        missingName = "tvSaveType";
        break missingId;
      }

      id = R.id.tvStationTitle;
      TextView tvStationTitle = rootView.findViewById(id);
      if (tvStationTitle == null) {
        missingName = "tvStationTitle";
        break missingId;
      }

      // These seven lookups accept any view class, so for these ids only absence, never type, can
      // make bind fail.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingName = "view";
        break missingId;
      }

      id = R.id.view0;
      View view0 = rootView.findViewById(id);
      if (view0 == null) {
        missingName = "view0";
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        missingName = "view1";
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        missingName = "view10";
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        missingName = "view3";
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        missingName = "view6";
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        missingName = "view9";
        break missingId;
      }

      // Reached only after all forty-eight lookups succeed. The cast of rootView still throws
      // ClassCastException if bind was given a root of another type, even when every child was
      // found.
      return new ActivityHighspeedSaveDetailsBinding((ConstraintLayout) rootView, checkBox,
          checkBox1, checkBox2, checkBox3, commitDetailsSave, editText, editTextCarNumber,
          editTextCarType, editTextDetails, editTextIphoneNumber, editTextPeopleNumber, etStation,
          ivLocation, linearLayout, linearLayout1, linearLayout2, linearLayout3, linearLayout4,
          linearLayout6, photoGrid, selectImg, textView1, textView10, textView11, textView12,
          textView13, textView17, textView19, textView29, textView3, textView4, textView5, textView6,
          textView7, textView8, textView9, tvRoad, tvRoadTitle, tvSaveItem, tvSaveType,
          tvStationTitle, view, view0, view1, view10, view3, view6, view9);
    }
    // Reached only through a break. For example, a failed tvRoad lookup gives "Missing required
    // view with ID: tvRoad", so the text after the colon is the field name rather than a numeric
    // resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
