/*
 * Stores strings, booleans and serialized objects in one app-wide preferences file that is cached
 * statically after the first lookup. Objects pass through Java serialization and then Base64 text
 * so they fit a string entry, and readObject reverses the same chain. Every write uses commit, so
 * it is written synchronously before the call returns.
 */
package com.belrero.fs_android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 存取工具类
 *
 */

public class SpUtils {
    /**
     * Created once from the application context; later context arguments only matter while it is
     * still null.
     */
    private static SharedPreferences sPref = null;

    private static SharedPreferences getPreference(Context context) {
        if (sPref == null) {
            sPref = context.getApplicationContext().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
        }
        return sPref;
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPreference(context).edit();
    }


    public static void writeObject(Context context, String field, Object myObject) {
        try {

            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            // The object and everything it references must be Serializable; otherwise writeObject
            // throws, the error is logged and nothing is stored.
            ObjectOutputStream outputStream = new ObjectOutputStream(
                    arrayOutputStream);
            //转换为bytearray
            outputStream.writeObject(myObject);
            String userBase64 = new String(Base64.encode(
                    arrayOutputStream.toByteArray(), Base64.DEFAULT));
            getEditor(context).putString(field, userBase64).commit();
        } catch (Exception e) {
            Log.e("test", "saveObject error", e);
        }
    }

    /**
     * 读取field对应的对象
     *
     * @param field 常量
     * @return 自定义的类
     */
    public static Object readObject(Context context, String field) {
        Object personUser = null;
        try {
            String personBase64 = getPreference(context).getString(field, null);

            // A missing or empty entry returns null without reaching the decoder.
            if (TextUtils.isEmpty(personBase64)) {
                return null;
            }
            byte[] base64Bytes = Base64.decode(personBase64, Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                    base64Bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(
                    byteArrayInputStream);
            // Callers must cast the result; bytes that no longer match a loadable class end in the
            // catch and yield null.
            personUser = objectInputStream.readObject();
            return personUser;
        } catch (Exception e) {
            Log.e("test", "readObject error", e);
        }
        return null;
    }


    public static void clear(Context context, final String key) {
        getEditor(context).remove(key).commit();
    }

    public static void put(Context context, final String key,
                           final String value) {
        getEditor(context).putString(key, value).commit();
    }

    public static void putBoolean(Context context, final String key,
                                  final boolean value) {
        getEditor(context).putBoolean(key, value).commit();
    }

    public static String get(Context context, final String key) {
        // A missing key reads as an empty string, never null.
        return getPreference(context).getString(key, "");
    }
    public static Boolean getBoolean(Context context, final String key, boolean defaultValue) {
        return getPreference(context).getBoolean(key, defaultValue);
    }
}
