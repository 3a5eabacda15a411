/*
 * Binds the banner_image_title layout and gives callers typed references to its title text, image
 * and inner layout under a RelativeLayout root. inflate creates the view tree and hands it to
 * bind. bind looks up each child by ID and fails on the first one that is absent, so the holder is
 * built only when all are found. The fields are final, so a binding reflects the views found at
 * bind time and never searches again.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class BannerImageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout;

  private BannerImageTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle,
      @NonNull ImageView image, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.image = image;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. The addView step then attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageTitleBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before lookup so a missing one can be reported.
    String missingId;
    // A break from this labeled block skips the constructor and lands on the throw, so the throw
    // is reached only when a lookup returns null.
    missingId: {
      missingId = "bannerTitle";
      TextView bannerTitle = rootView.findViewById(R.id.bannerTitle);
      if (bannerTitle == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "layout";
      RelativeLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      return new BannerImageTitleBinding((RelativeLayout) rootView, bannerTitle, image, layout);
    }
    // The message uses the binding's name for the view, not the resource name. For example, a
    // missing image view yields "Missing required view with ID: image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
