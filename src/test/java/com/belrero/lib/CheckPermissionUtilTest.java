/*
 * Drives the CheckPermissionUtil singleton through three CALL_PHONE requests on a Robolectric
 * activity. Each result is fed back by hand, through onRequestPermissionsUtilsResult, rather than
 * by the system. Every ask hands the singleton a new callback that writes to the same list, so the
 * list records in order which callback each result reached: a denial, a cancelled request and a
 * grant.
 */
package com.belrero.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.belrero.lib.util.check.CheckPermissionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Checking and asking for permissions, with the result handed back as the screens' bases do. */
@RunWith(RobolectricTestRunner.class)
public class CheckPermissionUtilTest {
    private static final String[] CALL = {Manifest.permission.CALL_PHONE};

    @Test
    public void refusedThenGranted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Nothing has been granted yet, so check is false before any request is made.
        assertFalse(CheckPermissionUtil.check(activity, CALL));

        ask(activity, answers);
        // The shadow keeps the last request, so its request code is read once and reused for the
        // two later results.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(CALL, request.requestedPermissions);
        // An explicit denial reaches permissionRefuse.
        CheckPermissionUtil.getInstance().onRequestPermissionsUtilsResult(request.requestCode, CALL, new int[]{PackageManager.PERMISSION_DENIED});
        // a request that was cancelled comes back without results: a refusal too
        ask(activity, answers);
        CheckPermissionUtil.getInstance().onRequestPermissionsUtilsResult(request.requestCode, new String[0], new int[0]);

        // The grant is made on the shadow application before the third ask, so the granted result
        // and the final check agree.
        shadowOf(activity.getApplication()).grantPermissions(CALL);
        ask(activity, answers);
        CheckPermissionUtil.getInstance().onRequestPermissionsUtilsResult(request.requestCode, CALL, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("refuse", "refuse", "allow"), answers);
        assertTrue(CheckPermissionUtil.check(activity, CALL));
    }

    /**
     * Sends a CALL_PHONE request through the singleton with a fresh callback. The test then
     * answers that request itself.
     */
    private static void ask(Activity activity, List<String> answers) {
        CheckPermissionUtil.getInstance().build(activity, CALL, new CheckPermissionUtil.CheckPermissionCallBack() {
            @Override
            public void permissionAllow() {
                answers.add("allow");
            }

            @Override
            public void permissionRefuse() {
                answers.add("refuse");
            }
        }).requestPermissions();
    }
}
