/*
 * Holds direct references to the three TextViews of the item_poi_search layout under a
 * LinearLayout root. inflate always finishes in bind. bind checks tv_address, tv_distance and
 * tv_name in that order and throws for the first one that is absent.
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

public final class ItemPoiSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind calls it, after all three lookups succeed.
     */
    private ItemPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
            @NonNull TextView tvDistance, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvDistance = tvDistance;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here, never attached during inflation.
        View root = inflater.inflate(R.layout.item_poi_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoiSearchBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        missingId: {
            missingId = "tvAddress";
            // The search includes rootView itself; if an ID occurs more than once under the root,
            // the first match found is bound.
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvDistance";
            TextView tvDistance = rootView.findViewById(R.id.tv_distance);
            if (tvDistance == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new ItemPoiSearchBinding((LinearLayout) rootView, tvAddress, tvDistance, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
