/*
 * Binds the view_listview layout, a RelativeLayout holding an ImageView and a LoadMoreListView.
 * inflate builds the tree and bind finds both children by id. A missing child raises
 * NullPointerException naming the field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.loadmore.LoadMoreListView;

public final class ViewListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  /**
   * Typed as LoadMoreListView from com.belrero.lib.widget.loadmore. The view under R.id.listView
   * must be that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final LoadMoreListView listView;

  private ViewListviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodata,
      @NonNull LoadMoreListView listView) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind always gets the RelativeLayout at the top of the layout. addView
    // attaches it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed one can be reported by name.
    String missingId;
    missingId: {
      missingId = "ivNodata";
      // The field name ivNodata maps to the resource id iv_nodata. Error messages report the field
      // name.
      ImageView ivNodata = (ImageView) rootView.findViewById(R.id.iv_nodata);
      if (ivNodata == null) {
        break missingId;
      }

      missingId = "listView";
      LoadMoreListView listView = (LoadMoreListView) rootView.findViewById(R.id.listView);
      if (listView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a RelativeLayout.
      return new ViewListviewBinding((RelativeLayout) rootView, ivNodata, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
