/*
 * Binds the views of the activity_main_tab layout to final fields: a RelativeLayout root plus a
 * LinearLayout, a FrameLayout, four RadioButtons, a TextView and a MyRadioGroup. inflate passes
 * the inflated root to bind. bind finds the eight views by ID and either builds the binding or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.MyRadioGroup;

public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout mFragment;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView redpoint;

  /**
   * Typed as MyRadioGroup, so the view under R.id.rg_main must be of that class or a subclass;
   * otherwise its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRadioGroup rgMain;

  /**
   * Private and reached only from bind. The four RadioButton parameters share a type, so their
   * order here and in the call from bind must match.
   */
  private ActivityMainTabBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout mFragment, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull TextView redpoint,
      @NonNull MyRadioGroup rgMain) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mFragment = mFragment;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.redpoint = redpoint;
    this.rgMain = rgMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; parent, when given, only supplies layout
    // params, and the addView step attaches the root.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    missingId: {
      // IDs come in mixed styles: R.id.llBottom keeps its name while R.id.rb_1 becomes rb1, and
      // the error message uses the field form.
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.mFragment;
      FrameLayout mFragment = rootView.findViewById(id);
      if (mFragment == null) {
        missingId = "mFragment";
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        missingId = "rb1";
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        missingId = "rb2";
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        missingId = "rb3";
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        missingId = "rb4";
        break missingId;
      }

      id = R.id.redpoint;
      TextView redpoint = rootView.findViewById(id);
      if (redpoint == null) {
        missingId = "redpoint";
        break missingId;
      }

      id = R.id.rg_main;
      MyRadioGroup rgMain = rootView.findViewById(id);
      if (rgMain == null) {
        missingId = "rgMain";
        break missingId;
      }

      return new ActivityMainTabBinding((RelativeLayout) rootView, llBottom, mFragment, rb1, rb2,
          rb3, rb4, redpoint, rgMain);
    }
    // If R.id.rb_3 is absent while rb_1 and rb_2 exist, the message ends in rb3, and redpoint and
    // rgMain are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
