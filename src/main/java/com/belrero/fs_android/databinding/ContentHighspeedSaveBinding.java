/*
 * Wraps the root of the content_highspeed_save layout. That layout exposes no child views, so the
 * binding carries only its ConstraintLayout root. Both inflate overloads end in bind, which
 * rejects null and casts.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ContentHighspeedSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentHighspeedSaveBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHighspeedSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHighspeedSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_highspeed_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHighspeedSaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ContentHighspeedSaveBinding((ConstraintLayout) rootView);
  }
}
