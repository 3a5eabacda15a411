/*
 * Drives the highway map screen, reached through openMap or started directly with no location, and
 * checks each layer and tap against the map's markers and against the navigation request last
 * recorded by AmapNaviPage. Layer contents are compared with the same getMapPoi reply the test
 * fetches itself. Taps go through NaviTest.tapAt, which centres the map on a point and then taps
 * the view's centre, and layer markers are read through shown, which filters by the marker model's
 * event type. The tests with no location compare getLastRequest by identity to prove no route was
 * requested.
 */
package com.belrero.fs_android.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.belrero.fs_android.R;
import com.belrero.fs_android.httpApi.TrafficApi;
import com.belrero.fs_android.kt.NavigationKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.locmap.widget.MyMapView;

import org.junit.Test;

/** Job 9: the highway map with its layers, reached from the home menu. */
public class NaviMapTest extends NaviTest {

    @Test
    public void tollLayerFromTheServerThenATapShowsTheTollAndNavigatesToIt() throws Exception {
        NavigationKT navi = openMap();
        MapView map = map(navi, R.id.MyMap);
        // Traffic starts enabled; the weather test turns it off through tg_traffic.
        assertTrue(map.getMap().isTrafficEnabled());

        navi.findViewById(R.id.btnToll).performClick();
        // The test fetches the toll layer's points with type "1002001", the same code shown
        // filters markers by, so the marker count can be compared with the reply size.
        JSONArray tolls = post(TrafficApi.Companion.getGetMapPoi(), TrafficApi.Companion.getMapPoiParams("1002001")).getJSONArray("data");
        // Waits until there is exactly one toll marker per returned point.
        await(() -> shown(map, "1002001").size() == tolls.size());

        JSONObject toll = tolls.getJSONObject(0);
        // Tapping at the toll's own coordinates hits its marker, which opens the detail panel
        // ll_accident in place of the location panel ll_location.
        tapAt(navi, R.id.MyMap, toll.getDoubleValue("latitude"), toll.getDoubleValue("longitude"));
        assertEquals(View.VISIBLE, navi.findViewById(R.id.ll_accident).getVisibility());
        assertEquals(View.GONE, navi.findViewById(R.id.ll_location).getVisibility());
        assertEquals(toll.getString("name"), text(navi, R.id.accident_name));
        assertEquals(toll.getString("address"), text(navi, R.id.accident_address));
        assertEquals(toll.getString("miles"), text(navi, R.id.tv_station));
        // Distance depends on the device position, so only its form is checked: digits, one
        // decimal, then km.
        assertTrue(text(navi, R.id.tv_distance).matches("\\d+\\.\\dkm"));

        navi.findViewById(R.id.go_accident).performClick();
        // getLastRequest is read right after the click, so the click must have requested the route
        // by the time it returns.
        AmapNaviParams route = AmapNaviPage.getInstance().getLastRequest();
        assertEquals("我的位置", route.getStartPoi().getName());
        assertEquals(toll.getString("name"), route.getEndPoi().getName());
        // The end point carries the toll's latitude unchanged, within 1e-9.
        assertEquals(toll.getDoubleValue("latitude"), route.getEndPoi().getCoordinate().latitude, 1e-9);

        navi.findViewById(R.id.visit_accident).performClick();
        // The detail link must open WebViewKT with the toll's poiid as an extra.
        Intent page = shadowOf(navi).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), page.getComponent().getClassName());
        assertEquals(toll.getString("poiid"), page.getStringExtra("poiid"));

        // unchecking the layer hides its markers
        navi.findViewById(R.id.btnToll).performClick();
        assertTrue(shown(map, "1002001").isEmpty());
    }

    @Test
    public void aTapOnTheMapLooksUpItsAddressAndTheNextTapPutsThePanelBack() {
        NavigationKT navi = openMap();
        MapView map = map(navi, R.id.MyMap);
        // A point with no marker; its panel appears only after an address lookup, hence the wait.
        tapAt(navi, R.id.MyMap, 23.0300, 113.1400);
        await(() -> navi.findViewById(R.id.ll_accident).getVisibility() == View.VISIBLE);
        String address = text(navi, R.id.accident_name);
        assertTrue(address, address.startsWith("广东省佛山市"));
        // Unlike a toll, a plain point has no detail page, so visit_accident is INVISIBLE.
        assertEquals(View.INVISIBLE, navi.findViewById(R.id.visit_accident).getVisibility());
        assertTrue(text(navi, R.id.tv_distance).matches("\\d+\\.\\dkm"));
        // a pin where the map was tapped
        Marker pin = null;
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            // A pin counts as the tapped one when both coordinates are within 1e-6 degrees of
            // 23.03, 113.14.
            if (Math.abs(m.getPosition().latitude - 23.03) < 1e-6 && Math.abs(m.getPosition().longitude - 113.14) < 1e-6) pin = m;
        }
        assertNotNull(pin);

        navi.findViewById(R.id.go_accident).performClick();
        AmapNaviParams route = AmapNaviPage.getInstance().getLastRequest();
        // The looked-up address becomes the end point's name.
        assertEquals(address, route.getEndPoi().getName());
        assertEquals(23.03, route.getEndPoi().getCoordinate().latitude, 1e-6);
        assertEquals(113.14, route.getEndPoi().getCoordinate().longitude, 1e-6);

        // A second tap at another longitude must put the location panel back and remove the
        // earlier pin, checked by identity through contains.
        tapAt(navi, R.id.MyMap, 23.0300, 113.1000);
        assertEquals(View.VISIBLE, navi.findViewById(R.id.ll_location).getVisibility());
        assertEquals(View.GONE, navi.findViewById(R.id.ll_accident).getVisibility());
        assertFalse(map.getMap().getMapScreenMarkers().contains(pin));
    }

    @Test
    public void weatherLayerFromItsPointsAndTheTrafficSwitch() throws Exception {
        NavigationKT navi = openMap();
        MapView map = map(navi, R.id.MyMap);
        navi.findViewById(R.id.btnWeather).performClick();
        JSONArray weather = post(TrafficApi.Companion.getGetMapPoi(), TrafficApi.Companion.getMapPoiParams("1001")).getJSONArray("data");
        // The map must hold exactly one marker more than the weather points returned.
        await(() -> map.getMap().getMapScreenMarkers().size() == 1 + weather.size());
        // "point" is "lng,lat"
        String[] first = weather.getJSONObject(0).getString("point").split(",");
        boolean found = false;
        for (Marker m : map.getMap().getMapScreenMarkers()) {
            // Coordinates are compared with exact equality, so each marker must sit at the parsed
            // "lng,lat" values with no rounding.
            found |= m.getPosition().longitude == Double.parseDouble(first[0]) && m.getPosition().latitude == Double.parseDouble(first[1]);
        }
        assertTrue(found);

        navi.findViewById(R.id.tg_traffic).performClick();
        // Switching traffic off shows a tip and disables the switch; the wait below proves the
        // switch comes back enabled and the tip is gone by then.
        assertFalse(map.getMap().isTrafficEnabled());
        assertEquals("关闭实时路况", text(navi, R.id.tvTips));
        assertFalse(navi.findViewById(R.id.tg_traffic).isEnabled());
        await(() -> navi.findViewById(R.id.tg_traffic).isEnabled());
        assertEquals(View.GONE, navi.findViewById(R.id.tvTips).getVisibility());
    }

    @Test
    public void withoutALocationTheMapOpensOnFoshanAndMyPositionDoesNothing() {
        NavigationKT navi = start(NavigationKT.class);
        MapView map = map(navi, R.id.MyMap);
        LatLng centre = map.getMap().getCameraPosition().target;
        // With no location the camera opens on these fixed coordinates, checked to 1e-9.
        assertEquals(23.02185, centre.latitude, 1e-9);
        assertEquals(113.12192, centre.longitude, 1e-9);
        ((MyMapView) navi.findViewById(R.id.MyMap)).animateMapStatus(23.1, 113.0);
        navi.findViewById(R.id.my_position).performClick();
        assertEquals(23.1, map.getMap().getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void withoutALocationATapOnTheMapOrOnATollShowsItAndGoesNowhere() throws Exception {
        NavigationKT navi = start(NavigationKT.class);
        // Captured first so that assertSame at the end proves neither 去这里 click started a route.
        AmapNaviParams before = AmapNaviPage.getInstance().getLastRequest();
        tapAt(navi, R.id.MyMap, 23.0300, 113.1400);
        await(() -> navi.findViewById(R.id.ll_accident).getVisibility() == View.VISIBLE);
        assertTrue(text(navi, R.id.accident_name).startsWith("广东省佛山市"));
        MapView map = map(navi, R.id.MyMap);
        // the pin where the map was tapped, and 去这里 without a start does nothing
        assertEquals(1, map.getMap().getMapScreenMarkers().size());
        navi.findViewById(R.id.go_accident).performClick();

        navi.findViewById(R.id.btnToll).performClick();
        JSONArray tolls = post(TrafficApi.Companion.getGetMapPoi(), TrafficApi.Companion.getMapPoiParams("1002001")).getJSONArray("data");
        await(() -> shown(map, "1002001").size() == tolls.size());
        JSONObject toll = tolls.getJSONObject(0);
        tapAt(navi, R.id.MyMap, toll.getDoubleValue("latitude"), toll.getDoubleValue("longitude"));
        assertEquals(toll.getString("name"), text(navi, R.id.accident_name));
        navi.findViewById(R.id.go_accident).performClick();
        // The last request is still the same instance captured before both taps.
        assertSame(before, AmapNaviPage.getInstance().getLastRequest());
    }
}
