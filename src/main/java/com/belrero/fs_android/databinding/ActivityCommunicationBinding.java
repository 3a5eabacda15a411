/*
 * Binds the activity_communication layout to an object exposing its thirteen required children as
 * typed final fields. These include a search box and results area, a tab RecyclerView, a
 * ViewPager, a load-more RecyclerView inside a pull-to-refresh layout, and a no-data area.
 * Construction always goes through bind, directly or via inflate. bind looks the children up in
 * declaration order, stops at the first absent one, and only then casts the root to LinearLayout.
 * The object holds references only and adds no state of its own.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.ClearEditText;
import com.belrero.lib.widget.pulltorefresh.MaterialPullToRefreshLayout;

public final class ActivityCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView lvLoadMore;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialPullToRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vTopDraw;

  /**
   * Private so that only bind, after its null checks, can supply these thirteen views; argument
   * order must match the field order used at the single call site.
   */
  private ActivityCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNodata, @NonNull RelativeLayout llSearch,
      @NonNull LinearLayout llSearchResult, @NonNull RecyclerView lvLoadMore,
      @NonNull ViewPager pager, @NonNull MaterialPullToRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTab, @NonNull TextView tvSearch,
      @NonNull View vTopDraw) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llNodata = llNodata;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.lvLoadMore = lvLoadMore;
    this.pager = pager;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvTab = rvTab;
    this.tvSearch = tvSearch;
    this.vTopDraw = vTopDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; attachToParent is
    // false, so parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root, which bind casts to
    // LinearLayout. Attaching is then done manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicationBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup below follows the same pattern: record the field name, search the root's tree,
    // break on null. With thirteen lookups, a layout missing both pager and tvSearch reports only
    // pager, because pager is checked first.
    missingId: {
      missingId = "edSearch";
      ClearEditText edSearch = rootView.findViewById(R.id.edSearch);
      if (edSearch == null) {
        break missingId;
      }

      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.llContent);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llNodata";
      LinearLayout llNodata = rootView.findViewById(R.id.llNodata);
      if (llNodata == null) {
        break missingId;
      }

      missingId = "llSearch";
      // Typed as RelativeLayout despite its ll prefix; the view at llSearch must really be a
      // RelativeLayout or the assignment throws ClassCastException.
      RelativeLayout llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      missingId = "llSearchResult";
      LinearLayout llSearchResult = rootView.findViewById(R.id.llSearchResult);
      if (llSearchResult == null) {
        break missingId;
      }

      missingId = "lvLoadMore";
      // The reported name is the field name lvLoadMore, not the resource name lv_load_more, so
      // error messages and layout ids can differ in spelling.
      RecyclerView lvLoadMore = rootView.findViewById(R.id.lv_load_more);
      if (lvLoadMore == null) {
        break missingId;
      }

      missingId = "pager";
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      MaterialPullToRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rlTop);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "rvTab";
      RecyclerView rvTab = rootView.findViewById(R.id.rvTab);
      if (rvTab == null) {
        break missingId;
      }

      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      missingId = "vTopDraw";
      // Declared as plain View, so any view class at this id is accepted and no cast can fail
      // here.
      View vTopDraw = rootView.findViewById(R.id.vTopDraw);
      if (vTopDraw == null) {
        break missingId;
      }

      // Reached only when all thirteen views are present. The cast requires the inflated root to
      // be a LinearLayout, matching getRoot's return type.
      return new ActivityCommunicationBinding((LinearLayout) rootView, edSearch, ivSearch,
          llContent, llNodata, llSearch, llSearchResult, lvLoadMore, pager, refreshLayout, rlTop,
          rvTab, tvSearch, vTopDraw);
    }
    // For example, a layout without rvTab throws "Missing required view with ID: rvTab" after the
    // ten earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
