/*
 * Clears Glide's disk and memory caches and measures the disk cache folder. Disk clearing moves to
 * a new thread when called on the main thread, while memory clearing runs on the calling thread.
 * The cache size is summed recursively over all files and formatted with a 1024-based unit.
 */
package com.belrero.lib.imageloader;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Glide缓存：清理磁盘缓存(主线程调用时放到子线程)、内存缓存(须在主线程调用)，计算缓存大小。
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    private GlideCacheUtil() {
    }

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    public void clearDiskCache(final Context context) {
        // Keeps the application context, so the background thread holds no reference to an
        // Activity.
        final Context appContext = context.getApplicationContext();
        // Glide's disk clearing must not run on the main thread, so a thread is started there; on
        // other threads the call clears directly and blocks until done.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(appContext).clearDiskCache();
        }
    }

    public void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    public void clearAllCache(Context context) {
        clearDiskCache(context);
        // The disk clearing may still be running in the background when this method returns.
        clearMemoryCache(context);
    }

    /** 磁盘缓存大小，如"1.2MB" */
    public String getCacheSize(Context context) {
        return formatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    private long getFolderSize(File file) {
        // A null or missing path counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null on an I/O error, so such a folder adds nothing.
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 per step and stops at GB: 1,258,291 bytes becomes 1228.8 and then 1.2,
        // giving 1.2MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes keep no decimals, so 500 gives 500B; larger units keep one decimal, rounded
        // half up.
        return new BigDecimal(value).setScale(unit == 0 ? 0 : 1, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
