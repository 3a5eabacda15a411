/*
 * Binds the station-info layout to typed references. inflate turns R.layout.activity_station_info
 * into a view tree, and bind walks that tree with findViewById to collect fifteen views and one
 * nested BaseTitleBinding before it builds a single holder. Every reference is final and is set
 * only in the private constructor, so a holder exists only when every view was found. bind checks
 * the views in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it.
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

public final class ActivityStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView etcIn;

  @NonNull
  public final TextView etcOut;

  @NonNull
  public final LinearLayout imgFix;

  @NonNull
  public final LinearLayout imgFood;

  @NonNull
  public final LinearLayout imgPark;

  @NonNull
  public final LinearLayout imgSleep;

  @NonNull
  public final TextView inRoad;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView outRoad;

  @NonNull
  public final TextView roadname;

  @NonNull
  public final ImageView serviceImg;

  /**
   * This is a nested binding, not a view. bind wraps the view found under R.id.topTitle with
   * BaseTitleBinding.bind, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  /**
   * The constructor is private, so instances come only from bind, after bind has null-checked
   * every argument.
   */
  private ActivityStationInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView distance, @NonNull TextView etcIn, @NonNull TextView etcOut,
      @NonNull LinearLayout imgFix, @NonNull LinearLayout imgFood, @NonNull LinearLayout imgPark,
      @NonNull LinearLayout imgSleep, @NonNull TextView inRoad, @NonNull LinearLayout llBack,
      @NonNull TextView mileage, @NonNull TextView name, @NonNull TextView outRoad,
      @NonNull TextView roadname, @NonNull ImageView serviceImg,
      @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.etcIn = etcIn;
    this.etcOut = etcOut;
    this.imgFix = imgFix;
    this.imgFood = imgFood;
    this.imgPark = imgPark;
    this.imgSleep = imgSleep;
    this.inRoad = inRoad;
    this.llBack = llBack;
    this.mileage = mileage;
    this.name = name;
    this.outRoad = outRoad;
    this.roadname = roadname;
    this.serviceImg = serviceImg;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stays detached and the layout root's own layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root instead of
    // parent, and that root is the view bind needs. Passing parent still lets the inflater build
    // layout params that suit that container.
    View root = inflater.inflate(R.layout.activity_station_info, parent, false);
    // Attaching by hand afterwards keeps the returned view the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw below, and the only normal
    // way out is the return at its end. Example: if R.id.etc_in is absent, address and distance
    // are found, missingId was last set to "etcIn", and the message reads "Missing required view
    // with ID: etcIn". The later views are never looked up. The name reported is the field name,
    // not the resource name.
    missingId: {
      missingId = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "distance";
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "etcIn";
      TextView etcIn = rootView.findViewById(R.id.etc_in);
      if (etcIn == null) {
        break missingId;
      }

      missingId = "etcOut";
      TextView etcOut = rootView.findViewById(R.id.etc_out);
      if (etcOut == null) {
        break missingId;
      }

      missingId = "imgFix";
      LinearLayout imgFix = rootView.findViewById(R.id.img_fix);
      if (imgFix == null) {
        break missingId;
      }

      missingId = "imgFood";
      LinearLayout imgFood = rootView.findViewById(R.id.img_food);
      if (imgFood == null) {
        break missingId;
      }

      missingId = "imgPark";
      LinearLayout imgPark = rootView.findViewById(R.id.img_park);
      if (imgPark == null) {
        break missingId;
      }

      missingId = "imgSleep";
      LinearLayout imgSleep = rootView.findViewById(R.id.img_sleep);
      if (imgSleep == null) {
        break missingId;
      }

      missingId = "inRoad";
      TextView inRoad = rootView.findViewById(R.id.in_road);
      if (inRoad == null) {
        break missingId;
      }

      missingId = "llBack";
      LinearLayout llBack = rootView.findViewById(R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      missingId = "mileage";
      TextView mileage = rootView.findViewById(R.id.mileage);
      if (mileage == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingId = "outRoad";
      TextView outRoad = rootView.findViewById(R.id.out_road);
      if (outRoad == null) {
        break missingId;
      }

      missingId = "roadname";
      TextView roadname = rootView.findViewById(R.id.roadname);
      if (roadname == null) {
        break missingId;
      }

      missingId = "serviceImg";
      ImageView serviceImg = rootView.findViewById(R.id.service_img);
      if (serviceImg == null) {
        break missingId;
      }

      missingId = "topTitle";
      // Fetched as a plain View because BaseTitleBinding.bind wraps it instead of it being stored
      // directly.
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // Runs only once topTitle is known to be non-null. Anything BaseTitleBinding.bind throws
      // propagates out of this method unchanged.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      // The root must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException, even after every lookup succeeded.
      return new ActivityStationInfoBinding((LinearLayout) rootView, address, distance, etcIn,
          etcOut, imgFix, imgFood, imgPark, imgSleep, inRoad, llBack, mileage, name, outRoad,
          roadname, serviceImg, binding_topTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
