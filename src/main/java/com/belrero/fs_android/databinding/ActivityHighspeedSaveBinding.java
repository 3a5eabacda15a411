/*
 * Binds a layout whose root is a ConstraintLayout and exposes fourteen descendants, among them a
 * nested ConstraintLayout, a CardView, a MyMapView and a bare View, plus the included title bar as
 * a BaseTitleBinding. Creation always flows through bind. bind looks each id up once in a fixed
 * order and then either builds the instance through the private constructor or throws, naming the
 * first missing view. The binding only holds the saveMap reference and forwards no calls to it.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.locmap.widget.MyMapView;

public final class ActivityHighspeedSaveBinding implements ViewBinding {
  /**
   * The public constraintLayout field comes from its own lookup of R.id.constraintLayout, not from
   * this root reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvSafe;

  @NonNull
  public final FrameLayout flFeedback;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final MyMapView saveMap;

  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final TextView tvCallHelp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRecall;

  /**
   * Held as a plain View, so callers must cast to use any widget-specific methods.
   */
  @NonNull
  public final View view2;

  /**
   * Parameter order must match the call in bind; two FrameLayouts, three LinearLayouts and three
   * TextViews share types, so a swap would compile silently.
   */
  private ActivityHighspeedSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvSafe,
      @NonNull FrameLayout flFeedback, @NonNull FrameLayout flLeft, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPhone, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout llLocation,
      @NonNull MyMapView saveMap, @NonNull BaseTitleBinding topTitle, @NonNull TextView tvCallHelp,
      @NonNull TextView tvLocation, @NonNull TextView tvRecall, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvSafe = cvSafe;
    this.flFeedback = flFeedback;
    this.flLeft = flLeft;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.llLocation = llLocation;
    this.saveMap = saveMap;
    this.topTitle = topTitle;
    this.tvCallHelp = tvCallHelp;
    this.tvLocation = tvLocation;
    this.tvRecall = tvRecall;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing ViewBinding.getRoot's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityHighspeedSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighspeedSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root that bind expects; a
    // non-null parent only contributes layout params until addView below.
    View root = inflater.inflate(R.layout.activity_highspeed_save, parent, false);
    // true with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighspeedSaveBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      missingId = "constraintLayout";
      // View.findViewById searches the root and all its descendants, and returns the root itself
      // if the root carries the id.
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "cvSafe";
      CardView cvSafe = rootView.findViewById(R.id.cvSafe);
      if (cvSafe == null) {
        break missingId;
      }

      missingId = "flFeedback";
      FrameLayout flFeedback = rootView.findViewById(R.id.flFeedback);
      if (flFeedback == null) {
        break missingId;
      }

      missingId = "flLeft";
      FrameLayout flLeft = rootView.findViewById(R.id.flLeft);
      if (flLeft == null) {
        break missingId;
      }

      missingId = "ivLocation";
      ImageView ivLocation = rootView.findViewById(R.id.ivLocation);
      if (ivLocation == null) {
        break missingId;
      }

      missingId = "ivPhone";
      ImageView ivPhone = rootView.findViewById(R.id.ivPhone);
      if (ivPhone == null) {
        break missingId;
      }

      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "linearLayout5";
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      missingId = "llLocation";
      LinearLayout llLocation = rootView.findViewById(R.id.llLocation);
      if (llLocation == null) {
        break missingId;
      }

      missingId = "saveMap";
      // Resource id and field name differ here: a missing R.id.save_map is reported as saveMap,
      // and the same holds for tv_call_help and tv_recall.
      MyMapView saveMap = rootView.findViewById(R.id.save_map);
      if (saveMap == null) {
        break missingId;
      }

      missingId = "topTitle";
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      // Wrapping happens as soon as the title view is found, before the three TextViews and view2
      // are checked.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      missingId = "tvCallHelp";
      TextView tvCallHelp = rootView.findViewById(R.id.tv_call_help);
      if (tvCallHelp == null) {
        break missingId;
      }

      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tvLocation);
      if (tvLocation == null) {
        break missingId;
      }

      missingId = "tvRecall";
      TextView tvRecall = rootView.findViewById(R.id.tv_recall);
      if (tvRecall == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; the root cast then throws
      // ClassCastException for any root that is not a ConstraintLayout.
      return new ActivityHighspeedSaveBinding((ConstraintLayout) rootView, constraintLayout,
          cvSafe, flFeedback, flLeft, ivLocation, ivPhone, linearLayout, linearLayout5, llLocation,
          saveMap, binding_topTitle, tvCallHelp, tvLocation, tvRecall, view2);
    }
    // With ivPhone and view2 both absent, the ivPhone check comes first, so the message ends in
    // ivPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
