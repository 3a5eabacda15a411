// Stand-in for SmartMediaPicker (me.bzcoder.mediapicker), which only JitPack serves: the system's
// own picker takes the place of its Matisse album.
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.engine.ImageEngine;

import me.bzcoder.mediapicker.config.MediaPickerEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * show() sends the system pick intent for images and videos, with request code 23 (the album's);
 * the caller's onActivityResult hands the reply to getResultData for the picked files' paths.
 */
public class SmartMediaPicker {
    private static final int REQUEST_CODE_CHOOSE = 23;

    private final FragmentActivity activity;
    private final int maxImageSelectable;

    private SmartMediaPicker(Builder builder) {
        activity = builder.activity;
        maxImageSelectable = builder.maxImageSelectable;
    }

    public static Builder builder(FragmentActivity activity) {
        return new Builder(activity);
    }

    public void show() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxImageSelectable > 1);
        activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
    }

    /** The paths of the files in a pick's reply; none if it was cancelled. */
    public static List<String> getResultData(Context context, int requestCode, int resultCode, Intent data) {
        List<String> paths = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || data == null) return paths;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) addPath(context, clip.getItemAt(i).getUri(), paths);
        } else if (data.getData() != null) {
            addPath(context, data.getData(), paths);
        }
        return paths;
    }

    private static void addPath(Context context, Uri uri, List<String> paths) {
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) paths.add(cursor.getString(0));
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private int maxImageSelectable = 1;

        private Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** More than one lets the system picker take several files. */
        public Builder withMaxImageSelectable(int maxImageSelectable) {
            this.maxImageSelectable = maxImageSelectable;
            return this;
        }

        // The system picker has no count badges, size, length or mirror settings and loads its own
        // thumbnails, and offers images and videos together: these limits have nothing to set.
        public Builder withMaxVideoSelectable(int maxVideoSelectable) {
            return this;
        }

        public Builder withCountable(boolean countable) {
            return this;
        }

        public Builder withMaxVideoLength(int maxVideoLength) {
            return this;
        }

        public Builder withMaxVideoSize(int maxVideoSize) {
            return this;
        }

        public Builder withMaxHeight(int maxHeight) {
            return this;
        }

        public Builder withMaxWidth(int maxWidth) {
            return this;
        }

        public Builder withMaxImageSize(int maxImageSize) {
            return this;
        }

        public Builder withIsMirror(boolean isMirror) {
            return this;
        }

        public Builder withImageEngine(ImageEngine imageEngine) {
            return this;
        }

        public Builder withMediaPickerType(MediaPickerEnum mediaPickerType) {
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
