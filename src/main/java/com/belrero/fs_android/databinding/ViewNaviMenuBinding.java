/*
 * Binds the view_navi_menu layout, the map-layer menu that activity_navigation includes as
 * view_menu. Only its LinearLayout root is held; the screen reaches the layer toggles by id.
 */
package com.belrero.fs_android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewNaviMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNaviMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNaviMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNaviMenuBinding((LinearLayout) rootView);
  }
}
