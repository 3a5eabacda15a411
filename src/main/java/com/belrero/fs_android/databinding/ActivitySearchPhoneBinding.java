/*
 * Wraps the inflated activity_search_phone layout and holds typed references to its list and to
 * the binding of its included top section. Callers get an instance from inflate, which inflates
 * the layout and then hands it to bind, or they call bind on a view tree they already have. Either
 * way every reference is resolved once, so later field access never searches the tree again.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivitySearchPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPhone;

  @NonNull
  public final ActivitySearchInputBinding topItem;

  private ActivitySearchPhoneBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPhone,
      @NonNull ActivitySearchInputBinding topItem) {
    this.rootView = rootView;
    this.lvPhone = lvPhone;
    this.topItem = topItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that addView below is the only place attachment happens; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPhoneBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up.
    String missingId;
    // Each step records its field name before it searches, so a break leaves missingId naming the
    // first absent view; e.g. lv_phone found but topItem absent throws "Missing required view with
    // ID: topItem".
    missingId: {
      missingId = "lvPhone";
      ListView lvPhone = (ListView) rootView.findViewById(R.id.lv_phone);
      if (lvPhone == null) {
        break missingId;
      }

      missingId = "topItem";
      View topItem = rootView.findViewById(R.id.topItem);
      if (topItem == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, which can throw for views missing
      // inside it.
      ActivitySearchInputBinding binding_topItem = ActivitySearchInputBinding.bind(topItem);

      return new ActivitySearchPhoneBinding((LinearLayout) rootView, lvPhone, binding_topItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
