// Stand-in for AMap's com.amap.api.services.core.AMapException (the served AMap SDK can't run here;
// see README).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
