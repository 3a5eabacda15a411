/*
 * Holds typed references to the views of the activity_nearby_tab layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, wraps the topTitle child in a
 * BaseTitleBinding and passes everything to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Every field is final and set once, so a binding always
 * describes the one tree it was bound to.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.R;

public final class ActivityNearbyTabBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDrawTop;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RadioButton rb0;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Holds a nested binding rather than the raw topTitle view, so the title bar's own children are
   * reached through this object.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final LinearLayout vDraw1;

  @NonNull
  public final LinearLayout vDraw2;

  @NonNull
  public final LinearLayout vDraw3;

  @NonNull
  public final View vTopDraw;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded. The parameter order must match the argument list in bind, field for field.
   */
  private ActivityNearbyTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDrawTop,
      @NonNull ViewPager pager, @NonNull RadioButton rb0, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rbGroup, @NonNull RelativeLayout rlTop,
      @NonNull BaseTitleBinding topTitle, @NonNull LinearLayout vDraw1,
      @NonNull LinearLayout vDraw2, @NonNull LinearLayout vDraw3, @NonNull View vTopDraw) {
    this.rootView = rootView;
    this.llDrawTop = llDrawTop;
    this.pager = pager;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGroup = rbGroup;
    this.rlTop = rlTop;
    this.topTitle = topTitle;
    this.vDraw1 = vDraw1;
    this.vDraw2 = vDraw2;
    this.vDraw3 = vDraw3;
    this.vTopDraw = vTopDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view bind received; an activity would pass this to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNearbyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters on the root element are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so here the parent only
    // supplies layout parameters and the child is added by hand below. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_nearby_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view inside rootView and stops at the first one findViewById cannot
   * find. Lookups run in alphabetical order of field name, and that order decides which view is
   * reported when several are missing.
   */
  @NonNull
  public static ActivityNearbyTabBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept for the error message.
    int id;
    String missingField;
    // Any failed lookup breaks out of this labelled block, skips the return and reaches the throw.
    // For example, if rb1 is absent, the message is "Missing required view with ID: rb1", and rb2
    // through vTopDraw are never looked up.
    missingId: {
      id = R.id.llDrawTop;
      missingField = "llDrawTop";
      LinearLayout llDrawTop = rootView.findViewById(id);
      if (llDrawTop == null) {
        break missingId;
      }

      id = R.id.pager;
      missingField = "pager";
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rb0;
      missingField = "rb0";
      RadioButton rb0 = rootView.findViewById(id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb1;
      missingField = "rb1";
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      missingField = "rb2";
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      missingField = "rbGroup";
      RadioGroup rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rlTop;
      missingField = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.topTitle;
      missingField = "topTitle";
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Reached only once topTitle is known to be non-null. It runs before the later lookups, so
      // it is still called when vDraw1 or a later view is missing and bind goes on to throw.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      id = R.id.vDraw1;
      missingField = "vDraw1";
      LinearLayout vDraw1 = rootView.findViewById(id);
      if (vDraw1 == null) {
        break missingId;
      }

      id = R.id.vDraw2;
      missingField = "vDraw2";
      LinearLayout vDraw2 = rootView.findViewById(id);
      if (vDraw2 == null) {
        break missingId;
      }

      id = R.id.vDraw3;
      missingField = "vDraw3";
      LinearLayout vDraw3 = rootView.findViewById(id);
      if (vDraw3 == null) {
        break missingId;
      }

      id = R.id.vTopDraw;
      missingField = "vTopDraw";
      View vTopDraw = rootView.findViewById(id);
      if (vTopDraw == null) {
        break missingId;
      }

      return new ActivityNearbyTabBinding((LinearLayout) rootView, llDrawTop, pager, rb0, rb1, rb2,
          rbGroup, rlTop, binding_topTitle, vDraw1, vDraw2, vDraw3, vTopDraw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
