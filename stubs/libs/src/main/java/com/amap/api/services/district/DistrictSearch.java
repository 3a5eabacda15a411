// Stand-in for AMap's com.amap.api.services.district.DistrictSearch (the served AMap SDK searches on
// AMap's servers; see README): a city or district named in the stand-in's POI file is found, with no
// boundary points (the file holds none); the answer comes on the main looper.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPois;

import java.util.ArrayList;

public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        ArrayList<DistrictItem> found = new ArrayList<>();
        for (LocalPois.Place p : LocalPois.all()) {
            if (query.getKeywords().equals(p.city) || query.getKeywords().equals(p.district)) {
                found.add(new DistrictItem(new String[0]));
                break;
            }
        }
        DistrictResult result = new DistrictResult(found);
        handler.post(() -> {
            if (listener != null) listener.onDistrictSearched(result);
        });
    }
}
