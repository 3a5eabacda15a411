/*
 * Holds direct references to the views of the item_repotr_comments layout: a ConstraintLayout root
 * with three TextViews and one ImageView. inflate always ends in bind. bind finds create_time,
 * head_icon, report_content and user_name in that order and throws for the first one absent, so a
 * returned binding has no null field.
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

public final class ItemRepotrCommentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final ImageView headIcon;

    @NonNull
    public final TextView reportContent;

    @NonNull
    public final TextView userName;

    /**
     * Private; reached only from bind, after every lookup has returned a view.
     */
    private ItemRepotrCommentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView createTime, @NonNull ImageView headIcon,
            @NonNull TextView reportContent, @NonNull TextView userName) {
        this.rootView = rootView;
        this.createTime = createTime;
        this.headIcon = headIcon;
        this.reportContent = reportContent;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepotrCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepotrCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is left to the check below, so the
        // root is added at most once.
        View root = inflater.inflate(R.layout.item_repotr_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepotrCommentsBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        // Example: if only user_name is absent, three lookups succeed and the message reads
        // "Missing required view with ID: userName".
        missingId: {
            missingId = "createTime";
            TextView createTime = rootView.findViewById(R.id.create_time);
            if (createTime == null) {
                break missingId;
            }

            missingId = "headIcon";
            ImageView headIcon = rootView.findViewById(R.id.head_icon);
            if (headIcon == null) {
                break missingId;
            }

            missingId = "reportContent";
            TextView reportContent = rootView.findViewById(R.id.report_content);
            if (reportContent == null) {
                break missingId;
            }

            missingId = "userName";
            TextView userName = rootView.findViewById(R.id.user_name);
            if (userName == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemRepotrCommentsBinding((ConstraintLayout) rootView, createTime, headIcon,
                    reportContent, userName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
