/*
 * Converts bitmaps to Base64 text for upload and Base64 text back to bitmaps for display. It also
 * holds the image selection shared between screens. The two converters keep no state, so
 * tempSelectBitmap is the only shared state here.
 */
package com.belrero.fs_android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.belrero.fs_android.model.ImageItemMDL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BitmapUtil {
    /**
     * 当前选中的图片，各提交页面共用
     */
    public static ArrayList<ImageItemMDL> tempSelectBitmap = new ArrayList<>();

    /**
     * 图片压成JPEG后转Base64（不换行），多张图片由调用方以逗号拼接上传
     */
    public static String encodeBitmap(Bitmap bitmap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 80 out of 100. JPEG has no alpha channel, so transparent pixels lose their
        // transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns the
        // whole buffer.
        out.close();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Base64字符串转图片（如图片验证码）
     */
    public static Bitmap stringtoBitmap(String string) {
        // DEFAULT decoding accepts line breaks. Malformed Base64 throws IllegalArgumentException,
        // and bytes that are not an image make decodeByteArray return null.
        byte[] bytes = Base64.decode(string, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
