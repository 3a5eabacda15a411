/*
 * Holds typed references to the views of the fragment_road_scan layout so callers need not look
 * each one up. The two inflate methods build the view tree and hand it to bind. bind can also be
 * called directly on a tree inflated elsewhere. It resolves every required child by id and wraps
 * them, with the root, in one instance whose fields are final. Any child that cannot be found
 * stops construction with a NullPointerException naming it, so a returned binding never holds a
 * null view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.lib.widget.loadmore.LoadMoreListView;

public final class FragmentRoadScanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeDirection;

  @NonNull
  public final LinearLayout defaultImg;

  @NonNull
  public final TextView direction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as LoadMoreListView, so the view at my_list_view must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException before the null check runs.
   */
  @NonNull
  public final LoadMoreListView myListView;

  @NonNull
  public final ImageView picurl;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRoadScanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeDirection, @NonNull LinearLayout defaultImg,
      @NonNull TextView direction, @NonNull LinearLayout llContent, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llTop, @NonNull LoadMoreListView myListView, @NonNull ImageView picurl,
      @NonNull TextView remarks, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.changeDirection = changeDirection;
    this.defaultImg = defaultImg;
    this.direction = direction;
    this.llContent = llContent;
    this.llMsg = llMsg;
    this.llTop = llTop;
    this.myListView = myListView;
    this.picurl = picurl;
    this.remarks = remarks;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot so callers can use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentRoadScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used by the inflater only to generate matching layout parameters. Attaching
   * is done separately through addView, so parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static FragmentRoadScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root itself
    // rather than the parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_road_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout. The root is cast only after all ten
   * children are found, so a wrong root type surfaces as a ClassCastException after the lookups
   * succeed.
   */
  @NonNull
  public static FragmentRoadScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception below.
    int id;
    String missingId;
    // The label shares the name missingId with the String variable; Java keeps labels in a
    // separate namespace, so break missingId leaves the block while the variable still holds the
    // name of the view that failed.
    missingId: {
      id = R.id.change_direction;
      missingId = "changeDirection";
      LinearLayout changeDirection = rootView.findViewById(id);
      if (changeDirection == null) {
        break missingId;
      }

      id = R.id.default_img;
      missingId = "defaultImg";
      LinearLayout defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.direction;
      missingId = "direction";
      TextView direction = rootView.findViewById(id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      missingId = "llMsg";
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_list_view;
      missingId = "myListView";
      LoadMoreListView myListView = rootView.findViewById(id);
      if (myListView == null) {
        break missingId;
      }

      id = R.id.picurl;
      missingId = "picurl";
      ImageView picurl = rootView.findViewById(id);
      if (picurl == null) {
        break missingId;
      }

      id = R.id.remarks;
      missingId = "remarks";
      TextView remarks = rootView.findViewById(id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      missingId = "swipeLayout";
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentRoadScanBinding((LinearLayout) rootView, changeDirection, defaultImg,
          direction, llContent, llMsg, llTop, myListView, picurl, remarks, swipeLayout);
    }
    // Example: if change_direction through ll_content are found but ll_msg is not, missingId was
    // just set to "llMsg" and the message reads "Missing required view with ID: llMsg"; ll_top and
    // later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
