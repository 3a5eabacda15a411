/*
 * Binds the activity_navistartend_search layout: eleven views under a LinearLayout root, including
 * a SwipeRecyclerView, a NestedListView and one untyped View. Both inflate overloads end in bind.
 * bind searches the tree for each ID and stops at the first absence with a NullPointerException
 * naming the field. Otherwise it passes every view to the private constructor. The returned object
 * only holds these references and adds no listeners or state of its own.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.NestedListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityNavistartendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack is typed LinearLayout, matching the cast in bind; only btnSearch is a Button.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llHasNavi;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SwipeRecyclerView lvHistory;

  @NonNull
  public final NestedListView lvResult;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvMappoi;

  /**
   * Held as a plain View; bind applies no cast, so the element under R.id.view may be any View
   * subclass.
   */
  @NonNull
  public final View view;

  private ActivityNavistartendSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull Button btnSearch, @NonNull EditText etSearch,
      @NonNull LinearLayout llHasNavi, @NonNull LinearLayout llTitle,
      @NonNull SwipeRecyclerView lvHistory, @NonNull NestedListView lvResult,
      @NonNull TextView tvClearHistory, @NonNull TextView tvFav, @NonNull TextView tvMappoi,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llHasNavi = llHasNavi;
    this.llTitle = llTitle;
    this.lvHistory = lvHistory;
    this.lvResult = lvResult;
    this.tvClearHistory = tvClearHistory;
    this.tvFav = tvFav;
    this.tvMappoi = tvMappoi;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavistartendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavistartendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, and a non-null parent only provides the
    // root's layout parameters. Attaching happens in the addView call below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_navistartend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavistartendSearchBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first one missing is named in the exception.
    int id;
    String missingId;
    // Each failed check below sets missingId and breaks out of this labelled block to the throw;
    // if all checks pass, the return inside the block ends the method.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = (LinearLayout) rootView.findViewById(id);
      if (btnBack == null) {
        missingId = "btnBack";
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = (Button) rootView.findViewById(id);
      if (btnSearch == null) {
        missingId = "btnSearch";
        break missingId;
      }

      // The resource ID is et_Search with a capital S, while the field and the reported name are
      // etSearch; a layout that declares only et_search would fail this lookup.
      id = R.id.et_Search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        missingId = "etSearch";
        break missingId;
      }

      id = R.id.ll_has_navi;
      LinearLayout llHasNavi = (LinearLayout) rootView.findViewById(id);
      if (llHasNavi == null) {
        missingId = "llHasNavi";
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        missingId = "llTitle";
        break missingId;
      }

      id = R.id.lv_history;
      SwipeRecyclerView lvHistory = (SwipeRecyclerView) rootView.findViewById(id);
      if (lvHistory == null) {
        missingId = "lvHistory";
        break missingId;
      }

      id = R.id.lv_result;
      NestedListView lvResult = (NestedListView) rootView.findViewById(id);
      if (lvResult == null) {
        missingId = "lvResult";
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = (TextView) rootView.findViewById(id);
      if (tvClearHistory == null) {
        missingId = "tvClearHistory";
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = (TextView) rootView.findViewById(id);
      if (tvFav == null) {
        missingId = "tvFav";
        break missingId;
      }

      id = R.id.tv_mappoi;
      TextView tvMappoi = (TextView) rootView.findViewById(id);
      if (tvMappoi == null) {
        missingId = "tvMappoi";
        break missingId;
      }

      // Last check; R.id.view is searched like the others, but its result is not cast.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // Views are passed in field-declaration order, and the cast to LinearLayout throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityNavistartendSearchBinding((LinearLayout) rootView, btnBack, btnSearch,
          etSearch, llHasNavi, llTitle, lvHistory, lvResult, tvClearHistory, tvFav, tvMappoi, view);
    }
    // If, say, lv_result is missing, the lookups from tv_clear_history onward never run and the
    // message ends with "lvResult".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
