/*
 * Binds the views of the fragment_main layout to typed fields so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate methods
 * or hands an already inflated view to bind. Both paths end in bind, which looks up each required
 * view by ID and casts it, then passes them all to the private constructor. If any lookup returns
 * null, no binding is created and a NullPointerException names the first absent view. Once built,
 * the object only holds the references and shares no other state.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.stx.xmarqueeview.XMarqueeView;
import com.belrero.fs_android.R;
import com.belrero.fs_android.view.MainRoadWebView;
import com.youth.banner.Banner;

/**
 * Instances are created only by bind, which rejects null lookups before calling the constructor,
 * so every field here is set exactly once and is never null.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accidentNumb;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView car;

  @NonNull
  public final TextView car1;

  /**
   * A CheckBox rather than a plain view, so callers can read and listen to its checked state.
   */
  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final TextView congestionDistance;

  @NonNull
  public final TextView congestionNumb;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final LinearLayout eventMsg;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final ImageView icMapClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSvg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTopB;

  @NonNull
  public final ImageView ivTopSearch;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final ImageView ivWeatherClose;

  /**
   * Typed as the library's DragFloatActionButton, so the cast in bind fails if the layout declares
   * a different class under this ID.
   */
  @NonNull
  public final DragFloatActionButton kefu;

  @NonNull
  public final LinearLayout llEventMarquee;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMapTips;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Despite the ll prefix this field is a RelativeLayout, because the field type follows the
   * layout's actual view class.
   */
  @NonNull
  public final RelativeLayout llTopSearch;

  @NonNull
  public final LinearLayout llWeatherTips;

  /**
   * The name is used exactly as the layout ID spells it; renaming the field requires the matching
   * ID to change too.
   */
  @NonNull
  public final TextView onstructionNumb;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final ConstraintLayout rescue;

  @NonNull
  public final RelativeLayout rlMapStatus;

  /**
   * Typed as the app's own MainRoadWebView, so callers get that class's methods without a further
   * cast.
   */
  @NonNull
  public final MainRoadWebView roadWeb;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final RecyclerView rvEventTab;

  @NonNull
  public final RecyclerView rvMainMenu;

  @NonNull
  public final RecyclerView rvNearbyList;

  @NonNull
  public final RecyclerView rvNearbyTab;

  @NonNull
  public final RecyclerView rvService;

  /**
   * Despite the rv prefix this is a RelativeLayout, not a RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvXMarqueeView;

  @NonNull
  public final TextView slowDistance;

  @NonNull
  public final TextView slowNumb;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final ImageView timeDivision;

  @NonNull
  public final TextView travelTip;

  @NonNull
  public final TextView tvEventMore;

  /**
   * Despite the tv prefix this is a CheckBox, so it carries a checked state as well as text.
   */
  @NonNull
  public final CheckBox tvEventTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNearbyMore;

  @NonNull
  public final TextView tvNearbyTitle;

  @NonNull
  public final TextView tvNoEvent;

  @NonNull
  public final TextView tvTrafficjam;

  @NonNull
  public final TextView tvWeather;

  /**
   * Held as a plain View because no narrower type is needed, so any view class with this ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final XMarqueeView xMarqueeView;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * it just stores each reference and does no lookup of its own.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView accidentNumb,
      @NonNull Banner banner, @NonNull ImageView car, @NonNull TextView car1,
      @NonNull CheckBox cbVoice, @NonNull TextView congestionDistance,
      @NonNull TextView congestionNumb, @NonNull CardView cvMap, @NonNull LinearLayout eventMsg,
      @NonNull TextView eventTime, @NonNull ImageView icMapClose, @NonNull ImageView ivShare,
      @NonNull ImageView ivSvg, @NonNull ImageView ivTips, @NonNull ImageView ivTopB,
      @NonNull ImageView ivTopSearch, @NonNull ImageView ivWeather,
      @NonNull ImageView ivWeatherClose, @NonNull DragFloatActionButton kefu,
      @NonNull LinearLayout llEventMarquee, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llMapTips, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llService, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout llTopSearch, @NonNull LinearLayout llWeatherTips,
      @NonNull TextView onstructionNumb, @NonNull RelativeLayout re,
      @NonNull ConstraintLayout rescue, @NonNull RelativeLayout rlMapStatus,
      @NonNull MainRoadWebView roadWeb, @NonNull RecyclerView rvEventList,
      @NonNull RecyclerView rvEventTab, @NonNull RecyclerView rvMainMenu,
      @NonNull RecyclerView rvNearbyList, @NonNull RecyclerView rvNearbyTab,
      @NonNull RecyclerView rvService, @NonNull RelativeLayout rvXMarqueeView,
      @NonNull TextView slowDistance, @NonNull TextView slowNumb,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull ImageView timeDivision,
      @NonNull TextView travelTip, @NonNull TextView tvEventMore, @NonNull CheckBox tvEventTitle,
      @NonNull TextView tvLocation, @NonNull TextView tvNearbyMore,
      @NonNull TextView tvNearbyTitle, @NonNull TextView tvNoEvent,
      @NonNull TextView tvTrafficjam, @NonNull TextView tvWeather, @NonNull View viewLine,
      @NonNull XMarqueeView xMarqueeView) {
    this.rootView = rootView;
    this.accidentNumb = accidentNumb;
    this.banner = banner;
    this.car = car;
    this.car1 = car1;
    this.cbVoice = cbVoice;
    this.congestionDistance = congestionDistance;
    this.congestionNumb = congestionNumb;
    this.cvMap = cvMap;
    this.eventMsg = eventMsg;
    this.eventTime = eventTime;
    this.icMapClose = icMapClose;
    this.ivShare = ivShare;
    this.ivSvg = ivSvg;
    this.ivTips = ivTips;
    this.ivTopB = ivTopB;
    this.ivTopSearch = ivTopSearch;
    this.ivWeather = ivWeather;
    this.ivWeatherClose = ivWeatherClose;
    this.kefu = kefu;
    this.llEventMarquee = llEventMarquee;
    this.llMap = llMap;
    this.llMapTips = llMapTips;
    this.llSearch = llSearch;
    this.llService = llService;
    this.llTop = llTop;
    this.llTopSearch = llTopSearch;
    this.llWeatherTips = llWeatherTips;
    this.onstructionNumb = onstructionNumb;
    this.re = re;
    this.rescue = rescue;
    this.rlMapStatus = rlMapStatus;
    this.roadWeb = roadWeb;
    this.rvEventList = rvEventList;
    this.rvEventTab = rvEventTab;
    this.rvMainMenu = rvMainMenu;
    this.rvNearbyList = rvNearbyList;
    this.rvNearbyTab = rvNearbyTab;
    this.rvService = rvService;
    this.rvXMarqueeView = rvXMarqueeView;
    this.slowDistance = slowDistance;
    this.slowNumb = slowNumb;
    this.swipeLayout = swipeLayout;
    this.timeDivision = timeDivision;
    this.travelTip = travelTip;
    this.tvEventMore = tvEventMore;
    this.tvEventTitle = tvEventTitle;
    this.tvLocation = tvLocation;
    this.tvNearbyMore = tvNearbyMore;
    this.tvNearbyTitle = tvNearbyTitle;
    this.tvNoEvent = tvNoEvent;
    this.tvTrafficjam = tvTrafficjam;
    this.tvWeather = tvWeather;
    this.viewLine = viewLine;
    this.xMarqueeView = xMarqueeView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; this is the view that must be
   * attached to a window for any of the fields to be shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied; the
   * three-argument form is needed when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached first, and attaching is a separate step, so the
   * returned binding always wraps the layout's own root.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // without attaching; with true, inflate would return parent itself and bind would search the
    // wrong root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these IDs, for example one inflated elsewhere;
   * findViewById searches the root and all its descendants, and the root itself must be a
   * RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is named in the exception.
    String missing;
    // Every failed check breaks out of this block, which skips the return and falls through to the
    // throw with missing still holding the name set just before that lookup.
    missingId: {
      // missing is assigned before each lookup so it already names the view if the check fails;
      // lookup order decides which name is reported when several are absent, so with both banner
      // and kefu gone the message names banner.
      missing = "accidentNumb";
      // A view that has this ID but another class fails the cast with ClassCastException rather
      // than reaching the null check.
      TextView accidentNumb = (TextView) rootView.findViewById(R.id.accidentNumb);
      if (accidentNumb == null) {
        break missingId;
      }

      missing = "banner";
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missing = "car";
      ImageView car = (ImageView) rootView.findViewById(R.id.car);
      if (car == null) {
        break missingId;
      }

      missing = "car1";
      TextView car1 = (TextView) rootView.findViewById(R.id.car1);
      if (car1 == null) {
        break missingId;
      }

      missing = "cbVoice";
      CheckBox cbVoice = (CheckBox) rootView.findViewById(R.id.cbVoice);
      if (cbVoice == null) {
        break missingId;
      }

      missing = "congestionDistance";
      TextView congestionDistance = (TextView) rootView.findViewById(R.id.congestionDistance);
      if (congestionDistance == null) {
        break missingId;
      }

      missing = "congestionNumb";
      TextView congestionNumb = (TextView) rootView.findViewById(R.id.congestionNumb);
      if (congestionNumb == null) {
        break missingId;
      }

      missing = "cvMap";
      CardView cvMap = (CardView) rootView.findViewById(R.id.cvMap);
      if (cvMap == null) {
        break missingId;
      }

      missing = "eventMsg";
      // The reported name is the field name, not the resource name, so if R.id.event_msg is absent
      // the message reads "Missing required view with ID: eventMsg".
      LinearLayout eventMsg = (LinearLayout) rootView.findViewById(R.id.event_msg);
      if (eventMsg == null) {
        break missingId;
      }

      missing = "eventTime";
      TextView eventTime = (TextView) rootView.findViewById(R.id.eventTime);
      if (eventTime == null) {
        break missingId;
      }

      missing = "icMapClose";
      ImageView icMapClose = (ImageView) rootView.findViewById(R.id.icMapClose);
      if (icMapClose == null) {
        break missingId;
      }

      missing = "ivShare";
      ImageView ivShare = (ImageView) rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      missing = "ivSvg";
      ImageView ivSvg = (ImageView) rootView.findViewById(R.id.ivSvg);
      if (ivSvg == null) {
        break missingId;
      }

      missing = "ivTips";
      ImageView ivTips = (ImageView) rootView.findViewById(R.id.ivTips);
      if (ivTips == null) {
        break missingId;
      }

      missing = "ivTopB";
      ImageView ivTopB = (ImageView) rootView.findViewById(R.id.ivTopB);
      if (ivTopB == null) {
        break missingId;
      }

      missing = "ivTopSearch";
      ImageView ivTopSearch = (ImageView) rootView.findViewById(R.id.ivTopSearch);
      if (ivTopSearch == null) {
        break missingId;
      }

      missing = "ivWeather";
      ImageView ivWeather = (ImageView) rootView.findViewById(R.id.ivWeather);
      if (ivWeather == null) {
        break missingId;
      }

      missing = "ivWeatherClose";
      ImageView ivWeatherClose = (ImageView) rootView.findViewById(R.id.ivWeatherClose);
      if (ivWeatherClose == null) {
        break missingId;
      }

      missing = "kefu";
      DragFloatActionButton kefu = (DragFloatActionButton) rootView.findViewById(R.id.kefu);
      if (kefu == null) {
        break missingId;
      }

      missing = "llEventMarquee";
      // The snake_case ID maps to the camelCase field, so searches of the XML must use
      // ll_event_marquee.
      LinearLayout llEventMarquee = (LinearLayout) rootView.findViewById(R.id.ll_event_marquee);
      if (llEventMarquee == null) {
        break missingId;
      }

      missing = "llMap";
      LinearLayout llMap = (LinearLayout) rootView.findViewById(R.id.llMap);
      if (llMap == null) {
        break missingId;
      }

      missing = "llMapTips";
      LinearLayout llMapTips = (LinearLayout) rootView.findViewById(R.id.llMapTips);
      if (llMapTips == null) {
        break missingId;
      }

      missing = "llSearch";
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      missing = "llService";
      LinearLayout llService = (LinearLayout) rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      missing = "llTop";
      LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
      if (llTop == null) {
        break missingId;
      }

      missing = "llTopSearch";
      RelativeLayout llTopSearch = (RelativeLayout) rootView.findViewById(R.id.llTopSearch);
      if (llTopSearch == null) {
        break missingId;
      }

      missing = "llWeatherTips";
      LinearLayout llWeatherTips = (LinearLayout) rootView.findViewById(R.id.llWeatherTips);
      if (llWeatherTips == null) {
        break missingId;
      }

      missing = "onstructionNumb";
      TextView onstructionNumb = (TextView) rootView.findViewById(R.id.onstructionNumb);
      if (onstructionNumb == null) {
        break missingId;
      }

      missing = "re";
      RelativeLayout re = (RelativeLayout) rootView.findViewById(R.id.re);
      if (re == null) {
        break missingId;
      }

      missing = "rescue";
      ConstraintLayout rescue = (ConstraintLayout) rootView.findViewById(R.id.rescue);
      if (rescue == null) {
        break missingId;
      }

      missing = "rlMapStatus";
      RelativeLayout rlMapStatus = (RelativeLayout) rootView.findViewById(R.id.rlMapStatus);
      if (rlMapStatus == null) {
        break missingId;
      }

      missing = "roadWeb";
      // The cast to MainRoadWebView succeeds only if the layout declares that class or a subclass
      // of it under this ID.
      MainRoadWebView roadWeb = (MainRoadWebView) rootView.findViewById(R.id.roadWeb);
      if (roadWeb == null) {
        break missingId;
      }

      missing = "rvEventList";
      RecyclerView rvEventList = (RecyclerView) rootView.findViewById(R.id.rvEventList);
      if (rvEventList == null) {
        break missingId;
      }

      missing = "rvEventTab";
      RecyclerView rvEventTab = (RecyclerView) rootView.findViewById(R.id.rvEventTab);
      if (rvEventTab == null) {
        break missingId;
      }

      missing = "rvMainMenu";
      RecyclerView rvMainMenu = (RecyclerView) rootView.findViewById(R.id.rvMainMenu);
      if (rvMainMenu == null) {
        break missingId;
      }

      missing = "rvNearbyList";
      RecyclerView rvNearbyList = (RecyclerView) rootView.findViewById(R.id.rvNearbyList);
      if (rvNearbyList == null) {
        break missingId;
      }

      missing = "rvNearbyTab";
      RecyclerView rvNearbyTab = (RecyclerView) rootView.findViewById(R.id.rvNearbyTab);
      if (rvNearbyTab == null) {
        break missingId;
      }

      missing = "rvService";
      RecyclerView rvService = (RecyclerView) rootView.findViewById(R.id.rvService);
      if (rvService == null) {
        break missingId;
      }

      missing = "rvXMarqueeView";
      RelativeLayout rvXMarqueeView = (RelativeLayout) rootView.findViewById(R.id.rvXMarqueeView);
      if (rvXMarqueeView == null) {
        break missingId;
      }

      missing = "slowDistance";
      TextView slowDistance = (TextView) rootView.findViewById(R.id.slowDistance);
      if (slowDistance == null) {
        break missingId;
      }

      missing = "slowNumb";
      TextView slowNumb = (TextView) rootView.findViewById(R.id.slowNumb);
      if (slowNumb == null) {
        break missingId;
      }

      missing = "swipeLayout";
      // The refresh container is looked up like the other views; bind does not check that any
      // other field is nested inside it.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
      if (swipeLayout == null) {
        break missingId;
      }

      missing = "timeDivision";
      ImageView timeDivision = (ImageView) rootView.findViewById(R.id.timeDivision);
      if (timeDivision == null) {
        break missingId;
      }

      missing = "travelTip";
      // Another snake_case ID: an absent travel_tip is reported as travelTip.
      TextView travelTip = (TextView) rootView.findViewById(R.id.travel_tip);
      if (travelTip == null) {
        break missingId;
      }

      missing = "tvEventMore";
      TextView tvEventMore = (TextView) rootView.findViewById(R.id.tvEventMore);
      if (tvEventMore == null) {
        break missingId;
      }

      missing = "tvEventTitle";
      CheckBox tvEventTitle = (CheckBox) rootView.findViewById(R.id.tvEventTitle);
      if (tvEventTitle == null) {
        break missingId;
      }

      missing = "tvLocation";
      TextView tvLocation = (TextView) rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      missing = "tvNearbyMore";
      TextView tvNearbyMore = (TextView) rootView.findViewById(R.id.tvNearbyMore);
      if (tvNearbyMore == null) {
        break missingId;
      }

      missing = "tvNearbyTitle";
      TextView tvNearbyTitle = (TextView) rootView.findViewById(R.id.tvNearbyTitle);
      if (tvNearbyTitle == null) {
        break missingId;
      }

      missing = "tvNoEvent";
      TextView tvNoEvent = (TextView) rootView.findViewById(R.id.tvNoEvent);
      if (tvNoEvent == null) {
        break missingId;
      }

      missing = "tvTrafficjam";
      TextView tvTrafficjam = (TextView) rootView.findViewById(R.id.tv_trafficjam);
      if (tvTrafficjam == null) {
        break missingId;
      }

      missing = "tvWeather";
      TextView tvWeather = (TextView) rootView.findViewById(R.id.tvWeather);
      if (tvWeather == null) {
        break missingId;
      }

      missing = "viewLine";
      // No cast is needed because the field is a plain View.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missing = "xMarqueeView";
      XMarqueeView xMarqueeView = (XMarqueeView) rootView.findViewById(R.id.xMarqueeView);
      if (xMarqueeView == null) {
        break missingId;
      }

      // Reached only when all 54 lookups have succeeded; the cast of rootView is the last check,
      // made at construction time.
      return new FragmentMainBinding((RelativeLayout) rootView, accidentNumb, banner, car, car1,
          cbVoice, congestionDistance, congestionNumb, cvMap, eventMsg, eventTime, icMapClose,
          ivShare, ivSvg, ivTips, ivTopB, ivTopSearch, ivWeather, ivWeatherClose, kefu,
          llEventMarquee, llMap, llMapTips, llSearch, llService, llTop, llTopSearch, llWeatherTips,
          onstructionNumb, re, rescue, rlMapStatus, roadWeb, rvEventList, rvEventTab, rvMainMenu,
          rvNearbyList, rvNearbyTab, rvService, rvXMarqueeView, slowDistance, slowNumb, swipeLayout,
          timeDivision, travelTip, tvEventMore, tvEventTitle, tvLocation, tvNearbyMore,
          tvNearbyTitle, tvNoEvent, tvTrafficjam, tvWeather, viewLine, xMarqueeView);
    }
    // Reached only through a break; concat appends the last assigned name, e.g. "Missing required
    // view with ID: swipeLayout", and callers of either inflate see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
