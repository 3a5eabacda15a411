/*
 * Holds direct references to the views of the item_nestgridview layout: a RelativeLayout root with
 * two ImageViews and a nested RelativeLayout. inflate always hands off to bind. bind either
 * returns a binding with all three references set or throws before any instance is made.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemNestgridviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RelativeLayout llAdd;

    /**
     * Reached only from bind, after all three lookups have succeeded.
     */
    private ItemNestgridviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCamera,
            @NonNull ImageView ivDelete, @NonNull RelativeLayout llAdd) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivDelete = ivDelete;
        this.llAdd = llAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNestgridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNestgridviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. false keeps the inflater from
        // attaching, so the view is attached at most once, below.
        View root = inflater.inflate(R.layout.item_nestgridview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNestgridviewBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        // Each name is set before its lookup so that a break carries it out of the block. For
        // example, if iv_camera is found but iv_delete is not, the message ends in "ivDelete",
        // which is the field name rather than the resource name.
        missingId: {
            missingId = "ivCamera";
            ImageView ivCamera = rootView.findViewById(R.id.iv_camera);
            if (ivCamera == null) {
                break missingId;
            }

            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "llAdd";
            RelativeLayout llAdd = rootView.findViewById(R.id.ll_add);
            if (llAdd == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a RelativeLayout.
            return new ItemNestgridviewBinding((RelativeLayout) rootView, ivCamera, ivDelete,
                    llAdd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
