/*
 * Wraps the activity_save_feed_back layout in typed references, including a nested
 * BaseTitleBinding for the included title area rather than a raw view. inflate builds the tree and
 * delegates to bind, which resolves each child by ID in order. Once every lookup succeeds, bind
 * passes the results to the private constructor. A missing child stops the process with a
 * NullPointerException naming it.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ActivitySaveFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout defaultImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds a binding object, not a View. Views inside the title area are reached through this
   * field's own members.
   */
  @NonNull
  public final BaseTitleBinding topTitle;

  @NonNull
  public final View view;

  /**
   * Reached only from bind, after all arguments are known to be non-null, including the nested
   * title binding.
   */
  private ActivitySaveFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout defaultImg, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull BaseTitleBinding topTitle, @NonNull View view) {
    this.rootView = rootView;
    this.defaultImg = defaultImg;
    this.linearLayout = linearLayout;
    this.rvContent = rvContent;
    this.swipeLayout = swipeLayout;
    this.topTitle = topTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not the parent, is returned and given
    // to bind. Attachment happens on the next lines when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_save_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveFeedBackBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The labeled block lets any missing view jump straight to the throw, while full success
    // returns from inside.
    missingId: {
      id = R.id.defaultImg;
      LinearLayout defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        missingId = "defaultImg";
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        missingId = "linearLayout";
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        missingId = "rvContent";
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        missingId = "swipeLayout";
        break missingId;
      }

      // The title is looked up as a plain View first, so a missing topTitle is reported by name
      // like any other child before any nested binding is attempted.
      id = R.id.topTitle;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        missingId = "topTitle";
        break missingId;
      }
      // The found view is handed to BaseTitleBinding.bind, and the resulting binding is what the
      // constructor receives. This runs before the lookup of view, so anything thrown here
      // surfaces first.
      BaseTitleBinding binding_topTitle = BaseTitleBinding.bind(topTitle);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ActivitySaveFeedBackBinding((ConstraintLayout) rootView, defaultImg, linearLayout,
          rvContent, swipeLayout, binding_topTitle, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
