// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves and whose sign-in
// needs app keys and QQ's servers. It keeps what it is given.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    /** Whether the user has agreed to the SDK's privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
