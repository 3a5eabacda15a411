/*
 * Holds direct references to the views of the item_page_service layout: a LinearLayout root
 * holding four TextViews, one ImageView and a nested LinearLayout. It uses the IDs content and
 * title, as item_page does, but each bind call searches only the tree under the root it is given.
 * inflate always ends in bind, which returns a binding only after all six children are found.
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

public final class ItemPageServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout llService;

    @NonNull
    public final TextView position;

    /**
     * Bound to R.id.seevice_distance; a failed lookup reports this exact spelling.
     */
    @NonNull
    public final TextView seeviceDistance;

    @NonNull
    public final ImageView serviceImg;

    @NonNull
    public final TextView title;

    /**
     * Private; instances come only from bind, so all six arguments are known to be non-null.
     */
    private ItemPageServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull LinearLayout llService, @NonNull TextView position,
            @NonNull TextView seeviceDistance, @NonNull ImageView serviceImg,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.llService = llService;
        this.position = position;
        this.seeviceDistance = seeviceDistance;
        this.serviceImg = serviceImg;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only informs the root's layout parameters; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.item_page_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageServiceBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        // Example: if content, ll_service and position are found but seevice_distance is not, the
        // message reads "Missing required view with ID: seeviceDistance", and serviceImg and title
        // are never looked up.
        missingId: {
            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "llService";
            LinearLayout llService = rootView.findViewById(R.id.ll_service);
            if (llService == null) {
                break missingId;
            }

            missingId = "position";
            TextView position = rootView.findViewById(R.id.position);
            if (position == null) {
                break missingId;
            }

            missingId = "seeviceDistance";
            TextView seeviceDistance = rootView.findViewById(R.id.seevice_distance);
            if (seeviceDistance == null) {
                break missingId;
            }

            missingId = "serviceImg";
            ImageView serviceImg = rootView.findViewById(R.id.service_img);
            if (serviceImg == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException.
            return new ItemPageServiceBinding((LinearLayout) rootView, content, llService,
                    position, seeviceDistance, serviceImg, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
