/*
 * Binds the item_handy layout, whose RelativeLayout root contains an arrow icon, a title icon, two
 * title text views and a RelativeLayout found by ID. inflate creates the tree and forwards the
 * root to bind. bind finds each child by ID in a fixed order, then either builds the binding from
 * all five or throws, naming the first one that is absent. bind works the same on a root inflated
 * elsewhere.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemHandyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Found by R.id.handy_all; findViewById also matches the view it is called on, so this is the
   * same object as rootView if the root itself carries that ID.
   */
  @NonNull
  public final RelativeLayout handyAll;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleSecond;

  private ItemHandyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout handyAll, @NonNull TextView titleFirst,
      @NonNull ImageView titleIcon, @NonNull TextView titleSecond) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.handyAll = handyAll;
    this.titleFirst = titleFirst;
    this.titleIcon = titleIcon;
    this.titleSecond = titleSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned; any attaching is done by addView just
    // below.
    View root = inflater.inflate(R.layout.item_handy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "arrow";
      ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "handyAll";
      // Names in the message follow the field names, so a missing handy_all is reported as
      // "handyAll".
      RelativeLayout handyAll = rootView.findViewById(R.id.handy_all);
      if (handyAll == null) {
        break missingId;
      }

      missingId = "titleFirst";
      TextView titleFirst = rootView.findViewById(R.id.title_first);
      if (titleFirst == null) {
        break missingId;
      }

      missingId = "titleIcon";
      ImageView titleIcon = rootView.findViewById(R.id.title_icon);
      if (titleIcon == null) {
        break missingId;
      }

      missingId = "titleSecond";
      TextView titleSecond = rootView.findViewById(R.id.title_second);
      if (titleSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemHandyBinding((RelativeLayout) rootView, arrow, handyAll, titleFirst, titleIcon,
          titleSecond);
    }
    // missingId always names the step that broke out, for example "titleFirst" when title_first is
    // the first ID not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
