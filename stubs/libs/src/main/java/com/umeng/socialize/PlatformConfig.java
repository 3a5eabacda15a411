// Stand-in for Umeng share (com.umeng.socialize), which no registry serves and whose platforms need
// app keys and their apps; see ShareAction. It keeps what it is given.
package com.umeng.socialize;

public class PlatformConfig {
    public static String weixinId, weixinSecret, wxFileProvider, qqZoneId, qqZoneKey, qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqZoneId = id;
        qqZoneKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
