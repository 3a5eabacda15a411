/*
 * Binds the item_safecheck_table layout, whose root is a RelativeLayout, to two fields: a plain
 * View under tab_item_indicator and a TextView under text_tab. Both inflate overloads finish in
 * bind, which looks up both views and throws, naming the field, if either is absent.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemSafecheckTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView textTab;

  private ItemSafecheckTableBinding(@NonNull RelativeLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView textTab) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.textTab = textTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafecheckTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafecheckTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_safecheck_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafecheckTableBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, reported in the exception.
    String name;
    missingId: {
      name = "tabItemIndicator";
      // Stored as a plain View with no cast, so any view class under this ID is accepted. Only its
      // absence fails.
      View tabItemIndicator = rootView.findViewById(R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      name = "textTab";
      TextView textTab = (TextView) rootView.findViewById(R.id.text_tab);
      if (textTab == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSafecheckTableBinding((RelativeLayout) rootView, tabItemIndicator, textTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
