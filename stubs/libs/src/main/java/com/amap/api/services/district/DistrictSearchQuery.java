// Stand-in for AMap's com.amap.api.services.district.DistrictSearchQuery (the served AMap SDK can't
// run here; see README).
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    /** The stand-in's POI file holds no boundaries, so there are none to ask for. */
    public void setShowBoundary(boolean showBoundary) {
    }
}
