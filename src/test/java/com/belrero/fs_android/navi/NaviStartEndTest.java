/*
 * Walks through the start and end chooser. With a location, the start fills with 我的位置, the end is
 * chosen by dragging the map on SelectMapPoiActivity, and the search button then routes between
 * the two points. Without a location, searching warns and leaves startPoi null, and the favourites
 * screen locates first. The chooser is built through an ActivityController so the test can pause
 * it while the later screens run and resume it to see the picked end.
 */
package com.belrero.fs_android.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.NaviMyCollectActivity;
import com.belrero.fs_android.activity.NaviStartEndActivity;
import com.belrero.fs_android.activity.NaviStartEndSearchActivity;
import com.belrero.fs_android.activity.SelectMapPoiActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.GlobalData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 10: choosing start and end (the end picked on the map), and the favourites list. */
public class NaviStartEndTest extends NaviTest {

    @Test
    public void theEndPickedOnTheMapIsRoutedToFromMyPosition() {
        consent();
        setLocation(23.0215, 113.1214);
        // The controller is kept so that pause and resume can be driven by hand.
        ActivityController<NaviStartEndActivity> screen = Robolectric.buildActivity(NaviStartEndActivity.class).setup();
        NaviStartEndActivity startEnd = screen.get();
        // no fix yet: the screen locates and then fills the start
        await(() -> "我的位置".equals(text(startEnd, R.id.et_start)));
        startEnd.findViewById(R.id.btn_search).performClick();
        // With no end chosen yet, searching only shows this toast.
        assertEquals("请选择终点位置", toast());

        startEnd.findViewById(R.id.et_end).performClick();
        // Clicking the end field sets isEnd, which marks the end as the point the later screens
        // choose.
        assertTrue(GlobalData.isEnd);
        // Paused while the search and pick screens run; the resume below must then show the picked
        // end.
        screen.pause();
        NaviStartEndSearchActivity search = next(startEnd, NaviStartEndSearchActivity.class);
        search.findViewById(R.id.tv_mappoi).performClick();
        SelectMapPoiActivity pick = next(search, SelectMapPoiActivity.class);
        await(() -> !text(pick, R.id.tv_name).isEmpty());
        // the user drags the map: the point under the centre is looked up again
        drag(pick, R.id.myMapView, -120, 80);
        // While the dragged centre is looked up, the address shows this placeholder and the name
        // is emptied.
        assertEquals("正在定位...", text(pick, R.id.tv_address));
        assertEquals("", text(pick, R.id.tv_name));
        await(() -> !text(pick, R.id.tv_name).isEmpty());
        assertEquals("禅城区", text(pick, R.id.tv_address));
        String there = text(pick, R.id.tv_name);
        LatLng centre = map(pick, R.id.myMapView).getMap().getCameraPosition().target;
        // The picked centre must differ from the start latitude by more than 1e-5.
        assertNotEquals(23.0215, centre.latitude, 1e-5);
        pick.findViewById(R.id.btn_ok).performClick();
        assertTrue(pick.isFinishing());
        // Only the pick screen finishes itself, so the search screen is finished by hand.
        search.finish();

        screen.resume();
        assertEquals(there, text(startEnd, R.id.et_end));
        startEnd.findViewById(R.id.btn_search).performClick();
        AmapNaviParams route = AmapNaviPage.getInstance().getLastRequest();
        assertEquals("我的位置", route.getStartPoi().getName());
        // The start coordinate comes from App.mlocation.
        assertEquals(App.mlocation.getLatitude(), route.getStartPoi().getCoordinate().latitude, 1e-9);
        assertEquals(there, route.getEndPoi().getName());
        assertEquals(centre.latitude, route.getEndPoi().getCoordinate().latitude, 1e-9);
        assertEquals(centre.longitude, route.getEndPoi().getCoordinate().longitude, 1e-9);

        // swapping start and end
        startEnd.findViewById(R.id.iv_change).performClick();
        assertEquals(there, text(startEnd, R.id.et_start));
        assertEquals("我的位置", text(startEnd, R.id.et_end));
    }

    /** Without a location yet, the point that the map is moved to is picked all the same. */
    @Test
    public void withoutALocationTheMapPicksThePointItIsMovedTo() {
        // Set by hand because no chooser runs before this screen.
        GlobalData.isEnd = true;
        SelectMapPoiActivity pick = start(SelectMapPoiActivity.class);
        drag(pick, R.id.myMapView, -120, 80);
        await(() -> !text(pick, R.id.tv_name).isEmpty());
        LatLng centre = map(pick, R.id.myMapView).getMap().getCameraPosition().target;
        pick.findViewById(R.id.btn_ok).performClick();
        assertTrue(pick.isFinishing());
        // endPoi takes the camera centre and the name shown for it.
        assertEquals(centre.latitude, GlobalData.endPoi.getLatitude(), 1e-9);
        assertEquals(text(pick, R.id.tv_name), GlobalData.endPoi.getName());
    }

    @Test
    public void withoutALocationThereIsNoStartAndTheFavouritesLocateFirst() {
        NaviStartEndActivity startEnd = start(NaviStartEndActivity.class);
        startEnd.findViewById(R.id.btn_search).performClick();
        assertEquals("请选择我的位置", toast());
        // No location, so no start point is set.
        assertNull(GlobalData.startPoi);

        consent();
        setLocation(23.0215, 113.1214);
        startEnd.findViewById(R.id.tv_myfav).performClick();
        NaviMyCollectActivity favourites = next(startEnd, NaviMyCollectActivity.class);
        assertEquals("收藏", text(favourites, com.belrero.lib.R.id.tvBaseTitle));
        // The favourites list starts empty; waiting for App.mlocation shows that this screen
        // locates the device.
        assertEquals(0, items(favourites.findViewById(R.id.listView)));
        await(() -> App.mlocation != null);
        assertEquals(23.0215, App.mlocation.getLatitude(), 1e-9);
    }
}
