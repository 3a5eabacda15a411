/*
 * Checks nearby places in three places, each against its own source. The home's tabbed short list
 * is matched against LocalPois place search around the fixed point. The full NearbyTabActivity
 * lists are matched against the Home/getMyNearby reply. MapGuideActivity is checked for a chosen
 * place: its name, distance, marker, dial Intent and navigation request. around() builds the
 * expected home list and page() finds a full-list page by its pager index. Two tests drive the
 * NearbyTabActivity lifecycle by hand through ActivityController: one lets the server reply land
 * before the first layout, the other has the screen recreated.
 */
package com.belrero.fs_android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.services.core.LocalPois;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MapGuideActivity;
import com.belrero.fs_android.activity.NearbyTabActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.fragment.NearbyFragment;
import com.belrero.fs_android.kt.LoginKT;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Nearby places: on the home (AMap place search, also after a log-in), in the full lists (the server), one on the map. */
public class NearbyTest extends HomeCase {

    /** What the place search finds for this word within 50 km, nearest first. */
    private static List<LocalPois.Place> around(String keyword) {
        // The radius is in metres, 50000 for 50 km. The filter keeps LocalPois' order.
        List<LocalPois.Place> found = new ArrayList<>();
        for (LocalPois.Place p : LocalPois.around(LAT, LNG, 50000)) {
            // The match runs on the joined name, type, district and address, so a keyword spanning
            // two fields, such as the end of a name and the start of a type, also counts.
            if ((p.name + p.type + p.district + p.address).contains(keyword)) found.add(p);
        }
        return found;
    }

    @Test
    public void homeListsTheNearestPlacesOfEachKindAndOpensOneOnTheMap() {
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        RecyclerView tabs = main.findViewById(R.id.rvNearbyTab);
        RecyclerView list = main.findViewById(R.id.rvNearbyList);
        String[] kinds = {"收费站", "服务区", "加油站"};
        for (int i = 0; i < kinds.length; i++) {
            tap(tabs, i);
            List<LocalPois.Place> expected = around(kinds[i]);
            // The home shows at most three rows: 5 places found gives 3 rows, 2 found gives 2.
            int n = Math.min(3, expected.size());
            // Both the adapter and the laid-out children must reach n before the rows can be read.
            await(() -> list.getAdapter().getItemCount() == n && list.getChildCount() == n);
            for (int k = 0; k < n; k++) {
                assertEquals(expected.get(k).name, text(list.getChildAt(k), R.id.tvTitle));
            }
        }
        LocalPois.Place gas = around("加油站").get(0);
        double km = gas.distanceTo(LAT, LNG) / 1000.0;
        // The tolerance of 0.051 allows a value rounded to one decimal. For 1234 m the expected
        // 1.234 against a shown "1.2km" differs by 0.034.
        assertEquals(km, Double.parseDouble(text(list.getChildAt(0), R.id.tvDistance).replace("km", "")), 0.051);
        tap(list, 0);
        MapGuideActivity guide = next(main, MapGuideActivity.class);
        assertEquals(gas.name, text(guide, R.id.tv_name));
        // the map page shows the same distance in km
        assertEquals(km, Double.parseDouble(text(guide, R.id.distance).replace("km", "")), 0.01);
        Marker marker = ((MapView) guide.findViewById(R.id.map)).getMap().getMapScreenMarkers().get(0);
        // The first screen marker is taken as the place's own.
        assertEquals(gas.latitude, marker.getPosition().latitude, 1e-6);
        assertEquals(gas.longitude, marker.getPosition().longitude, 1e-6);
    }

    @Test
    public void afterALogInFromTheHomeTheServiceTabListsServiceAreas() throws Exception {
        String phone = "13800005555";
        signIn(phone, "abc123");
        // Clearing loginMdl opens the home signed out while the account exists, so the log-in
        // below goes through the screens.
        App.loginMdl = null;
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        main.findViewById(R.id.kefu).performClick();
        // The prompt's negative button leads to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        LoginKT login = next(main, LoginKT.class);
        fillLogin(login, phone, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        // The login returns to a new MainTabActivity, and that new instance is the one checked.
        MainTabActivity again = next(login, MainTabActivity.class);
        settle();
        // Tab 1 is the service areas, as in the first test's kinds.
        tap(again.findViewById(R.id.rvNearbyTab), 1);
        RecyclerView list = again.findViewById(R.id.rvNearbyList);
        List<LocalPois.Place> expected = around("服务区");
        await(() -> list.getChildCount() == Math.min(3, expected.size()));
        for (int k = 0; k < list.getChildCount(); k++) {
            assertEquals(expected.get(k).name, text(list.getChildAt(k), R.id.tvTitle));
        }
    }

    @Test
    public void moreListsTheServersPlacesAndGuidesToOne() throws Exception {
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        main.findViewById(R.id.tvNearbyMore).performClick();
        NearbyTabActivity nearby = next(main, NearbyTabActivity.class);
        // The location goes as longitude first, then latitude.
        JSONObject places = post("Home/getMyNearby", Map.of("location", LNG + "," + LAT)).getJSONObject("data");
        // rb2 selects the third page, which page() finds at index 2.
        nearby.findViewById(R.id.rb2).performClick();
        RecyclerView gasList = page(nearby, 2);
        int count = places.getJSONArray("petrolStation").size();
        await(() -> gasList.getAdapter().getItemCount() == count && gasList.getChildCount() == count);
        RecyclerView stations = page(nearby, 0);
        assertEquals("收费站", text(nearby, R.id.rb0));
        assertEquals(places.getJSONArray("station").size(), stations.getAdapter().getItemCount());
        JSONObject gas = places.getJSONArray("petrolStation").getJSONObject(0);
        assertEquals(gas.getString("name"), text(gasList.getChildAt(0), R.id.tvName));

        tap(gasList, 0);
        MapGuideActivity guide = next(nearby, MapGuideActivity.class);
        // The server's location string is also "lng,lat", so index 1 is the latitude.
        String[] lngLat = gas.getString("location").split(",");
        LatLng at = new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
        assertEquals(gas.getString("address"), text(guide, R.id.tv_address));
        Marker marker = ((MapView) guide.findViewById(R.id.map)).getMap().getMapScreenMarkers().get(0);
        assertEquals(at.latitude, marker.getPosition().latitude, 1e-6);
        // a petrol station shows its phone, which the call button dials
        String tel = gas.getJSONObject("business").getString("tel");
        assertEquals(tel, text(guide, R.id.phone));
        guide.findViewById(R.id.iv_phone).performClick();
        Intent dial = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + tel, dial.getDataString());
        // 去这里 asks the navigation for a drive from here to the place
        guide.findViewById(R.id.tv_go).performClick();
        // The route request is read back from the navigation page instead of being launched.
        AmapNaviParams route = AmapNaviPage.getInstance().getLastRequest();
        assertEquals(gas.getString("name"), route.getEndPoi().getName());
        assertEquals(at.longitude, route.getEndPoi().getCoordinate().longitude, 1e-6);
        // The start point is the device location set at the top of the test.
        assertEquals(LAT, route.getStartPoi().getCoordinate().latitude, 1e-6);
    }

    @Test
    public void thePagesFillWhenTheReplyComesBeforeTheirFirstLayout() throws Exception {
        // made but not yet shown: its pager has made no page when the reply is handled
        ActivityController<NearbyTabActivity> screen = Robolectric.buildActivity(NearbyTabActivity.class, nearbyFromHome()).create();
        settle();
        // The pages made now must take the data that arrived earlier; without it, gasList stays
        // empty and the wait fails.
        NearbyTabActivity nearby = screen.start().postCreate(null).resume().visible().get();
        int count = post("Home/getMyNearby", Map.of("location", LNG + "," + LAT)).getJSONObject("data").getJSONArray("petrolStation").size();
        nearby.findViewById(R.id.rb2).performClick();
        RecyclerView gasList = page(nearby, 2);
        await(() -> gasList.getChildCount() == count);
    }

    /** The system re-creates the screen (a setting changed, or the process came back): it opens again. */
    @Test
    public void theScreenComesBackWhenTheSystemRecreatesIt() throws Exception {
        // setup runs the whole lifecycle; recreate then destroys the screen and builds it again
        // from the same Intent.
        ActivityController<NearbyTabActivity> screen = Robolectric.buildActivity(NearbyTabActivity.class, nearbyFromHome()).setup();
        screen.recreate();
        assertEquals("我的附近", text(screen.get(), R.id.tvbaseTitle));
    }

    /** What the home's 更多 of the nearby places asks to open, with the device located. */
    private Intent nearbyFromHome() throws Exception {
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        main.findViewById(R.id.tvNearbyMore).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Finds the NearbyFragment whose getPager equals index and returns its list. It fails with an
     * AssertionError when the pager has not made that page yet. It is static so HomeTest can use
     * it too.
     */
    static RecyclerView page(NearbyTabActivity nearby, int index) {
        for (Fragment f : nearby.getSupportFragmentManager().getFragments()) {
            if (f instanceof NearbyFragment && ((NearbyFragment) f).getPager() == index) {
                return f.getView().findViewById(R.id.nearby_list);
            }
        }
        throw new AssertionError("no page " + index);
    }
}
