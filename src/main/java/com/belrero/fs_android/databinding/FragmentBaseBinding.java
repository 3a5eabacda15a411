/*
 * Exposes the fragment_base layout as a ConstraintLayout root with two FrameLayout containers,
 * flBaseContent and flBaseLoad. Either inflate overload produces the view tree and hands it to
 * bind. bind requires both containers before the private constructor runs, so callers can use both
 * fields without null checks.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBaseContent;

  @NonNull
  public final FrameLayout flBaseLoad;

  private FragmentBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBaseContent, @NonNull FrameLayout flBaseLoad) {
    this.rootView = rootView;
    this.flBaseContent = flBaseContent;
    this.flBaseLoad = flBaseLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's root as the returned view; attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // flBaseContent is looked up first; if it is absent the exception names it and flBaseLoad is
      // never searched.
      id = R.id.flBaseContent;
      FrameLayout flBaseContent = (FrameLayout) rootView.findViewById(id);
      if (flBaseContent == null) {
        missingId = "flBaseContent";
        break missingId;
      }

      id = R.id.flBaseLoad;
      FrameLayout flBaseLoad = (FrameLayout) rootView.findViewById(id);
      if (flBaseLoad == null) {
        missingId = "flBaseLoad";
        break missingId;
      }

      // Reached only when both containers were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBaseBinding((ConstraintLayout) rootView, flBaseContent, flBaseLoad);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
