/*
 * Inflates or wraps the marqueeview_item layout and holds its LinearLayout root and four text
 * views: eventTime, eventTipsRed, eventTipsYel and eventTitle. All creation goes through bind,
 * which checks the four ids in that order and stops at the first one not found, so an instance
 * always has all four views set.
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

public final class MarqueeviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView eventTipsRed;

  @NonNull
  public final TextView eventTipsYel;

  @NonNull
  public final TextView eventTitle;

  private MarqueeviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventTime,
      @NonNull TextView eventTipsRed, @NonNull TextView eventTipsYel,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventTime = eventTime;
    this.eventTipsRed = eventTipsRed;
    this.eventTipsYel = eventTipsYel;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means bind receives the
    // inflated root itself rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.marqueeview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeviewItemBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.event_time;
      missingId = "eventTime";
      TextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.event_tips_red;
      missingId = "eventTipsRed";
      TextView eventTipsRed = rootView.findViewById(id);
      if (eventTipsRed == null) {
        break missingId;
      }

      // If event_tips_red and event_tips_yel are both missing, the block breaks at the red lookup.
      // The message then names only eventTipsRed, and the yellow one is never searched.
      id = R.id.event_tips_yel;
      missingId = "eventTipsYel";
      TextView eventTipsYel = rootView.findViewById(id);
      if (eventTipsYel == null) {
        break missingId;
      }

      id = R.id.event_title;
      missingId = "eventTitle";
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      // The four views are passed in lookup order, which matches the constructor's parameter
      // order.
      return new MarqueeviewItemBinding((LinearLayout) rootView, eventTime, eventTipsRed,
          eventTipsYel, eventTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
