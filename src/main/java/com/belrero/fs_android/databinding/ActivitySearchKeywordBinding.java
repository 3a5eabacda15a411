/*
 * Binds the activity_search_keyword layout, whose root is a RelativeLayout. The binding exposes
 * seven required children, among them an ExpandableListView and a ClearEditText. The inflate
 * overloads produce the tree and pass its root to bind. bind looks each child up by ID in
 * declaration order and throws on the first one absent; otherwise it builds the binding. Each
 * reference is fixed at construction.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.ClearEditText;

public final class ActivitySearchKeywordBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and typed RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableListView elvSearchResult;

  /**
   * Typed as ClearEditText, so the view under et_keyword must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final ClearEditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearchHead;

  @NonNull
  public final TextView tvNotResult;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind constructs instances, after confirming every argument is non-null. The argument
   * order here must match the return call in bind.
   */
  private ActivitySearchKeywordBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ExpandableListView elvSearchResult, @NonNull ClearEditText etKeyword,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearchHead,
      @NonNull TextView tvNotResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.divider = divider;
    this.elvSearchResult = elvSearchResult;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.llSearchHead = llSearchHead;
    this.tvNotResult = tvNotResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, not the parent. A
    // true attachToParent then calls addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_search_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchKeywordBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // A missing view breaks out of this labeled block to the throw at its end. A complete set
    // returns from inside it.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }

      id = R.id.elv_search_result;
      ExpandableListView elvSearchResult = rootView.findViewById(id);
      if (elvSearchResult == null) {
        missingId = "elvSearchResult";
        break missingId;
      }

      id = R.id.et_keyword;
      ClearEditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        missingId = "etKeyword";
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingId;
      }

      id = R.id.ll_search_head;
      LinearLayout llSearchHead = rootView.findViewById(id);
      if (llSearchHead == null) {
        missingId = "llSearchHead";
        break missingId;
      }

      id = R.id.tv_not_result;
      TextView tvNotResult = rootView.findViewById(id);
      if (tvNotResult == null) {
        missingId = "tvNotResult";
        break missingId;
      }

      // The final lookup. If tvSearch alone is absent, the message ends in "tvSearch" after the
      // six earlier views were already found.
      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        missingId = "tvSearch";
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ActivitySearchKeywordBinding((RelativeLayout) rootView, divider, elvSearchResult,
          etKeyword, ivBack, llSearchHead, tvNotResult, tvSearch);
    }
    // Reached only after a break, with missingId holding the camel-case field name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
