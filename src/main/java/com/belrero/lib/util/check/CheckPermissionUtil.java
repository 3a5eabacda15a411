/*
 * Checks and requests runtime permissions through one shared instance. build stores the activity,
 * the permissions and the callback, and requestPermissions asks the system for them. The activity
 * must forward its result to onRequestPermissionsUtilsResult, which reports once and clears the
 * stored state. Calls must come in the order build, requestPermissions, then the forwarded result.
 */
package com.belrero.lib.util.check;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 权限检查与申请。申请的requestCode为0，结果由窗口的onRequestPermissionsResult
 * 转给onRequestPermissionsUtilsResult，再回调build时给的CheckPermissionCallBack。
 */
public class CheckPermissionUtil {

    private static final int REQUEST_CODE = 0;
    /**
     * Because there is one shared instance, calling build again before a result arrives replaces
     * the earlier callback.
     */
    private static CheckPermissionUtil instance;

    private Activity activity;
    private String[] permissions;
    private CheckPermissionCallBack callBack;

    public interface CheckPermissionCallBack {
        void permissionAllow();

        void permissionRefuse();
    }

    private CheckPermissionUtil() {
    }

    public static synchronized CheckPermissionUtil getInstance() {
        if (instance == null) {
            instance = new CheckPermissionUtil();
        }
        return instance;
    }

    /** 是否已全部授权 */
    public static boolean check(Context context, String[] permissions) {
        // An empty array returns true, since nothing is missing.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** 是否全部允许；没有结果(申请被取消)算拒绝 */
    public static boolean verifyPermissions(int[] grantResults) {
        // An interrupted request delivers an empty array, which counts as refused.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public CheckPermissionUtil build(Activity activity, String[] permissions, CheckPermissionCallBack callBack) {
        this.activity = activity;
        this.permissions = permissions;
        this.callBack = callBack;
        return this;
    }

    public void requestPermissions() {
        // activity and permissions must already be set by build.
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsUtilsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code, or with no pending callback, are ignored.
        if (requestCode != REQUEST_CODE || callBack == null) {
            return;
        }
        CheckPermissionCallBack cb = callBack;
        // State is cleared before calling back, so a repeated result is ignored, the activity is
        // no longer held, and the callback may call build again.
        callBack = null;
        activity = null;
        if (verifyPermissions(grantResults)) {
            cb.permissionAllow();
        } else {
            cb.permissionRefuse();
        }
    }
}
