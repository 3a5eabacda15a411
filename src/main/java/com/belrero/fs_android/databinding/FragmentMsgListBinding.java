/*
 * Binds the views of the fragment_msg_list layout to typed fields, using the same flow as the
 * other binding. The inflate methods build the layout and hand its root to bind. bind looks up and
 * casts each required view in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.EnhanceTabLayout;
import com.belrero.lib.widget.ClearEditText;
import com.belrero.lib.widget.loadmore.LoadMoreListView;
import com.belrero.lib.widget.pulltorefresh.MaterialPullToRefreshLayout;

/**
 * Created only through bind, so each public field refers to a view that was found when the binding
 * was built.
 */
public final class FragmentMsgListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so bind casts the supplied view to that type.
   */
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

  /**
   * A RelativeLayout even though the name carries an ll prefix.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LoadMoreListView lvLoadMore;

  @NonNull
  public final EnhanceTabLayout mEnhanceTabLayout;

  @NonNull
  public final MaterialPullToRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvbaseTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Private so that only bind, after its null checks, can supply the references.
   */
  private FragmentMsgListBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText edSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llContent, @NonNull LinearLayout llNodata,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llSearchResult,
      @NonNull LoadMoreListView lvLoadMore, @NonNull EnhanceTabLayout mEnhanceTabLayout,
      @NonNull MaterialPullToRefreshLayout refreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvbaseTitle, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.llNodata = llNodata;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.lvLoadMore = lvLoadMore;
    this.mEnhanceTabLayout = mEnhanceTabLayout;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.tvbaseTitle = tvbaseTitle;
    this.vpContent = vpContent;
  }

  /**
   * Returns the LinearLayout root that must be attached for the bound views to appear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are not applied.
   */
  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-specific layout params, and bind
    // receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    // A null parent with attachToParent true throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout; a view found under an ID with the wrong class
   * throws ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is named in the exception.
    String missing;
    // A break skips the return below, so missing names the view that was not found.
    missingId: {
      missing = "edSearch";
      ClearEditText edSearch = (ClearEditText) rootView.findViewById(R.id.edSearch);
      if (edSearch == null) {
        break missingId;
      }

      missing = "ivSearch";
      ImageView ivSearch = (ImageView) rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      missing = "llContent";
      // Reported as llContent, not ll_content, if absent.
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missing = "llNodata";
      LinearLayout llNodata = (LinearLayout) rootView.findViewById(R.id.llNodata);
      if (llNodata == null) {
        break missingId;
      }

      missing = "llSearch";
      RelativeLayout llSearch = (RelativeLayout) rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      missing = "llSearchResult";
      LinearLayout llSearchResult = (LinearLayout) rootView.findViewById(R.id.llSearchResult);
      if (llSearchResult == null) {
        break missingId;
      }

      missing = "lvLoadMore";
      // The snake_case ID lv_load_more is bound to the lvLoadMore field.
      LoadMoreListView lvLoadMore = (LoadMoreListView) rootView.findViewById(R.id.lv_load_more);
      if (lvLoadMore == null) {
        break missingId;
      }

      missing = "mEnhanceTabLayout";
      EnhanceTabLayout mEnhanceTabLayout = (EnhanceTabLayout) rootView.findViewById(R.id.mEnhanceTabLayout);
      if (mEnhanceTabLayout == null) {
        break missingId;
      }

      missing = "refreshLayout";
      MaterialPullToRefreshLayout refreshLayout = (MaterialPullToRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missing = "tvSearch";
      TextView tvSearch = (TextView) rootView.findViewById(R.id.tvSearch);
      if (tvSearch == null) {
        break missingId;
      }

      missing = "tvbaseTitle";
      TextView tvbaseTitle = (TextView) rootView.findViewById(R.id.tvbaseTitle);
      if (tvbaseTitle == null) {
        break missingId;
      }

      missing = "vpContent";
      ViewPager vpContent = (ViewPager) rootView.findViewById(R.id.vpContent);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups are non-null.
      return new FragmentMsgListBinding((LinearLayout) rootView, edSearch, ivSearch, llContent,
          llNodata, llSearch, llSearchResult, lvLoadMore, mEnhanceTabLayout, refreshLayout, tvSearch,
          tvbaseTitle, vpContent);
    }
    // Only reached after a break, e.g. "Missing required view with ID: vpContent" when just the
    // pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
