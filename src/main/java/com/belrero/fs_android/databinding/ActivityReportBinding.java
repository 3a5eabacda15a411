/*
 * Holds typed references to the views of the activity_report layout, including a LoadMoreListView
 * and a MaterialPullToRefreshLayout from com.belrero.lib. Calling inflate creates the tree and
 * passes it to bind. bind looks up six children by id, converts the topTitle child into a
 * BaseTitleBinding and constructs the binding only when none of them is missing. The resulting
 * object is immutable and belongs to the one view tree it was bound to.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.loadmore.LoadMoreListView;
import com.belrero.lib.widget.pulltorefresh.MaterialPullToRefreshLayout;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * bind requires the root view to be a LinearLayout; a different top-level element makes its cast
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultImg;

  @NonNull
  public final LoadMoreListView lvLoadMore;

  @NonNull
  public final MaterialPullToRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Stores the title bar as its own binding rather than as a raw View.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final FrameLayout writeReport;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defaultImg,
      @NonNull LoadMoreListView lvLoadMore, @NonNull MaterialPullToRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlList, @NonNull BaseTitleBinding topTitle,
      @NonNull FrameLayout writeReport) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.lvLoadMore = lvLoadMore;
    this.refreshLayout = refreshLayout;
    this.rlList = rlList;
    this.topTitle = topTitle;
    this.writeReport = writeReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so a given parent only supplies layout parameters, then adds the
    // view by hand when asked. A null parent together with attachToParent true makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingField;
    // A break from any failed lookup skips the return, and the throw names that lookup's field.
    // For example, if R.id.refresh_layout is absent, the message is "Missing required view with
    // ID: refreshLayout" and rlList, topTitle and writeReport are never looked up.
    missingId: {
      id = R.id.default_img;
      missingField = "defaultImg";
      LinearLayout defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.lv_load_more;
      missingField = "lvLoadMore";
      LoadMoreListView lvLoadMore = rootView.findViewById(id);
      if (lvLoadMore == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      missingField = "refreshLayout";
      MaterialPullToRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_list;
      missingField = "rlList";
      RelativeLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingField = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Built between the topTitle and writeReport lookups, so it runs even if writeReport turns
      // out to be missing.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      id = R.id.write_report;
      missingField = "writeReport";
      FrameLayout writeReport = rootView.findViewById(id);
      if (writeReport == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, defaultImg, lvLoadMore, refreshLayout,
          rlList, binding_topTitle, writeReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
