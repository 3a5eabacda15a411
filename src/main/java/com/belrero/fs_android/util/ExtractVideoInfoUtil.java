/*
 * Opens a local video once in the constructor and reads a frame and the duration from the same
 * MediaMetadataRetriever. release must come after the last read.
 */
package com.belrero.fs_android.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * 读取本地视频的首帧与时长
 */
public class ExtractVideoInfoUtil {
    private final MediaMetadataRetriever retriever;

    public ExtractVideoInfoUtil(String path) {
        retriever = new MediaMetadataRetriever();
        // setDataSource throws IllegalArgumentException for an unusable path, so the constructor
        // itself can fail.
        retriever.setDataSource(path);
    }

    /**
     * 视频第一帧（用作封面）
     */
    public Bitmap extractFrame() {
        return retriever.getFrameAtTime();
    }

    /**
     * 视频时长，毫秒
     */
    public String getVideoLength() {
        // Returns the duration as a decimal string of milliseconds, or null when the file has no
        // duration metadata. Callers must parse it.
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    /**
     * 释放底层资源，使用完毕后调用
     */
    public void release() {
        try {
            // Any exception from release is swallowed.
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
