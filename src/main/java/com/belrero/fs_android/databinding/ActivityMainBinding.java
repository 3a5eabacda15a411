/*
 * Binds the views of the activity_main layout to typed final fields so callers reach them without
 * repeated ID lookups. Control enters through either inflate method, which inflates the layout and
 * passes its root to bind, or through bind directly when a view tree already exists. bind looks up
 * all 37 child views by ID. It throws a NullPointerException naming the first one it cannot find,
 * and otherwise hands every view to the private constructor. The fields are set once there and
 * never change, so each binding stays tied to the single tree it was built from.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.stx.xmarqueeview.XMarqueeView;
import com.belrero.fs_android.R;
import com.youth.banner.Banner;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind fills it by casting the
   * view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is non-null because bind rejects any failed lookup before
   * the constructor runs.
   */
  @NonNull
  public final TextView accidentNumb;

  /**
   * Typed as the Banner widget class, so the view under R.id.banner must be a Banner or a
   * subclass; a view of another class makes its assignment in bind throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView car;

  @NonNull
  public final TextView car1;

  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final TextView congestionDistance;

  @NonNull
  public final TextView congestionNumb;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final LinearLayout eventMsg;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final DragFloatActionButton kefu;

  @NonNull
  public final LinearLayout llDirectory;

  @NonNull
  public final LinearLayout llEShop;

  @NonNull
  public final LinearLayout llEventMarquee;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llRoadOnline;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTimeDivision;

  @NonNull
  public final LinearLayout more;

  /**
   * Bound to R.id.onstruction_numb; when that view is absent, the error message names it
   * onstructionNumb, the field name, not the ID.
   */
  @NonNull
  public final TextView onstructionNumb;

  @NonNull
  public final LinearLayout parking;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final ConstraintLayout rescue;

  @NonNull
  public final RelativeLayout rlMapStatus;

  @NonNull
  public final RecyclerView rvService;

  /**
   * A RelativeLayout, not a RecyclerView, despite its prefix; rvService is the RecyclerView here
   * and xMarqueeView is the XMarqueeView.
   */
  @NonNull
  public final RelativeLayout rvXMarqueeView;

  @NonNull
  public final TextView slowDistance;

  @NonNull
  public final TextView slowNumb;

  /**
   * Bound like any other view; this class sets no listener or refresh state on the
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView timeDivision;

  @NonNull
  public final LinearLayout trafficalService;

  @NonNull
  public final TextView tvNoEvent;

  @NonNull
  public final ImageView userIcon;

  /**
   * Declared as plain View, so any view class under R.id.view_line passes the lookup; only its
   * null check can fail.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final XMarqueeView xMarqueeView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, such as the fourteen LinearLayouts and nine TextViews. The argument order in
   * bind must therefore match this list exactly; swapping two same-typed arguments would still
   * compile but bind the wrong views.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView accidentNumb,
      @NonNull Banner banner, @NonNull ImageView car, @NonNull TextView car1,
      @NonNull CheckBox cbVoice, @NonNull TextView congestionDistance,
      @NonNull TextView congestionNumb, @NonNull LinearLayout customerService,
      @NonNull LinearLayout eventMsg, @NonNull TextView eventTime,
      @NonNull DragFloatActionButton kefu, @NonNull LinearLayout llDirectory,
      @NonNull LinearLayout llEShop, @NonNull LinearLayout llEventMarquee,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llRoadOnline,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTimeDivision,
      @NonNull LinearLayout more, @NonNull TextView onstructionNumb,
      @NonNull LinearLayout parking, @NonNull RelativeLayout re, @NonNull ConstraintLayout rescue,
      @NonNull RelativeLayout rlMapStatus, @NonNull RecyclerView rvService,
      @NonNull RelativeLayout rvXMarqueeView, @NonNull TextView slowDistance,
      @NonNull TextView slowNumb, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull ImageView timeDivision, @NonNull LinearLayout trafficalService,
      @NonNull TextView tvNoEvent, @NonNull ImageView userIcon, @NonNull View viewLine,
      @NonNull XMarqueeView xMarqueeView) {
    this.rootView = rootView;
    this.accidentNumb = accidentNumb;
    this.banner = banner;
    this.car = car;
    this.car1 = car1;
    this.cbVoice = cbVoice;
    this.congestionDistance = congestionDistance;
    this.congestionNumb = congestionNumb;
    this.customerService = customerService;
    this.eventMsg = eventMsg;
    this.eventTime = eventTime;
    this.kefu = kefu;
    this.llDirectory = llDirectory;
    this.llEShop = llEShop;
    this.llEventMarquee = llEventMarquee;
    this.llLogin = llLogin;
    this.llNavigation = llNavigation;
    this.llReport = llReport;
    this.llRoadOnline = llRoadOnline;
    this.llService = llService;
    this.llTimeDivision = llTimeDivision;
    this.more = more;
    this.onstructionNumb = onstructionNumb;
    this.parking = parking;
    this.re = re;
    this.rescue = rescue;
    this.rlMapStatus = rlMapStatus;
    this.rvService = rvService;
    this.rvXMarqueeView = rvXMarqueeView;
    this.slowDistance = slowDistance;
    this.slowNumb = slowNumb;
    this.swipeLayout = swipeLayout;
    this.timeDivision = timeDivision;
    this.trafficalService = trafficalService;
    this.tvNoEvent = tvNoEvent;
    this.userIcon = userIcon;
    this.viewLine = viewLine;
    this.xMarqueeView = xMarqueeView;
  }

  /**
   * Returns the same root held since construction; the RelativeLayout return type narrows the
   * ViewBinding method so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout params for the root; whoever attaches
   * the root later decides them.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for the root, and
    // attaching is left to addView below, so inflate returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, not only one produced by inflate. All
   * lookups run before the root is cast, so a root that has every ID but is not a RelativeLayout
   * still fails, with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Each failed check sets missingId and breaks out of this labeled block, while success returns
    // from inside it. The throw after the block is therefore reached only through a break, and
    // Java's definite-assignment rule guarantees missingId is set there.
    missingId: {
      id = R.id.accident_numb;
      // findViewById checks rootView itself and then its descendants depth-first; if the layout
      // repeats an ID, the first match found is the one bound.
      TextView accidentNumb = rootView.findViewById(id);
      if (accidentNumb == null) {
        missingId = "accidentNumb";
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        missingId = "banner";
        break missingId;
      }

      // Order decides the message: if car and slowNumb were both absent, the check here breaks
      // first, the error names car, and slowNumb is never looked up.
      id = R.id.car;
      ImageView car = rootView.findViewById(id);
      if (car == null) {
        missingId = "car";
        break missingId;
      }

      id = R.id.car1;
      TextView car1 = rootView.findViewById(id);
      if (car1 == null) {
        missingId = "car1";
        break missingId;
      }

      id = R.id.cb_voice;
      CheckBox cbVoice = rootView.findViewById(id);
      if (cbVoice == null) {
        missingId = "cbVoice";
        break missingId;
      }

      id = R.id.congestion_distance;
      TextView congestionDistance = rootView.findViewById(id);
      if (congestionDistance == null) {
        missingId = "congestionDistance";
        break missingId;
      }

      id = R.id.congestion_numb;
      TextView congestionNumb = rootView.findViewById(id);
      if (congestionNumb == null) {
        missingId = "congestionNumb";
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = rootView.findViewById(id);
      if (customerService == null) {
        missingId = "customerService";
        break missingId;
      }

      id = R.id.event_msg;
      LinearLayout eventMsg = rootView.findViewById(id);
      if (eventMsg == null) {
        missingId = "eventMsg";
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        missingId = "eventTime";
        break missingId;
      }

      id = R.id.kefu;
      DragFloatActionButton kefu = rootView.findViewById(id);
      if (kefu == null) {
        missingId = "kefu";
        break missingId;
      }

      id = R.id.ll_directory;
      LinearLayout llDirectory = rootView.findViewById(id);
      if (llDirectory == null) {
        missingId = "llDirectory";
        break missingId;
      }

      id = R.id.ll_e_shop;
      LinearLayout llEShop = rootView.findViewById(id);
      if (llEShop == null) {
        missingId = "llEShop";
        break missingId;
      }

      id = R.id.ll_event_marquee;
      LinearLayout llEventMarquee = rootView.findViewById(id);
      if (llEventMarquee == null) {
        missingId = "llEventMarquee";
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        missingId = "llLogin";
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        missingId = "llNavigation";
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        missingId = "llReport";
        break missingId;
      }

      id = R.id.ll_road_online;
      LinearLayout llRoadOnline = rootView.findViewById(id);
      if (llRoadOnline == null) {
        missingId = "llRoadOnline";
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        missingId = "llService";
        break missingId;
      }

      id = R.id.ll_time_division;
      LinearLayout llTimeDivision = rootView.findViewById(id);
      if (llTimeDivision == null) {
        missingId = "llTimeDivision";
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = rootView.findViewById(id);
      if (more == null) {
        missingId = "more";
        break missingId;
      }

      id = R.id.onstruction_numb;
      TextView onstructionNumb = rootView.findViewById(id);
      if (onstructionNumb == null) {
        missingId = "onstructionNumb";
        break missingId;
      }

      id = R.id.parking;
      LinearLayout parking = rootView.findViewById(id);
      if (parking == null) {
        missingId = "parking";
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = rootView.findViewById(id);
      if (re == null) {
        missingId = "re";
        break missingId;
      }

      id = R.id.rescue;
      ConstraintLayout rescue = rootView.findViewById(id);
      if (rescue == null) {
        missingId = "rescue";
        break missingId;
      }

      id = R.id.rl_map_status;
      RelativeLayout rlMapStatus = rootView.findViewById(id);
      if (rlMapStatus == null) {
        missingId = "rlMapStatus";
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        missingId = "rvService";
        break missingId;
      }

      id = R.id.rv_x_marquee_view;
      RelativeLayout rvXMarqueeView = rootView.findViewById(id);
      if (rvXMarqueeView == null) {
        missingId = "rvXMarqueeView";
        break missingId;
      }

      id = R.id.slow_distance;
      TextView slowDistance = rootView.findViewById(id);
      if (slowDistance == null) {
        missingId = "slowDistance";
        break missingId;
      }

      id = R.id.slow_numb;
      TextView slowNumb = rootView.findViewById(id);
      if (slowNumb == null) {
        missingId = "slowNumb";
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      id = R.id.time_division;
      ImageView timeDivision = rootView.findViewById(id);
      if (timeDivision == null) {
        missingId = "timeDivision";
        break missingId;
      }

      id = R.id.traffical_service;
      LinearLayout trafficalService = rootView.findViewById(id);
      if (trafficalService == null) {
        missingId = "trafficalService";
        break missingId;
      }

      id = R.id.tv_no_event;
      TextView tvNoEvent = rootView.findViewById(id);
      if (tvNoEvent == null) {
        missingId = "tvNoEvent";
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        missingId = "userIcon";
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // This ID keeps its camelCase spelling, whereas most IDs here use underscores and map to
      // camelCase fields, such as R.id.tv_no_event to tvNoEvent.
      id = R.id.xMarqueeView;
      XMarqueeView xMarqueeView = rootView.findViewById(id);
      if (xMarqueeView == null) {
        missingId = "xMarqueeView";
        break missingId;
      }

      // Reached only when all 37 lookups succeeded; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityMainBinding((RelativeLayout) rootView, accidentNumb, banner, car, car1,
          cbVoice, congestionDistance, congestionNumb, customerService, eventMsg, eventTime, kefu,
          llDirectory, llEShop, llEventMarquee, llLogin, llNavigation, llReport, llRoadOnline,
          llService, llTimeDivision, more, onstructionNumb, parking, re, rescue, rlMapStatus,
          rvService, rvXMarqueeView, slowDistance, slowNumb, swipeLayout, timeDivision,
          trafficalService, tvNoEvent, userIcon, viewLine, xMarqueeView);
    }
    // For example, a layout without R.id.user_icon yields the message Missing required view with
    // ID: userIcon, using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
