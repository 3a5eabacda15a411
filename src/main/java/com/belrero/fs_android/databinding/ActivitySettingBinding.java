/*
 * Collects typed references for the activity_setting layout: a cache text view, a switch checkbox,
 * four LinearLayout rows, an exit text view and the binding of an included title section. inflate
 * creates the tree and delegates to bind. bind resolves each id in order and builds the included
 * title's own binding along the way. An instance is returned only when every lookup succeeds, so
 * its fields are never null.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cache;

  @NonNull
  public final CheckBox cbSwitch;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvExit;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView cache,
      @NonNull CheckBox cbSwitch, @NonNull LinearLayout llAbout, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llClear, @NonNull LinearLayout llName,
      @NonNull BaseTitleBinding topTitle, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.cache = cache;
    this.cbSwitch = cbSwitch;
    this.llAbout = llAbout;
    this.llCancel = llCancel;
    this.llClear = llClear;
    this.llName = llName;
    this.topTitle = topTitle;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation so that only the explicit addView attaches; requesting
    // attach with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Lookups run in field order and the first null breaks out with missingId naming that field,
    // e.g. ll_clear absent gives "Missing required view with ID: llClear".
    missingId: {
      missingId = "cache";
      TextView cache = (TextView) rootView.findViewById(R.id.cache);
      if (cache == null) {
        break missingId;
      }

      missingId = "cbSwitch";
      CheckBox cbSwitch = (CheckBox) rootView.findViewById(R.id.cbSwitch);
      if (cbSwitch == null) {
        break missingId;
      }

      missingId = "llAbout";
      LinearLayout llAbout = (LinearLayout) rootView.findViewById(R.id.ll_about);
      if (llAbout == null) {
        break missingId;
      }

      missingId = "llCancel";
      LinearLayout llCancel = (LinearLayout) rootView.findViewById(R.id.ll_cancel);
      if (llCancel == null) {
        break missingId;
      }

      missingId = "llClear";
      LinearLayout llClear = (LinearLayout) rootView.findViewById(R.id.ll_clear);
      if (llClear == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = (LinearLayout) rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "topTitle";
      // Only the included root is checked here; the nested bind that follows validates the views
      // inside it.
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // Because the title is bound before tvExit is looked up, a view missing inside the title
      // throws from BaseTitleBinding.bind even if tvExit is also absent.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "tvExit";
      TextView tvExit = (TextView) rootView.findViewById(R.id.tvExit);
      if (tvExit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree rooted in another type throws
      // ClassCastException after all children are found.
      return new ActivitySettingBinding((LinearLayout) rootView, cache, cbSwitch, llAbout, llCancel,
          llClear, llName, binding_topTitle, tvExit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
