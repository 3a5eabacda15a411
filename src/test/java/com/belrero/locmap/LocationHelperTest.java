/*
 * Checks that LocationHelper turns a device fix into a LocationMDL for its listener. The
 * coordinates must be kept, and the city, district and address must be filled in. The order
 * follows the app: grant fine location, get the shared helper, set a listener, call openLocation,
 * and only then simulate a GPS fix on the shadow LocationManager. Idling the main looper delivers
 * the result, and any locationFail call fails the test.
 */
package com.belrero.locmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.belrero.locmap.model.LocationMDL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    /**
     * Set by the listener. It starts null so the test can show that nothing arrived before the
     * fix.
     */
    private LocationMDL received;

    @Test
    public void deviceLocationReachesTheListenerAsLocationMDL() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // as App and BaseKT do: the shared helper, a listener, then a single fix
        LocationHelper helper = LocationHelper.getInstance(app);
        helper.setLocationListener(new LocationHelper.Locationlistener() {
            @Override
            public void locationComplete(LocationMDL location) {
                received = location;
            }

            @Override
            public void locationFail(String msg) {
                throw new AssertionError(msg);
            }
        });
        helper.openLocation();
        // openLocation alone delivers nothing until a fix exists.
        assertNull(received);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.0370);
        fix.setLongitude(113.1095);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The listener is reached only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(received);
        // The coordinates must match the fix to within 1e-9 degrees.
        assertEquals(23.0370, received.getLatitude(), 1e-9);
        assertEquals(113.1095, received.getLongitude(), 1e-9);
        // The expected names are those of the fix's area, Foshan's Chancheng district.
        assertEquals("佛山市", received.getCity());
        assertEquals("禅城区", received.getDistrict());
        // Only the end of the address, near 祖庙, is fixed, so the text before it may vary.
        assertTrue(received.getAddrStr(), received.getAddrStr().endsWith("靠近祖庙"));
    }
}
