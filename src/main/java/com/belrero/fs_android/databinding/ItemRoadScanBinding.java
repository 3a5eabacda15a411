/*
 * Holds typed references to every view with a required ID in the item_road_scan layout, so callers
 * can reach them without repeated lookups. Both inflate overloads end in bind. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and hands the root to bind.
 * bind looks up the 33 child views in a fixed order and either builds the binding or throws on the
 * first one it cannot find. Once built, the object only stores references, so every field points
 * into the single view tree that getRoot returns.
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
import com.belrero.fs_android.view.MultistageProgress;
import com.belrero.fs_android.view.MyViewPager;

/**
 * The class is final and its constructor is private, so bind is the only way to get an instance,
 * and bind returns one only when every field below is non-null.
 */
public final class ItemRoadScanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private. getRoot exposes it and narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager bViewPager;

  /**
   * Field names are the camel-case form of the layout IDs, e.g. R.id.bord_num becomes bordNum. The
   * strings bind puts in its error message are these field names, not the raw IDs.
   */
  @NonNull
  public final TextView bordNum;

  @NonNull
  public final LinearLayout brigeAll;

  @NonNull
  public final ImageView brigePic;

  @NonNull
  public final TextView brigeText;

  @NonNull
  public final TextView carLanenums;

  @NonNull
  public final TextView constructionNum;

  @NonNull
  public final LinearLayout constructionNumb;

  @NonNull
  public final LinearLayout eventNumb;

  @NonNull
  public final ImageView ivConstruction;

  @NonNull
  public final ImageView ivRectangle;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final MyViewPager mViewPagerEvent;

  @NonNull
  public final MyViewPager mViewPagerRoadnum;

  @NonNull
  public final MyViewPager mViewPagerService;

  @NonNull
  public final TextView monitorNum;

  @NonNull
  public final TextView msg;

  @NonNull
  public final MultistageProgress multiply;

  @NonNull
  public final TextView nameLanenums;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView road;

  @NonNull
  public final LinearLayout roadMsg;

  @NonNull
  public final LinearLayout roadNumPager;

  @NonNull
  public final TextView serviceNum;

  @NonNull
  public final LinearLayout serviceNumb;

  @NonNull
  public final TextView trafficalNum;

  @NonNull
  public final LinearLayout videoNumb;

  @NonNull
  public final LinearLayout viewpagerBridge;

  @NonNull
  public final LinearLayout viewpagerLine;

  @NonNull
  public final LinearLayout viewpagerLineEvent;

  @NonNull
  public final LinearLayout viewpagerServiceLine;

  @NonNull
  public final LinearLayout vmsNumb;

  /**
   * Receives views that bind has already checked for null, in field order. Adding a view means
   * extending this parameter list, the assignments below and the call in bind together. Many
   * neighbours share a type, so a mismatch there would still compile.
   */
  private ItemRoadScanBinding(@NonNull LinearLayout rootView,
      @NonNull MyViewPager bViewPager, @NonNull TextView bordNum,
      @NonNull LinearLayout brigeAll, @NonNull ImageView brigePic, @NonNull TextView brigeText,
      @NonNull TextView carLanenums, @NonNull TextView constructionNum,
      @NonNull LinearLayout constructionNumb, @NonNull LinearLayout eventNumb,
      @NonNull ImageView ivConstruction, @NonNull ImageView ivRectangle,
      @NonNull ImageView ivService, @NonNull MyViewPager mViewPager,
      @NonNull MyViewPager mViewPagerEvent, @NonNull MyViewPager mViewPagerRoadnum,
      @NonNull MyViewPager mViewPagerService, @NonNull TextView monitorNum, @NonNull TextView msg,
      @NonNull MultistageProgress multiply, @NonNull TextView nameLanenums,
      @NonNull TextView remark, @NonNull ImageView road, @NonNull LinearLayout roadMsg,
      @NonNull LinearLayout roadNumPager, @NonNull TextView serviceNum,
      @NonNull LinearLayout serviceNumb, @NonNull TextView trafficalNum,
      @NonNull LinearLayout videoNumb, @NonNull LinearLayout viewpagerBridge,
      @NonNull LinearLayout viewpagerLine, @NonNull LinearLayout viewpagerLineEvent,
      @NonNull LinearLayout viewpagerServiceLine, @NonNull LinearLayout vmsNumb) {
    this.rootView = rootView;
    this.bViewPager = bViewPager;
    this.bordNum = bordNum;
    this.brigeAll = brigeAll;
    this.brigePic = brigePic;
    this.brigeText = brigeText;
    this.carLanenums = carLanenums;
    this.constructionNum = constructionNum;
    this.constructionNumb = constructionNumb;
    this.eventNumb = eventNumb;
    this.ivConstruction = ivConstruction;
    this.ivRectangle = ivRectangle;
    this.ivService = ivService;
    this.mViewPager = mViewPager;
    this.mViewPagerEvent = mViewPagerEvent;
    this.mViewPagerRoadnum = mViewPagerRoadnum;
    this.mViewPagerService = mViewPagerService;
    this.monitorNum = monitorNum;
    this.msg = msg;
    this.multiply = multiply;
    this.nameLanenums = nameLanenums;
    this.remark = remark;
    this.road = road;
    this.roadMsg = roadMsg;
    this.roadNumPager = roadNumPager;
    this.serviceNum = serviceNum;
    this.serviceNumb = serviceNumb;
    this.trafficalNum = trafficalNum;
    this.videoNumb = videoNumb;
    this.viewpagerBridge = viewpagerBridge;
    this.viewpagerLine = viewpagerLine;
    this.viewpagerLineEvent = viewpagerLineEvent;
    this.viewpagerServiceLine = viewpagerServiceLine;
    this.vmsNumb = vmsNumb;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the top of the tree that all other fields
   * belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Because the inflater gets a null parent, layout_*
   * attributes on the layout's root element are not turned into LayoutParams, so the caller must
   * supply them when adding the view later.
   */
  @NonNull
  public static ItemRoadScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build matching LayoutParams and
    // never attaches the view itself. Attaching happens below, which means the view is added
    // exactly once.
    View root = inflater.inflate(R.layout.item_road_scan, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated layout root, not the parent, even when the view was attached.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs. Each findViewById searches rootView and its
   * descendants. Each result is cast as it is fetched, so a view with the right ID but another
   * class throws ClassCastException instead of the NullPointerException at the end.
   */
  @NonNull
  public static ItemRoadScanBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String name;
    // The labeled block lets each failed lookup jump straight to the throw after it. Reaching the
    // return inside the block means all 33 views were found.
    missingId: {
      // name is set before each lookup, so after a break it holds the view that failed. For
      // example, if bord_num is absent, the first lookup succeeds, name becomes "bordNum", the
      // next returns null, and the message reads "Missing required view with ID: bordNum".
      name = "bViewPager";
      MyViewPager bViewPager = (MyViewPager) rootView.findViewById(R.id.bViewPager);
      if (bViewPager == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      name = "bordNum";
      TextView bordNum = (TextView) rootView.findViewById(R.id.bord_num);
      if (bordNum == null) {
        break missingId;
      }

      name = "brigeAll";
      LinearLayout brigeAll = (LinearLayout) rootView.findViewById(R.id.brige_all);
      if (brigeAll == null) {
        break missingId;
      }

      name = "brigePic";
      ImageView brigePic = (ImageView) rootView.findViewById(R.id.brige_pic);
      if (brigePic == null) {
        break missingId;
      }

      name = "brigeText";
      TextView brigeText = (TextView) rootView.findViewById(R.id.brige_text);
      if (brigeText == null) {
        break missingId;
      }

      name = "carLanenums";
      TextView carLanenums = (TextView) rootView.findViewById(R.id.car_lanenums);
      if (carLanenums == null) {
        break missingId;
      }

      name = "constructionNum";
      TextView constructionNum = (TextView) rootView.findViewById(R.id.construction_num);
      if (constructionNum == null) {
        break missingId;
      }

      name = "constructionNumb";
      LinearLayout constructionNumb = (LinearLayout) rootView.findViewById(R.id.construction_numb);
      if (constructionNumb == null) {
        break missingId;
      }

      name = "eventNumb";
      LinearLayout eventNumb = (LinearLayout) rootView.findViewById(R.id.event_numb);
      if (eventNumb == null) {
        break missingId;
      }

      name = "ivConstruction";
      ImageView ivConstruction = (ImageView) rootView.findViewById(R.id.iv_construction);
      if (ivConstruction == null) {
        break missingId;
      }

      name = "ivRectangle";
      ImageView ivRectangle = (ImageView) rootView.findViewById(R.id.iv_rectangle);
      if (ivRectangle == null) {
        break missingId;
      }

      name = "ivService";
      ImageView ivService = (ImageView) rootView.findViewById(R.id.iv_service);
      if (ivService == null) {
        break missingId;
      }

      name = "mViewPager";
      MyViewPager mViewPager = (MyViewPager) rootView.findViewById(R.id.mViewPager);
      if (mViewPager == null) {
        break missingId;
      }

      name = "mViewPagerEvent";
      MyViewPager mViewPagerEvent = (MyViewPager) rootView.findViewById(R.id.mViewPagerEvent);
      if (mViewPagerEvent == null) {
        break missingId;
      }

      name = "mViewPagerRoadnum";
      MyViewPager mViewPagerRoadnum = (MyViewPager) rootView.findViewById(R.id.mViewPagerRoadnum);
      if (mViewPagerRoadnum == null) {
        break missingId;
      }

      name = "mViewPagerService";
      MyViewPager mViewPagerService = (MyViewPager) rootView.findViewById(R.id.mViewPagerService);
      if (mViewPagerService == null) {
        break missingId;
      }

      name = "monitorNum";
      TextView monitorNum = (TextView) rootView.findViewById(R.id.monitor_num);
      if (monitorNum == null) {
        break missingId;
      }

      name = "msg";
      TextView msg = (TextView) rootView.findViewById(R.id.msg);
      if (msg == null) {
        break missingId;
      }

      name = "multiply";
      MultistageProgress multiply = (MultistageProgress) rootView.findViewById(R.id.multiply);
      if (multiply == null) {
        break missingId;
      }

      name = "nameLanenums";
      TextView nameLanenums = (TextView) rootView.findViewById(R.id.name_lanenums);
      if (nameLanenums == null) {
        break missingId;
      }

      name = "remark";
      TextView remark = (TextView) rootView.findViewById(R.id.remark);
      if (remark == null) {
        break missingId;
      }

      name = "road";
      ImageView road = (ImageView) rootView.findViewById(R.id.road);
      if (road == null) {
        break missingId;
      }

      name = "roadMsg";
      LinearLayout roadMsg = (LinearLayout) rootView.findViewById(R.id.road_msg);
      if (roadMsg == null) {
        break missingId;
      }

      name = "roadNumPager";
      LinearLayout roadNumPager = (LinearLayout) rootView.findViewById(R.id.road_num_pager);
      if (roadNumPager == null) {
        break missingId;
      }

      name = "serviceNum";
      TextView serviceNum = (TextView) rootView.findViewById(R.id.service_num);
      if (serviceNum == null) {
        break missingId;
      }

      name = "serviceNumb";
      LinearLayout serviceNumb = (LinearLayout) rootView.findViewById(R.id.service_numb);
      if (serviceNumb == null) {
        break missingId;
      }

      name = "trafficalNum";
      TextView trafficalNum = (TextView) rootView.findViewById(R.id.traffical_num);
      if (trafficalNum == null) {
        break missingId;
      }

      name = "videoNumb";
      LinearLayout videoNumb = (LinearLayout) rootView.findViewById(R.id.video_numb);
      if (videoNumb == null) {
        break missingId;
      }

      name = "viewpagerBridge";
      LinearLayout viewpagerBridge = (LinearLayout) rootView.findViewById(R.id.viewpager_bridge);
      if (viewpagerBridge == null) {
        break missingId;
      }

      name = "viewpagerLine";
      LinearLayout viewpagerLine = (LinearLayout) rootView.findViewById(R.id.viewpager_line);
      if (viewpagerLine == null) {
        break missingId;
      }

      name = "viewpagerLineEvent";
      LinearLayout viewpagerLineEvent = (LinearLayout) rootView.findViewById(R.id.viewpager_line_event);
      if (viewpagerLineEvent == null) {
        break missingId;
      }

      name = "viewpagerServiceLine";
      LinearLayout viewpagerServiceLine = (LinearLayout) rootView.findViewById(R.id.viewpager_service_line);
      if (viewpagerServiceLine == null) {
        break missingId;
      }

      name = "vmsNumb";
      LinearLayout vmsNumb = (LinearLayout) rootView.findViewById(R.id.vms_numb);
      if (vmsNumb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. A root of another class
      // therefore fails with ClassCastException even when all child IDs are present.
      return new ItemRoadScanBinding((LinearLayout) rootView, bViewPager, bordNum, brigeAll,
          brigePic, brigeText, carLanenums, constructionNum, constructionNumb, eventNumb,
          ivConstruction, ivRectangle, ivService, mViewPager, mViewPagerEvent, mViewPagerRoadnum,
          mViewPagerService, monitorNum, msg, multiply, nameLanenums, remark, road, roadMsg,
          roadNumPager, serviceNum, serviceNumb, trafficalNum, videoNumb, viewpagerBridge,
          viewpagerLine, viewpagerLineEvent, viewpagerServiceLine, vmsNumb);
    }
    // Reached only through a break, with name holding the last value set before it.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
