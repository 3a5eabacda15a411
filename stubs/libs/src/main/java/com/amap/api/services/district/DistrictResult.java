// Stand-in for AMap's com.amap.api.services.district.DistrictResult (the served AMap SDK can't run
// here; see README).
package com.amap.api.services.district;

import java.util.ArrayList;

public final class DistrictResult {
    private final ArrayList<DistrictItem> district;

    DistrictResult(ArrayList<DistrictItem> district) {
        this.district = district;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }
}
