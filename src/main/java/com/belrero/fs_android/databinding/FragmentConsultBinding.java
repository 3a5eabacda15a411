/*
 * Binds the fragment_consult layout, a LinearLayout root holding a LinearLayout named defaultImg,
 * a LoadMoreListView and a MaterialPullToRefreshLayout. bind looks these up by id in that order
 * and builds the instance only when all three exist, so the fields can be used without null
 * checks. The list and refresh widget types come from the com.belrero.lib widget packages, and bind
 * casts each lookup to them.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.loadmore.LoadMoreListView;
import com.belrero.lib.widget.pulltorefresh.MaterialPullToRefreshLayout;

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout defaultImg;

  @NonNull
  public final LoadMoreListView lvLoadMore;

  @NonNull
  public final MaterialPullToRefreshLayout refreshLayout;

  private FragmentConsultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defaultImg,
      @NonNull LoadMoreListView lvLoadMore, @NonNull MaterialPullToRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.lvLoadMore = lvLoadMore;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root, not the parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // default_img is cast to LinearLayout, so the view with that id must be one or a subclass.
      id = R.id.default_img;
      LinearLayout defaultImg = (LinearLayout) rootView.findViewById(id);
      if (defaultImg == null) {
        missingId = "defaultImg";
        break missingId;
      }

      id = R.id.lv_load_more;
      LoadMoreListView lvLoadMore = (LoadMoreListView) rootView.findViewById(id);
      if (lvLoadMore == null) {
        missingId = "lvLoadMore";
        break missingId;
      }

      id = R.id.refresh_layout;
      // If refresh_layout is missing, both earlier lookups have already succeeded and the
      // exception names refreshLayout.
      MaterialPullToRefreshLayout refreshLayout =
          (MaterialPullToRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      return new FragmentConsultBinding((LinearLayout) rootView, defaultImg, lvLoadMore,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
