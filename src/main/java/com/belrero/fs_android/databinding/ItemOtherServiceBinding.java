/*
 * Holds direct references to the views of the item_other_service layout: a LinearLayout root with
 * three TextViews and one ImageView. Both inflate overloads route through bind. bind checks the
 * four children in a fixed order (address, distance, img, name) and throws on the first one that
 * is absent. bind can also be used on its own, on a root inflated by other code.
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

public final class ItemOtherServiceBinding implements ViewBinding {
    /**
     * The view a caller places on screen; every child field lives somewhere under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView distance;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    private ItemOtherServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView distance, @NonNull ImageView img, @NonNull TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.distance = distance;
        this.img = img;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOtherServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, so the returned root is
        // detached and has no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOtherServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_other_service, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOtherServiceBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "address";
            // findViewById searches rootView itself and its descendants, so an ID that appears
            // more than once in the tree binds to the first match found.
            TextView address = rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            missingId = "distance";
            TextView distance = rootView.findViewById(R.id.distance);
            if (distance == null) {
                break missingId;
            }

            missingId = "img";
            ImageView img = rootView.findViewById(R.id.img);
            if (img == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemOtherServiceBinding((LinearLayout) rootView, address, distance, img, name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
