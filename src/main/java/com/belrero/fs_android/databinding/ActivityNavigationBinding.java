/*
 * Collects final, non-null references to twenty-six views of the activity_navigation layout, whose
 * root is a RelativeLayout, plus a nested ViewNaviMenuBinding for the view_menu subtree. inflate
 * builds the tree and passes its root to bind. bind resolves each ID in sequence, hands the
 * view_menu view to ViewNaviMenuBinding.bind, and only then constructs this holder. Because
 * construction follows the complete lookup, a caller gets either every field filled or an
 * exception, never a partial binding.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.locmap.widget.MyMapView;

public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of the neighbouring bindings, so getRoot
   * returns a RelativeLayout and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MyMap keeps the capitalised spelling of its resource ID R.id.MyMap, so this field starts with
   * an upper-case letter.
   */
  @NonNull
  public final MyMapView MyMap;

  @NonNull
  public final TextView accidentAddress;

  @NonNull
  public final TextView accidentName;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final TextView distanceName;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView goAccident;

  @NonNull
  public final ImageView ivDown;

  /**
   * ivMynear and ivNavi are typed LinearLayout, matching the casts in bind, so code treating them
   * as ImageView will not compile.
   */
  @NonNull
  public final LinearLayout ivMynear;

  @NonNull
  public final LinearLayout ivNavi;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayout llAccident;

  @NonNull
  public final LinearLayout llAccidentAddress;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final ImageView myPosition;

  @NonNull
  public final LinearLayout rlGoAccident;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final ImageView tgTraffic;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTips;

  /**
   * Not a View but a binding built by ViewNaviMenuBinding.bind from the view found under
   * R.id.view_menu; its own fields reach the views of that subtree.
   */
  @NonNull
  public final ViewNaviMenuBinding viewMenu;

  @NonNull
  public final TextView visitAccident;

  /**
   * Twenty-eight parameters whose order must match bind's return statement; many share the
   * TextView, ImageView or LinearLayout type, so a transposition compiles and silently swaps
   * views.
   */
  private ActivityNavigationBinding(@NonNull RelativeLayout rootView, @NonNull MyMapView MyMap,
      @NonNull TextView accidentAddress, @NonNull TextView accidentName, @NonNull Button btnMenu,
      @NonNull TextView distanceName, @NonNull EditText etSearch, @NonNull TextView goAccident,
      @NonNull ImageView ivDown, @NonNull LinearLayout ivMynear, @NonNull LinearLayout ivNavi,
      @NonNull ImageView ivUp, @NonNull LinearLayout llAccident,
      @NonNull LinearLayout llAccidentAddress, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStation, @NonNull ImageView myPosition,
      @NonNull LinearLayout rlGoAccident, @NonNull TextView stationName,
      @NonNull ImageView tgTraffic, @NonNull TextView tvDistance, @NonNull TextView tvStation,
      @NonNull TextView tvTips, @NonNull ViewNaviMenuBinding viewMenu,
      @NonNull TextView visitAccident) {
    this.rootView = rootView;
    this.MyMap = MyMap;
    this.accidentAddress = accidentAddress;
    this.accidentName = accidentName;
    this.btnMenu = btnMenu;
    this.distanceName = distanceName;
    this.etSearch = etSearch;
    this.goAccident = goAccident;
    this.ivDown = ivDown;
    this.ivMynear = ivMynear;
    this.ivNavi = ivNavi;
    this.ivUp = ivUp;
    this.llAccident = llAccident;
    this.llAccidentAddress = llAccidentAddress;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llStation = llStation;
    this.myPosition = myPosition;
    this.rlGoAccident = rlGoAccident;
    this.stationName = stationName;
    this.tgTraffic = tgTraffic;
    this.tvDistance = tvDistance;
    this.tvStation = tvStation;
    this.tvTips = tvTips;
    this.viewMenu = viewMenu;
    this.visitAccident = visitAccident;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot() is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout parameters; attaching is left
    // to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Labelled block: a null lookup breaks out with missingId set and skips the constructor, and
    // on success the return inside the block means the trailing throw is not reached.
    missingId: {
      // The map view is checked first, so a missing MyMap ID stops bind before any other view is
      // searched.
      id = R.id.MyMap;
      MyMapView MyMap = (MyMapView) rootView.findViewById(id);
      if (MyMap == null) {
        missingId = "MyMap";
        break missingId;
      }

      id = R.id.accident_address;
      TextView accidentAddress = (TextView) rootView.findViewById(id);
      if (accidentAddress == null) {
        missingId = "accidentAddress";
        break missingId;
      }

      id = R.id.accident_name;
      TextView accidentName = (TextView) rootView.findViewById(id);
      if (accidentName == null) {
        missingId = "accidentName";
        break missingId;
      }

      id = R.id.btn_menu;
      Button btnMenu = (Button) rootView.findViewById(id);
      if (btnMenu == null) {
        missingId = "btnMenu";
        break missingId;
      }

      id = R.id.distance_name;
      TextView distanceName = (TextView) rootView.findViewById(id);
      if (distanceName == null) {
        missingId = "distanceName";
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.go_accident;
      TextView goAccident = (TextView) rootView.findViewById(id);
      if (goAccident == null) {
        missingId = "goAccident";
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = (ImageView) rootView.findViewById(id);
      if (ivDown == null) {
        missingId = "ivDown";
        break missingId;
      }

      id = R.id.iv_mynear;
      // Cast to LinearLayout; if the layout's iv_mynear element is another type, the cast throws
      // ClassCastException rather than the missing-view NullPointerException.
      LinearLayout ivMynear = (LinearLayout) rootView.findViewById(id);
      if (ivMynear == null) {
        missingId = "ivMynear";
        break missingId;
      }

      id = R.id.iv_navi;
      LinearLayout ivNavi = (LinearLayout) rootView.findViewById(id);
      if (ivNavi == null) {
        missingId = "ivNavi";
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = (ImageView) rootView.findViewById(id);
      if (ivUp == null) {
        missingId = "ivUp";
        break missingId;
      }

      id = R.id.ll_accident;
      LinearLayout llAccident = (LinearLayout) rootView.findViewById(id);
      if (llAccident == null) {
        missingId = "llAccident";
        break missingId;
      }

      id = R.id.ll_accident_address;
      LinearLayout llAccidentAddress = (LinearLayout) rootView.findViewById(id);
      if (llAccidentAddress == null) {
        missingId = "llAccidentAddress";
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) rootView.findViewById(id);
      if (llBack == null) {
        missingId = "llBack";
        break missingId;
      }

      // R.id.llBottom here and R.id.tvTips below are camel-case IDs while the rest are snake-case;
      // either way the exception reports the field name.
      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = (LinearLayout) rootView.findViewById(id);
      if (llLocation == null) {
        missingId = "llLocation";
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        missingId = "llSearch";
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = (LinearLayout) rootView.findViewById(id);
      if (llStation == null) {
        missingId = "llStation";
        break missingId;
      }

      id = R.id.my_position;
      ImageView myPosition = (ImageView) rootView.findViewById(id);
      if (myPosition == null) {
        missingId = "myPosition";
        break missingId;
      }

      id = R.id.rl_go_accident;
      LinearLayout rlGoAccident = (LinearLayout) rootView.findViewById(id);
      if (rlGoAccident == null) {
        missingId = "rlGoAccident";
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = (TextView) rootView.findViewById(id);
      if (stationName == null) {
        missingId = "stationName";
        break missingId;
      }

      id = R.id.tg_traffic;
      ImageView tgTraffic = (ImageView) rootView.findViewById(id);
      if (tgTraffic == null) {
        missingId = "tgTraffic";
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        missingId = "tvDistance";
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = (TextView) rootView.findViewById(id);
      if (tvStation == null) {
        missingId = "tvStation";
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      id = R.id.view_menu;
      // Kept as a plain View with no cast; the null check after it guards the nested bind call
      // below.
      View viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        missingId = "viewMenu";
        break missingId;
      }
      // The nested bind runs before visit_accident is checked, so any exception it throws escapes
      // this method first, even if visitAccident is also missing. Only the resulting binding, not
      // the raw View, reaches the constructor.
      ViewNaviMenuBinding binding_viewMenu = ViewNaviMenuBinding.bind(viewMenu);

      id = R.id.visit_accident;
      TextView visitAccident = (TextView) rootView.findViewById(id);
      if (visitAccident == null) {
        missingId = "visitAccident";
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException after every child was found.
      return new ActivityNavigationBinding((RelativeLayout) rootView, MyMap, accidentAddress,
          accidentName, btnMenu, distanceName, etSearch, goAccident, ivDown, ivMynear, ivNavi,
          ivUp, llAccident, llAccidentAddress, llBack, llBottom, llLocation, llSearch, llStation,
          myPosition, rlGoAccident, stationName, tgTraffic, tvDistance, tvStation, tvTips,
          binding_viewMenu, visitAccident);
    }
    // For example, if R.id.ll_search is absent, the checks stop after llLocation and this throws
    // "Missing required view with ID: llSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
