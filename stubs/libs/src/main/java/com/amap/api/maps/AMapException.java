// Stand-in for AMap's com.amap.api.maps.AMapException (the served AMap SDK can't run here; see README).
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
