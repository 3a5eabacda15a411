/*
 * Binds the item_evaluation layout to typed fields. inflate builds the view tree, then bind finds
 * each child by resource ID and passes all of them to the private constructor in one step. Callers
 * either inflate a fresh row or wrap an already inflated root with bind. Both paths end in bind,
 * so a binding never exists with a null field, and the order of lookups in bind decides which
 * missing view is reported first.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton rbBad;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final TextView tvSaverName;

  @NonNull
  public final TextView tvSaverWork;

  /**
   * Only reached from bind after every lookup has succeeded, so all arguments are non-null when
   * they are stored.
   */
  private ItemEvaluationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RadioButton rbBad, @NonNull RadioButton rbGood, @NonNull RadioButton rbMiddle,
      @NonNull RadioGroup rgBtn, @NonNull TextView tvSaverName, @NonNull TextView tvSaverWork) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rbBad = rbBad;
    this.rbGood = rbGood;
    this.rbMiddle = rbMiddle;
    this.rgBtn = rgBtn;
    this.tvSaverName = tvSaverName;
    this.tvSaverWork = tvSaverWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build layout params from, and the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the row root
    // itself rather than the parent; the parent, if given, is still used to create layout params.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "rbBad";
      // The error names the field, not the resource: if R.id.rb_bad is absent, the message ends
      // with "rbBad".
      RadioButton rbBad = rootView.findViewById(R.id.rb_bad);
      if (rbBad == null) {
        break missingId;
      }

      missingId = "rbGood";
      RadioButton rbGood = rootView.findViewById(R.id.rb_good);
      if (rbGood == null) {
        break missingId;
      }

      missingId = "rbMiddle";
      RadioButton rbMiddle = rootView.findViewById(R.id.rb_middle);
      if (rbMiddle == null) {
        break missingId;
      }

      missingId = "rgBtn";
      // The group is looked up after its three buttons, so a layout missing both rb_good and
      // rg_btn reports only "rbGood".
      RadioGroup rgBtn = rootView.findViewById(R.id.rg_btn);
      if (rgBtn == null) {
        break missingId;
      }

      missingId = "tvSaverName";
      TextView tvSaverName = rootView.findViewById(R.id.tv_saver_name);
      if (tvSaverName == null) {
        break missingId;
      }

      missingId = "tvSaverWork";
      TextView tvSaverWork = rootView.findViewById(R.id.tv_saver_work);
      if (tvSaverWork == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all seven children were found.
      return new ItemEvaluationBinding((ConstraintLayout) rootView, imageView, rbBad, rbGood,
          rbMiddle, rgBtn, tvSaverName, tvSaverWork);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
