/*
 * Holds a direct reference to the single ImageView of the item_photo_list layout, under a
 * ConstraintLayout root. inflate always ends in bind, which throws if ivPic is absent and
 * otherwise wraps the root together with that one view.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemPhotoListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPic;

    private ItemPhotoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached root with no parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so addView below is the only place the root
        // joins a parent.
        View root = inflater.inflate(R.layout.item_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoListBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        // With a single lookup, the only possible failure message is "Missing required view with
        // ID: ivPic".
        missingId: {
            missingId = "ivPic";
            ImageView ivPic = rootView.findViewById(R.id.ivPic);
            if (ivPic == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemPhotoListBinding((ConstraintLayout) rootView, ivPic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
