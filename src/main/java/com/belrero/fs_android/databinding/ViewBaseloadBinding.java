/*
 * Binds the view_baseload layout, a LinearLayout with an image, two nested LinearLayouts and three
 * text views. inflate creates that tree and hands its top view to bind. bind finds each of the six
 * children by id in field order, and stops at the first one that is missing. The binding exists
 * only when every view was found, so its fields are never null.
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
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ViewBaseloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseLoad;

  @NonNull
  public final LinearLayout llBaseLoad;

  @NonNull
  public final LinearLayout llBaseRefresh;

  @NonNull
  public final TextView tvBaseBack;

  @NonNull
  public final TextView tvBaseLoad;

  @NonNull
  public final TextView tvBaseRefresh;

  /**
   * Private and reached only from bind. Three TextView and two LinearLayout parameters sit side by
   * side, so argument order matters.
   */
  private ViewBaseloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBaseLoad,
      @NonNull LinearLayout llBaseLoad, @NonNull LinearLayout llBaseRefresh,
      @NonNull TextView tvBaseBack, @NonNull TextView tvBaseLoad, @NonNull TextView tvBaseRefresh) {
    this.rootView = rootView;
    this.ivBaseLoad = ivBaseLoad;
    this.llBaseLoad = llBaseLoad;
    this.llBaseRefresh = llBaseRefresh;
    this.tvBaseBack = tvBaseBack;
    this.tvBaseLoad = tvBaseLoad;
    this.tvBaseRefresh = tvBaseRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseloadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's top view gets no parent layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below. If inflate attached the view itself, it would
    // return the parent and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.view_baseload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseloadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a failed one can be reported by name.
    String missingId;
    // Labeled block: a break skips straight to the throw, and success returns from inside it.
    missingId: {
      missingId = "ivBaseLoad";
      ImageView ivBaseLoad = (ImageView) rootView.findViewById(R.id.ivBaseLoad);
      if (ivBaseLoad == null) {
        break missingId;
      }

      missingId = "llBaseLoad";
      LinearLayout llBaseLoad = (LinearLayout) rootView.findViewById(R.id.llBaseLoad);
      if (llBaseLoad == null) {
        break missingId;
      }

      missingId = "llBaseRefresh";
      LinearLayout llBaseRefresh = (LinearLayout) rootView.findViewById(R.id.llBaseRefresh);
      if (llBaseRefresh == null) {
        break missingId;
      }

      missingId = "tvBaseBack";
      TextView tvBaseBack = (TextView) rootView.findViewById(R.id.tvBaseBack);
      if (tvBaseBack == null) {
        break missingId;
      }

      missingId = "tvBaseLoad";
      TextView tvBaseLoad = (TextView) rootView.findViewById(R.id.tvBaseLoad);
      if (tvBaseLoad == null) {
        break missingId;
      }

      missingId = "tvBaseRefresh";
      TextView tvBaseRefresh = (TextView) rootView.findViewById(R.id.tvBaseRefresh);
      if (tvBaseRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is called on a view that is not a LinearLayout.
      return new ViewBaseloadBinding((LinearLayout) rootView, ivBaseLoad, llBaseLoad, llBaseRefresh,
          tvBaseBack, tvBaseLoad, tvBaseRefresh);
    }
    // Example: if tvBaseBack is absent, ivBaseLoad, llBaseLoad and llBaseRefresh are found first,
    // and the message ends with "tvBaseBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
