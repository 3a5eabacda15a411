/*
 * Turns the activity_service_info layout into one object holding typed references to its seventeen
 * child views under a LinearLayout root. The children include text fields, a MyGridView, a
 * MyListView, an image and eight LinearLayout rows named after facility kinds, plus a back
 * container. inflate creates the tree and delegates to bind, which checks every id in turn before
 * building the instance. Because construction happens only after all lookups pass, callers can
 * read any field without a null check. A failure anywhere aborts the whole bind with one exception
 * naming the first absent view.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.MyGridView;
import com.belrero.fs_android.view.MyListView;

public final class ActivityServiceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final LinearLayout imgFix;

  @NonNull
  public final LinearLayout imgFood;

  @NonNull
  public final LinearLayout imgMarket;

  @NonNull
  public final LinearLayout imgOil;

  @NonNull
  public final LinearLayout imgPark;

  @NonNull
  public final LinearLayout imgSleep;

  @NonNull
  public final LinearLayout imgSpecial;

  @NonNull
  public final LinearLayout imgWc;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final MyListView myListView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roadname;

  @NonNull
  public final ImageView serviceImg;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityServiceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull MyGridView gridview, @NonNull LinearLayout imgFix,
      @NonNull LinearLayout imgFood, @NonNull LinearLayout imgMarket, @NonNull LinearLayout imgOil,
      @NonNull LinearLayout imgPark, @NonNull LinearLayout imgSleep,
      @NonNull LinearLayout imgSpecial, @NonNull LinearLayout imgWc, @NonNull LinearLayout llBack,
      @NonNull TextView mileage, @NonNull MyListView myListView, @NonNull TextView name,
      @NonNull TextView roadname, @NonNull ImageView serviceImg) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.gridview = gridview;
    this.imgFix = imgFix;
    this.imgFood = imgFood;
    this.imgMarket = imgMarket;
    this.imgOil = imgOil;
    this.imgPark = imgPark;
    this.imgSleep = imgSleep;
    this.imgSpecial = imgSpecial;
    this.imgWc = imgWc;
    this.llBack = llBack;
    this.mileage = mileage;
    this.myListView = myListView;
    this.name = name;
    this.roadname = roadname;
    this.serviceImg = serviceImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment is left to the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInfoBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Seventeen lookups in field order; the first null breaks out with missingId set to that
    // field's name, and none of the later ids are searched.
    missingId: {
      missingId = "address";
      TextView address = (TextView) rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "distance";
      TextView distance = (TextView) rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "gridview";
      MyGridView gridview = (MyGridView) rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      missingId = "imgFix";
      // The eight facility rows are cast to LinearLayout; a row declared as another view type
      // throws ClassCastException rather than reaching the null check.
      LinearLayout imgFix = (LinearLayout) rootView.findViewById(R.id.img_fix);
      if (imgFix == null) {
        break missingId;
      }

      missingId = "imgFood";
      LinearLayout imgFood = (LinearLayout) rootView.findViewById(R.id.img_food);
      if (imgFood == null) {
        break missingId;
      }

      missingId = "imgMarket";
      LinearLayout imgMarket = (LinearLayout) rootView.findViewById(R.id.img_market);
      if (imgMarket == null) {
        break missingId;
      }

      missingId = "imgOil";
      LinearLayout imgOil = (LinearLayout) rootView.findViewById(R.id.img_oil);
      if (imgOil == null) {
        break missingId;
      }

      missingId = "imgPark";
      LinearLayout imgPark = (LinearLayout) rootView.findViewById(R.id.img_park);
      if (imgPark == null) {
        break missingId;
      }

      missingId = "imgSleep";
      LinearLayout imgSleep = (LinearLayout) rootView.findViewById(R.id.img_sleep);
      if (imgSleep == null) {
        break missingId;
      }

      missingId = "imgSpecial";
      LinearLayout imgSpecial = (LinearLayout) rootView.findViewById(R.id.img_special);
      if (imgSpecial == null) {
        break missingId;
      }

      missingId = "imgWc";
      LinearLayout imgWc = (LinearLayout) rootView.findViewById(R.id.img_wc);
      if (imgWc == null) {
        break missingId;
      }

      missingId = "llBack";
      LinearLayout llBack = (LinearLayout) rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      missingId = "mileage";
      TextView mileage = (TextView) rootView.findViewById(R.id.mileage);
      if (mileage == null) {
        break missingId;
      }

      missingId = "myListView";
      // MyGridView and MyListView are cast to their declared classes just like the plain widgets,
      // so each id must sit on a view of that exact type or a subclass of it.
      MyListView myListView = (MyListView) rootView.findViewById(R.id.myListView);
      if (myListView == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = (TextView) rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "roadname";
      TextView roadname = (TextView) rootView.findViewById(R.id.roadname);
      if (roadname == null) {
        break missingId;
      }

      // serviceImg is checked last; if it alone is missing, the sixteen references found before it
      // are dropped and the message ends in "serviceImg".
      missingId = "serviceImg";
      ImageView serviceImg = (ImageView) rootView.findViewById(R.id.service_img);
      if (serviceImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children pass, so a wrong root type is
      // reported last.
      return new ActivityServiceInfoBinding((LinearLayout) rootView, address, distance, gridview,
          imgFix, imgFood, imgMarket, imgOil, imgPark, imgSleep, imgSpecial, imgWc, llBack, mileage,
          myListView, name, roadname, serviceImg);
    }
    // The field name in the message differs from the resource name for underscored ids, e.g.
    // R.id.img_wc is reported as "imgWc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
