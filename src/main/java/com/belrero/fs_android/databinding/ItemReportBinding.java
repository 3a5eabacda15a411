/*
 * Holds direct references to sixteen views of the item_report layout under a LinearLayout root:
 * TextViews, ImageViews, a FrameLayout, nested LinearLayouts, a CheckBox and a NestGridView.
 * inflate always finishes in bind. bind looks the children up one by one in a fixed order and
 * stops at the first absent one, so a returned binding has every field set. The fields are final,
 * so a caller can keep the binding alongside its root and reuse the same references each time the
 * views are refilled.
 */
package com.belrero.fs_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrero.fs_android.R;
import com.belrero.fs_android.view.NestGridView;

public final class ItemReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView casename;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView content;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageView headIcon;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final TextView isPass;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final TextView name;

    /**
     * Typed as the app's NestGridView, so the view under R.id.photo_grid must be an instance of
     * that class.
     */
    @NonNull
    public final NestGridView photoGrid;

    @NonNull
    public final LinearLayout ryContent;

    @NonNull
    public final TextView status;

    /**
     * The view under R.id.thumbs must be a CheckBox for the assignment in bind to succeed.
     */
    @NonNull
    public final CheckBox thumbs;

    @NonNull
    public final TextView time;

    /**
     * Private; takes the seventeen views in field order, and only bind calls it, once all sixteen
     * lookups have succeeded.
     */
    private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull TextView casename, @NonNull TextView comment, @NonNull TextView content,
            @NonNull FrameLayout flVideo, @NonNull ImageView headIcon, @NonNull ImageView imgVideo,
            @NonNull TextView isPass, @NonNull ImageView ivTop, @NonNull LinearLayout llVideo,
            @NonNull TextView name, @NonNull NestGridView photoGrid,
            @NonNull LinearLayout ryContent, @NonNull TextView status, @NonNull CheckBox thumbs,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.address = address;
        this.casename = casename;
        this.comment = comment;
        this.content = content;
        this.flVideo = flVideo;
        this.headIcon = headIcon;
        this.imgVideo = imgVideo;
        this.isPass = isPass;
        this.ivTop = ivTop;
        this.llVideo = llVideo;
        this.name = name;
        this.photoGrid = photoGrid;
        this.ryContent = ryContent;
        this.status = status;
        this.thumbs = thumbs;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent, when present, only shapes the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportBinding bind(@NonNull View rootView) {
        // The exception names the binding field of the first view that is missing.
        String missingId;
        // Sixteen lookups run in field order. For example, if the first nine are found and llVideo
        // is absent, the message ends in "llVideo" and the remaining six are never searched.
        missingId: {
            missingId = "address";
            TextView address = rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            missingId = "casename";
            TextView casename = rootView.findViewById(R.id.casename);
            if (casename == null) {
                break missingId;
            }

            missingId = "comment";
            TextView comment = rootView.findViewById(R.id.comment);
            if (comment == null) {
                break missingId;
            }

            missingId = "content";
            TextView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            missingId = "flVideo";
            FrameLayout flVideo = rootView.findViewById(R.id.flVideo);
            if (flVideo == null) {
                break missingId;
            }

            missingId = "headIcon";
            // head_icon is also an ID in item_repotr_comments; this search stays inside the root
            // passed to bind.
            ImageView headIcon = rootView.findViewById(R.id.head_icon);
            if (headIcon == null) {
                break missingId;
            }

            missingId = "imgVideo";
            ImageView imgVideo = rootView.findViewById(R.id.img_video);
            if (imgVideo == null) {
                break missingId;
            }

            missingId = "isPass";
            TextView isPass = rootView.findViewById(R.id.is_pass);
            if (isPass == null) {
                break missingId;
            }

            missingId = "ivTop";
            ImageView ivTop = rootView.findViewById(R.id.ivTop);
            if (ivTop == null) {
                break missingId;
            }

            missingId = "llVideo";
            LinearLayout llVideo = rootView.findViewById(R.id.llVideo);
            if (llVideo == null) {
                break missingId;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missingId;
            }

            missingId = "photoGrid";
            // findViewById assigns with an implicit cast, so a view under this ID that is not a
            // NestGridView throws ClassCastException here rather than breaking out.
            NestGridView photoGrid = rootView.findViewById(R.id.photo_grid);
            if (photoGrid == null) {
                break missingId;
            }

            missingId = "ryContent";
            LinearLayout ryContent = rootView.findViewById(R.id.ry_content);
            if (ryContent == null) {
                break missingId;
            }

            missingId = "status";
            TextView status = rootView.findViewById(R.id.status);
            if (status == null) {
                break missingId;
            }

            missingId = "thumbs";
            // The same implicit cast applies: a non-CheckBox view under this ID throws
            // ClassCastException.
            CheckBox thumbs = rootView.findViewById(R.id.thumbs);
            if (thumbs == null) {
                break missingId;
            }

            missingId = "time";
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type throws ClassCastException.
            return new ItemReportBinding((LinearLayout) rootView, address, casename, comment,
                    content, flVideo, headIcon, imgVideo, isPass, ivTop, llVideo, name, photoGrid,
                    ryContent, status, thumbs, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
