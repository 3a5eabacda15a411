/*
 * Maps image file paths to MediaStore content Uris and manages a folder of .wav recordings in the
 * app-specific external files area. Both recording methods go through getWavDir, so whichever runs
 * first creates the folder.
 */
package com.belrero.fs_android.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * 本地图片路径转媒体库的 content Uri；媒体库中还没有时先登记
     */
    public static Uri getImageContentUri(Context context, String filePath) {
        // Looks the path up in the DATA column. A match yields EXTERNAL_CONTENT_URI plus the row
        // id; for example, id 42 gives a Uri ending in /42.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        }
        // The cursor is closed on both the found and the not-found paths before any insert.
        if (cursor != null) {
            cursor.close();
        }
        // When no row exists, a new MediaStore row holding only the path is inserted. The
        // resolver's returned Uri, which may be null, is passed back as is.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * 录音文件目录
     */
    private static File getWavDir() {
        File dir = Utils.getApp().getExternalFilesDir("wav");
        // mkdirs does nothing when the directory already exists, so calling this on every access
        // costs little.
        dir.mkdirs();
        return dir;
    }

    /**
     * 录音文件路径，fileName 不带后缀；没有文件名时返回 ""
     */
    public static String getWavFileAbsolutePath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // The .wav suffix is always appended here, so a name that already ends in .wav becomes
        // name.wav.wav.
        return new File(getWavDir(), fileName + ".wav").getAbsolutePath();
    }

    /**
     * 已保存的录音文件
     */
    public static List<File> getWavFiles() {
        List<File> list = new ArrayList<>();
        // listFiles returns null on an I/O error, which leaves the list empty. The suffix match is
        // case-sensitive, so .WAV files are skipped. Order follows listFiles and is unspecified.
        File[] files = getWavDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".wav")) {
                    list.add(file);
                }
            }
        }
        return list;
    }
}
