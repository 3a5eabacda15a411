/*
 * Gives typed access to the views of the road_number layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass its root to bind, which finds six child views by
 * ID and hands them to the private constructor. Binding an existing root skips inflation but runs
 * the same checks, so either path fails the same way when an ID is absent.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null by the
 * time a caller can read it.
 */
public final class RoadNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chu;

  @NonNull
  public final TextView etcChu;

  @NonNull
  public final TextView etcRu;

  @NonNull
  public final TextView roadNum;

  @NonNull
  public final TextView ru;

  @NonNull
  public final LinearLayout viewpagerRoad;

  private RoadNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView chu,
      @NonNull TextView etcChu, @NonNull TextView etcRu, @NonNull TextView roadNum,
      @NonNull TextView ru, @NonNull LinearLayout viewpagerRoad) {
    this.rootView = rootView;
    this.chu = chu;
    this.etcChu = etcChu;
    this.etcRu = etcRu;
    this.roadNum = roadNum;
    this.ru = ru;
    this.viewpagerRoad = viewpagerRoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its concrete LinearLayout type, narrowing the View type that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static RoadNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from and the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attachToRoot false; the add
    // happens on the next lines, so a true attachToParent needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.road_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadNumberBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, throws with its field name.
    int id;
    String name;
    missingId: {
      id = R.id.chu;
      name = "chu";
      TextView chu = rootView.findViewById(id);
      if (chu == null) {
        break missingId;
      }

      id = R.id.etc_chu;
      name = "etcChu";
      TextView etcChu = rootView.findViewById(id);
      if (etcChu == null) {
        break missingId;
      }

      id = R.id.etc_ru;
      name = "etcRu";
      TextView etcRu = rootView.findViewById(id);
      if (etcRu == null) {
        break missingId;
      }

      id = R.id.roadNum;
      name = "roadNum";
      TextView roadNum = rootView.findViewById(id);
      if (roadNum == null) {
        break missingId;
      }

      id = R.id.ru;
      name = "ru";
      TextView ru = rootView.findViewById(id);
      if (ru == null) {
        break missingId;
      }

      id = R.id.viewpager_road;
      name = "viewpagerRoad";
      LinearLayout viewpagerRoad = rootView.findViewById(id);
      if (viewpagerRoad == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all six lookups succeeded.
      return new RoadNumberBinding((LinearLayout) rootView, chu, etcChu, etcRu, roadNum, ru,
          viewpagerRoad);
    }
    // Reached only through a break, so name holds the last field tried: if both chu and ru are
    // missing, lookups stop at chu and the message reads "Missing required view with ID: chu".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
