/*
 * Binds the item_consult layout, a LinearLayout root with content, img, time and tvNewtype
 * children, into one object with final fields. inflate builds the tree and delegates to bind. bind
 * looks each child up in that order and stops at the first missing one with a NullPointerException
 * naming it. Otherwise it casts the root and constructs the binding.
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

public final class ItemConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  /**
   * Found at R.id.tv_newtype, but errors report it by the field name "tvNewtype"; tracing such an
   * error back to the layout means searching for the snake-case id.
   */
  @NonNull
  public final TextView tvNewtype;

  private ItemConsultBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView img, @NonNull TextView time, @NonNull TextView tvNewtype) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.time = time;
    this.tvNewtype = tvNewtype;
  }

  /**
   * Returns the LinearLayout root given at construction, typed narrowly so no cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the exception below.
    int id;
    String missingId;
    missingId: {
      id = R.id.content;
      missingId = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      missingId = "img";
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_newtype;
      missingId = "tvNewtype";
      TextView tvNewtype = rootView.findViewById(id);
      if (tvNewtype == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; a root that is not a LinearLayout
      // fails on this cast.
      return new ItemConsultBinding((LinearLayout) rootView, content, img, time, tvNewtype);
    }
    // Example: with content and img found but time absent, missingId is "time" when the block is
    // left, so the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
