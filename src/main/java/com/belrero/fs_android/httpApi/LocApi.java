/*
 * Pairs each relative request path with a builder that puts its string arguments into a new
 * HashMap under fixed keys, such as userid and rescueid for getRescueDetailById; null arguments
 * are stored as null values.
 */
package com.belrero.fs_android.httpApi;

import java.util.HashMap;

public class LocApi {
    public static String getLoc = "Rescue/getLocation";
    public static HashMap<String, Object> getLocInfo(String lat, String lng) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        return params;
    }

    public static String getRescueDetailById = "Rescue/getRescueDetailById";
    public static HashMap<String, Object> getRescueDetailByIdParams(String userId, String rescueId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("rescueid", rescueId);
        return params;
    }
}
