/*
 * Runs a nearby search for 加油站 within 5000 metres of a point. The listener must get three results,
 * nearest first, with distances as kilometre strings that agree with LocationHelper.getDistance.
 * The listener is set only after the search starts, so the result can only arrive through the main
 * looper, which idle then runs.
 */
package com.belrero.locmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrero.locmap.model.PoiInfoMDL;
import com.belrero.locmap.model.PoiResultMDL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoiSearchHelperTest {
    private PoiResultMDL received;

    @Test
    public void nearbySearchReachesTheListenerNearestFirstWithKmDistances() {
        PoiSearchHelper helper = PoiSearchHelper.getInstance(RuntimeEnvironment.getApplication());
        // as NearInfoActivity does: search first, then set the listener
        helper.doSearchQueryInBound(23.0366, 113.1097, "加油站", 5000, 10, 1);
        helper.setPoiSearchResultListener(new PoiSearchHelper.PoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResultMDL result) {
                received = result;
            }

            @Override
            public void onGetPoiFail(String msg) {
                throw new AssertionError(msg);
            }
        });
        // Nothing has arrived before idle, so delivery is deferred to the looper.
        assertNull(received);
        shadowOf(Looper.getMainLooper()).idle();

        List<PoiInfoMDL> pois = received.getAllPoi();
        assertEquals(3, pois.size());
        assertEquals("中国石化汾江加油站", pois.get(0).getName());
        double last = 0;
        for (PoiInfoMDL poi : pois) {
            assertTrue(poi.getName(), poi.getName().contains("加油站"));
            double km = Double.valueOf(poi.getDistance());
            // getDistance takes longitude before latitude and gives metres. Dividing by 1000 must
            // match the kilometre string to within 0.006, so a value of 1.234 allows 1228 to 1240
            // metres.
            double metres = LocationHelper.getDistance(poi.getLongitude(), poi.getLatitude(), 113.1097, 23.0366);
            assertEquals(metres / 1000, km, 0.006);
            // last starts at 0, so each distance must be no more than 5 km and no less than the
            // one before it.
            assertTrue(km <= 5 && km >= last);
            last = km;
        }
    }
}
