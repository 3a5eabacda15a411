/*
 * Builds one identifier string per call. It tries the telephony device id first and falls back to
 * the secure settings id.
 */
package com.belrero.fs_android.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 设备标识：有电话权限且系统允许时取IMEI，否则取ANDROID_ID
 */
public class ImeiUtil {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @NonNull
    public static String getMyImei(Context context) {
        String imei = null;
        // From Android 10 (Q) onward the telephony branch is skipped whatever the permission
        // state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        }
        // This fallback also applies when telephony yields null or an empty id.
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Both sources can yield null, so an empty string is returned in that case to keep the
        // @NonNull contract.
        return imei == null ? "" : imei;
    }
}
