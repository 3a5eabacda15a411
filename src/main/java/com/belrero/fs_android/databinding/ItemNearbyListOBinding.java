/*
 * Holds direct references to the views of the item_nearby_list_o layout: a ConstraintLayout root
 * with one ImageView, three TextViews and one plain View. Both inflate overloads end in bind. bind
 * can also be called on a root that was inflated elsewhere. It looks each child up by ID and
 * builds the binding only when every one is found, so a returned binding never holds a null field.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;

public final class ItemNearbyListOBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which is how callers get the root through the
     * ViewBinding interface.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vLine;

    /**
     * Private, so an instance can only come from bind, which has already checked every argument
     * for null.
     */
    private ItemNearbyListOBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNearbyListOBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNearbyListOBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout parameters for that
        // parent's type without attaching it; attaching happens separately just below.
        View root = inflater.inflate(R.layout.item_nearby_list_o, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNearbyListOBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "ivIcon";
            ImageView ivIcon = rootView.findViewById(R.id.ivIcon);
            if (ivIcon == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = rootView.findViewById(R.id.tvAddress);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvDistance";
            TextView tvDistance = rootView.findViewById(R.id.tvDistance);
            if (tvDistance == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "vLine";
            View vLine = rootView.findViewById(R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            // The cast requires rootView to be this layout's ConstraintLayout root; any other root
            // type throws ClassCastException.
            return new ItemNearbyListOBinding((ConstraintLayout) rootView, ivIcon, tvAddress,
                    tvDistance, tvTitle, vLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
