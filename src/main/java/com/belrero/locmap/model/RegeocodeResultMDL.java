/*
 * Holds the district name from reverse geocoding; LocationHelper sets no other field.
 */
package com.belrero.locmap.model;

/**
 * 逆地理编码结果
 */
public class RegeocodeResultMDL {
    private String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
