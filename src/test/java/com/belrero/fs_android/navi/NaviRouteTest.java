/*
 * Starts the route result screen directly with start and end points put in GlobalData. It then
 * checks the one plan's length, time and toll text against values recomputed from the
 * straight-line distance between them. Finally the navi button must start GPS guidance along that
 * path and close the screen.
 */
package com.belrero.fs_android.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.enums.NaviType;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MultiRouteResultActivity;
import com.belrero.fs_android.base.GlobalData;
import com.belrero.lib.util.data.NumberUtil;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.model.PoiInfoMDL;

import org.junit.Test;

/** Job 10: the route to a favourite compared on the map, then guidance started on it. */
public class NaviRouteTest extends NaviTest {

    /**
     * Builds a point with only a name and coordinates set, as the route screen reads them.
     */
    private static PoiInfoMDL poi(String name, double lat, double lng) {
        PoiInfoMDL p = new PoiInfoMDL();
        p.setName(name);
        p.setLatitude(lat);
        p.setLongitude(lng);
        return p;
    }

    @Test
    public void theRouteIsShownWithItsLengthTimeAndTollAndGuidanceStartsOnIt() throws Exception {
        consent();
        setLocation(23.0215, 113.1214);
        // as the favourites list leaves them for this screen
        GlobalData.startPoi = poi("我的位置", 23.0215, 113.1214);
        GlobalData.endPoi = poi("西樵山风景区", 22.9358, 112.9640);
        MultiRouteResultActivity routes = start(MultiRouteResultActivity.class);
        await(() -> !text(routes, R.id.tv_mile1).isEmpty() && !text(routes, R.id.tv_cost).isEmpty());

        // getDistance takes longitude before latitude and returns metres.
        double metres = LocationHelper.getDistance(113.1214, 23.0215, 112.9640, 22.9358);
        // Metres are rounded to whole metres, divided by 1000 and rounded to two decimals, then 公里
        // is appended.
        assertEquals(NumberUtil.round(Math.round(metres) / 1000f, 2) + "公里", text(routes, R.id.tv_mile1));
        // Whole metres divided by 60/3.6 ≈ 16.67 m/s gives seconds, which are rounded and
        // integer-divided by 60; for example 20000 m gives 1200 s and 20 minutes.
        long minutes = Math.round(Math.round(metres) / (60 / 3.6f)) / 60;
        assertEquals(minutes + "分钟", text(routes, R.id.tv_time1));
        assertTrue(text(routes, R.id.tv_cost).startsWith("过路费约0元"));
        // one plan: the second and third rows stay hidden, the first is the chosen one
        assertEquals(View.GONE, routes.findViewById(R.id.ll_strategy2).getVisibility());
        assertEquals(View.GONE, routes.findViewById(R.id.ll_strategy3).getVisibility());
        assertEquals(View.VISIBLE, routes.findViewById(R.id.tv_divider1).getVisibility());

        routes.findViewById(R.id.btn_navi).performClick();
        assertEquals(NaviType.GPS, AMapNavi.getInstance(app).getNaviType());
        // The path's second coordinate has the end point's latitude.
        assertEquals(22.9358, AMapNavi.getInstance(app).getNaviPath().getCoordList().get(1).getLatitude(), 1e-9);
        assertTrue(routes.isFinishing());
    }
}
