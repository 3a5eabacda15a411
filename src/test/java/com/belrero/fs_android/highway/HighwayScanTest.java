/*
 * Drives HighWayScanKT on the test server's road data: one tab per road, each page a fragment
 * holding a RoadMdl argument and a ListView line of toll stations and service areas. Buttons on a
 * row open ViewPager panels of events, works, bridges or lanes, and a tap on a card or a toll
 * station's name opens WebViewKT, or passes the station's poiid. The roads are reached from the
 * home menu or from the home search, and the other direction reverses a road's line. ServiceInfoKT
 * and StationKT are then opened with a poiid and checked against a set location. The tall screen
 * config lays out more rows of each list as children that row can reach.
 */
package com.belrero.fs_android.highway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.SearchKeywordActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.kt.HighWayScanKT;
import com.belrero.fs_android.kt.ServiceInfoKT;
import com.belrero.fs_android.kt.StationKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.RoadMdl;
import com.belrero.fs_android.view.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Job 8: the highway quick view from the home menu and the search, a tab per road, each road's
 * line with its events, bridges, service areas and toll-station lanes, and their details.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class HighwayScanTest extends AppTest {

    @Test
    public void roadLineWithEventsBridgesServicesAndLanes() {
        HighWayScanKT scan = openFromHome();
        TabLayout tabs = ((EnhanceTabLayout) scan.findViewById(R.id.mEnhanceTabLayout)).getTabLayout();
        // Tabs follow the server's road order: 禅南高速 first and 三禅快线 third.
        assertEquals("禅南高速", tabs.getTabAt(0).getText().toString());
        assertEquals("三禅快线", tabs.getTabAt(2).getText().toString());

        // The page is found by the road's roadoldid, not by tab index, and only once its line has
        // rows.
        View page = page(scan, "R01");
        assertEquals("往南海方向", text(page, R.id.direction));
        assertEquals("禅城至南海，全长15.8公里", text(page, R.id.remarks));
        ListView lines = page.findViewById(R.id.myListView);
        // R01's line has four rows: the toll station at row 0 and the service area at row 1.
        assertEquals(4, items(lines));
        View toll = row(lines, 0), service = row(lines, 1);
        assertEquals("禅城收费站", text(toll, R.id.name_lanenums));
        assertEquals("(4车道)", text(toll, R.id.car_lanenums));
        // traffical_num counts the events at the service area; the one here is the accident opened
        // below.
        assertEquals("1", text(service, R.id.traffical_num));

        // the accident at the service area, and its detail page
        service.findViewById(R.id.event_numb).performClick();
        // Rows are looked up again after each tap, since the list may rebind its child views when
        // a panel opens.
        ViewPager events = row(lines, 1).findViewById(R.id.mViewPager_event);
        await(() -> events.getAdapter() != null && events.getAdapter().getCount() == 1);
        assertEquals("禅南高速交通事故", text(events.getChildAt(0), R.id.title));
        // The event card is tapped with touch events; its URL is EVENT_DETAIL followed by the
        // event's state and isAndroid=1.
        tap(events);
        Intent web = shadowOf(scan).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), web.getComponent().getClassName());
        assertEquals(BaseApi.Companion.getEVENT_DETAIL() + "state=E1&isAndroid=1", web.getStringExtra("html"));

        // the bridge after the toll station
        row(lines, 0).findViewById(R.id.brige_all).performClick();
        ViewPager bridges = row(lines, 0).findViewById(R.id.bViewPager);
        await(() -> bridges.getAdapter() != null && bridges.getAdapter().getCount() == 1);
        assertEquals("季华大桥", text(bridges.getChildAt(0), R.id.bridge_name));
        // Bridge cards give the start stake behind the 开始桩号 label.
        assertEquals("开始桩号：K1+200", text(bridges.getChildAt(0), R.id.bridge_from));

        // the service area, and its detail page
        row(lines, 1).findViewById(R.id.service_numb).performClick();
        ViewPager services = row(lines, 1).findViewById(R.id.mViewPager_service);
        await(() -> services.getAdapter() != null && services.getAdapter().getCount() == 1);
        assertEquals("石湾服务区", text(services.getChildAt(0), R.id.title));
        tap(services);
        web = shadowOf(scan).getNextStartedActivity();
        // The service area's page gets the bare SERVICE_AREA_DETAIL URL, with the area passed
        // separately in the poiid extra.
        assertEquals(BaseApi.Companion.getSERVICE_AREA_DETAIL(), web.getStringExtra("html"));
        assertEquals("S101", web.getStringExtra("poiid"));

        // the toll station's lanes, and its page
        row(lines, 0).findViewById(R.id.road_msg).performClick();
        ViewPager lanes = row(lines, 0).findViewById(R.id.mViewPager_roadnum);
        await(() -> lanes.getAdapter() != null && lanes.getAdapter().getCount() == 1);
        assertEquals("ETC入口：2", text(lanes.getChildAt(0), R.id.etc_ru));
        // The lane panel agrees with the heading's (4车道): four lanes open, none closed, two ETC
        // entrances.
        assertEquals("已开通：4  未开通：0", text(lanes.getChildAt(0), R.id.roadNum));
        // Only a toll station's name opens its page, TOLL_STATION with the station's poiid.
        row(lines, 0).findViewById(R.id.name_lanenums).performClick();
        web = shadowOf(scan).getNextStartedActivity();
        assertEquals(BaseApi.Companion.getTOLL_STATION(), web.getStringExtra("html"));
        assertEquals("T101", web.getStringExtra("poiid"));
        // a service area's name opens nothing
        row(lines, 1).findViewById(R.id.name_lanenums).performClick();
        // A service area's name starts nothing, so the queue is empty.
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    /** The road found by the home search opens on its own tab. */
    @Test
    public void roadFromSearchWithoutEventsThenTheOtherDirection() {
        MainTabActivity main = start(MainTabActivity.class);
        // Clearing main's queue leaves the search screen as the only activity next() can find.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.llTopSearch).performClick();
        SearchKeywordActivity search = next(main, SearchKeywordActivity.class);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("顺高高速");
        search.findViewById(R.id.tv_search).performClick();
        ExpandableListView results = search.findViewById(R.id.elv_search_result);
        await(() -> results.getChildCount() > 1);
        // Taps the child at flat list position 1 as the found road.
        results.performItemClick(results.getChildAt(1), 1, 0);
        HighWayScanKT scan = next(search, HighWayScanKT.class);
        View page = page(scan, "R02");
        // The search opens R02 on its own tab: the pager item and the selected tab are both 1.
        assertEquals(1, ((ViewPager) scan.findViewById(R.id.vpContent)).getCurrentItem());
        assertEquals(1, ((EnhanceTabLayout) scan.findViewById(R.id.mEnhanceTabLayout)).getTabLayout().getSelectedTabPosition());
        ListView lines = page.findViewById(R.id.myListView);
        // R02 has three rows, and this way none of them shows an event or works count.
        assertEquals(3, items(lines));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, row(lines, i).findViewById(R.id.event_numb).getVisibility());
            assertEquals(View.GONE, row(lines, i).findViewById(R.id.construction_numb).getVisibility());
        }

        // the other way the works at the service area show, and the line runs backwards
        page.findViewById(R.id.change_direction).performClick();
        // The reversed line puts 高明收费站 at row 0, so that change marks the new direction as loaded.
        await(() -> "高明收费站".equals(text(row(lines, 0), R.id.name_lanenums)));
        assertEquals("往顺德方向", text(page, R.id.direction));
        View service = row(lines, 1);
        assertEquals(View.VISIBLE, service.findViewById(R.id.construction_numb).getVisibility());
        service.findViewById(R.id.construction_numb).performClick();
        ViewPager works = row(lines, 1).findViewById(R.id.mViewPager);
        await(() -> works.getAdapter() != null && works.getAdapter().getCount() == 1);
        assertEquals("顺高高速道路施工", text(works.getChildAt(0), R.id.title));
        // viewpager_line shows together with the works panel.
        assertEquals(View.VISIBLE, row(lines, 1).findViewById(R.id.viewpager_line).getVisibility());
    }

    /** The detail screens open with the station's poiid, as RoadListAdapter opens them. */
    @Test
    public void serviceAreaAndTollStationDetail() {
        // A location is set, consent given and the main screen started until App.mlocation has a
        // fix; the distances asserted below assume that fix.
        setLocation(23.0215, 113.1214);
        consent();
        start(MainTabActivity.class);
        await(() -> App.mlocation != null);

        // Opened with only the poiid, as the road list opens it.
        ServiceInfoKT area = start(ServiceInfoKT.class, new Intent(app, ServiceInfoKT.class).putExtra("poiid", "S101"));
        await(() -> "石湾服务区".equals(text(area.getWindow().getDecorView(), R.id.name)));
        View v = area.getWindow().getDecorView();
        assertEquals("禅南高速", text(v, R.id.roadname));
        assertEquals("K6+200", text(v, R.id.mileage));
        assertEquals("0.9km", text(v, R.id.distance));
        // food, toilet, repair, parking, petrol and shop, no hotel and no special service
        assertEquals(6, ((GridView) v.findViewById(R.id.gridview)).getAdapter().getCount());
        // a neighbouring service area opens in place of this one
        ListView others = v.findViewById(R.id.myListView);
        // Neighbouring service areas are listed below the facility grid.
        assertEquals("乐平服务区", text(others.getChildAt(0), R.id.name_Service));
        others.performItemClick(others.getChildAt(0), 0, 0);
        // Choosing a neighbour finishes this screen and starts another ServiceInfoKT for the
        // neighbour.
        assertTrue(area.isFinishing());
        ServiceInfoKT next = next(area, ServiceInfoKT.class);
        await(() -> "乐平服务区".equals(text(next.getWindow().getDecorView(), R.id.name)));
        // The neighbour has three facility items against this area's six.
        assertEquals(3, ((GridView) next.findViewById(R.id.gridview)).getAdapter().getCount());

        StationKT station = start(StationKT.class, new Intent(app, StationKT.class).putExtra("poiid", "T102"));
        await(() -> "南海收费站".equals(text(station.getWindow().getDecorView(), R.id.name)));
        v = station.getWindow().getDecorView();
        assertEquals("佛山市南海区桂城街道", text(v, R.id.address));
        // The toll station reports three entry lanes and two ETC exits.
        assertEquals("3", text(v, R.id.in_road));
        assertEquals("2", text(v, R.id.etc_out));
        assertEquals("8.2km", text(v, R.id.distance));
    }

    private HighWayScanKT openFromHome() {
        MainTabActivity main = start(MainTabActivity.class);
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        await(() -> menu.getChildCount() > 0);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("高速快览".equals(text(menu.getChildAt(i), R.id.tvName))) menu.getChildAt(i).performClick();
        }
        HighWayScanKT scan = next(main, HighWayScanKT.class);
        // Clears the scan screen's queue so later checks see only intents the tested taps start.
        shadowOf(scan).clearNextStartedActivities();
        TabLayout tabs = ((EnhanceTabLayout) scan.findViewById(R.id.mEnhanceTabLayout)).getTabLayout();
        // Waits for all three road tabs before handing the screen back.
        await(() -> tabs.getTabCount() == 3);
        return scan;
    }

    /** The page of this road, once its line has come. */
    private View page(HighWayScanKT scan, String roadoldid) {
        // Both the road's fragment and a shown row in its line are needed; road gives null until
        // the fragment exists.
        await(() -> road(scan, roadoldid) != null && shownRows(road(scan, roadoldid).findViewById(R.id.myListView)) > 0);
        return road(scan, roadoldid);
    }

    private static View road(HighWayScanKT scan, String roadoldid) {
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            // Every fragment must carry a RoadMdl under "road"; the match is on roadoldid, and
            // null means no such page yet.
            if (((RoadMdl) f.getArguments().getSerializable("road")).roadoldid.equals(roadoldid)) return f.getView();
        }
        return null;
    }

    static View row(ListView list, int position) {
        // Turns an adapter position into a child index by subtracting the first visible position:
        // position 1 with position 0 first gives child 1. A row outside the laid-out ones gives
        // null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** A tap (down, up at the same place) on the view. */
    static void tap(View v) {
        // Down at time t and up 50 ms later at the same point 5,5 in the view make a short tap,
        // not a long press.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
