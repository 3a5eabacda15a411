/*
 * Binds the activity_change_name layout, a LinearLayout holding a nickname EditText, a Button and
 * an included title bar, to typed final fields. inflate and bind share one path. bind checks the
 * children in order and throws on the first absent one. It wraps the title bar's root in its own
 * BaseTitleBinding, so callers reach the title through topTitle.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnName;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final BaseTitleBinding topTitle;

  private ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnName,
      @NonNull EditText nickname, @NonNull BaseTitleBinding topTitle) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.nickname = nickname;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root, not the parent; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "btnName";
      Button btnName = rootView.findViewById(R.id.btn_name);
      if (btnName == null) {
        break missingId;
      }

      missingId = "nickname";
      EditText nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "topTitle";
      // Found as a plain View because it is only a root to hand to BaseTitleBinding.bind; the
      // nested binding is created only after the null check passes.
      View topTitle = rootView.findViewById(R.id.topTitle);
      if (topTitle == null) {
        break missingId;
      }
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      return new ActivityChangeNameBinding((LinearLayout) rootView, btnName, nickname,
          binding_topTitle);
    }
    // For example, a root with no nickname view throws here with the message ending in "nickname",
    // and btnName has already been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
