/*
 * Holds direct references to the views of the item_page layout: a LinearLayout root with two
 * TextViews and a nested LinearLayout. inflate builds the view tree and always passes it to bind.
 * bind checks the three children and either returns a fully populated binding or throws, naming
 * the first child that is absent.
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

public final class ItemPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout llEventConstruction;

    @NonNull
    public final TextView title;

    /**
     * The fields are final and set once here, so a binding keeps pointing at the same views for
     * its whole life.
     */
    private ItemPageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull LinearLayout llEventConstruction, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.llEventConstruction = llEventConstruction;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching. The parent, when given, still shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.item_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        // Lookups run in the order content, llEventConstruction, title. If both content and title
        // are absent, only "content" is reported, because the block is left at the first failure.
        missingId: {
            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "llEventConstruction";
            // The resource ID is ll_event_construction, but a failure reports the field name
            // llEventConstruction.
            LinearLayout llEventConstruction = rootView.findViewById(R.id.ll_event_construction);
            if (llEventConstruction == null) {
                break missingId;
            }

            missingId = "title";
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
            return new ItemPageBinding((LinearLayout) rootView, content, llEventConstruction,
                    title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
