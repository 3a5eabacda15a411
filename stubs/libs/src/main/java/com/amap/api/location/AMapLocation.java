// Stand-in for AMap's com.amap.api.location.AMapLocation (the served AMap SDK can't run here; see
// README). The address is that of the nearest place in the stand-in's POI file.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.LocalPois;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String address = "", city = "", district = "", street = "";

    public AMapLocation(Location location) {
        super(location);
        LocalPois.Place near = LocalPois.nearest(location.getLatitude(), location.getLongitude());
        city = near.city;
        district = near.district;
        street = near.address;
        address = near.city + near.district + near.address + "靠近" + near.name;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
