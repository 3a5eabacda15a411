/*
 * Covers the nearby screens reached from the map's iv_mynear button: the food category list,
 * keyword search with its history, and the same screen started with no location. Picks are checked
 * through AmapNaviPage's last request. Stored history is checked through App.daoUtils queries on
 * HIS_TYPE, where this screen's picks are expected under "0" and none under "1".
 */
package com.belrero.fs_android.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MyNearActivity;
import com.belrero.fs_android.activity.NearInfoActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.kt.NavigationKT;
import com.belrero.fs_android.model.HistoryPoiMDL;
import com.belrero.locmap.LocationHelper;
import com.belrero.locmap.model.PoiInfoMDL;

import org.junit.Test;

import java.util.List;

/** Job 11: my nearby, by category and by keyword, from the map. */
public class NaviNearTest extends NaviTest {

    @Test
    public void foodNearbyNearestFirstAndOneIsNavigatedTo() {
        NavigationKT navi = openMap();
        navi.findViewById(R.id.iv_mynear).performClick();
        MyNearActivity near = next(navi, MyNearActivity.class);
        assertEquals("我的附近", text(near, R.id.baseTitle));
        near.findViewById(R.id.tv_food).performClick();
        NearInfoActivity food = next(near, NearInfoActivity.class);
        assertEquals("附近美食", text(food, com.belrero.lib.R.id.tvBaseTitle));
        ListView list = food.findViewById(com.belrero.lib.R.id.lvBaseRefresh);
        // Waits until the category list has at least one row.
        await(() -> items(list) > 0);

        // the food places within 5 km, nearest first
        assertEquals(3, items(list));
        PoiInfoMDL first = (PoiInfoMDL) list.getAdapter().getItem(0);
        assertEquals("岭南天地美食街", first.getName());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The expected distance is recomputed from the place to the openMap position (longitude
        // before latitude), in metres divided by 1000 and formatted with two decimals, so 1234 m
        // gives "1.23km".
        double km = LocationHelper.getDistance(first.getLongitude(), first.getLatitude(), 113.1214, 23.0215) / 1000;
        assertEquals(String.format("%.2fkm", km), ((TextView) row.findViewById(R.id.tv_distance)).getText().toString());

        // Clicking the row must start a route from 我的位置 to the place.
        list.performItemClick(row, 0, 0);
        AmapNaviParams route = AmapNaviPage.getInstance().getLastRequest();
        assertEquals("我的位置", route.getStartPoi().getName());
        assertEquals(first.getName(), route.getEndPoi().getName());
    }

    @Test
    public void aPlaceFoundByKeywordIsNavigatedToAndKeptInTheNearbyHistoryOnly() {
        NavigationKT navi = openMap();
        navi.findViewById(R.id.iv_mynear).performClick();
        MyNearActivity near = next(navi, MyNearActivity.class);
        ListView results = near.findViewById(R.id.lv_search_result);
        RecyclerView history = near.findViewById(R.id.lv_history);
        ((EditText) near.findViewById(R.id.et_search)).setText("梁园");
        await(() -> results.getAdapter().getCount() == 1);
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        assertEquals("梁园", AmapNaviPage.getInstance().getLastRequest().getEndPoi().getName());

        // Exactly one row under HIS_TYPE "0", whose data id is the name followed by the type: "梁园"
        // + "0".
        List<HistoryPoiMDL> nearby = App.daoUtils.queryBySQL(HistoryPoiMDL.class, "WHERE HIS_TYPE = ?", new String[]{"0"});
        assertEquals(1, nearby.size());
        assertEquals("梁园0", nearby.get(0).getDataId());
        // Nothing is stored under "1", so a keyword pick here stays out of the destination
        // history.
        assertTrue(App.daoUtils.queryBySQL(HistoryPoiMDL.class, "WHERE HIS_TYPE = ?", new String[]{"1"}).isEmpty());
        ((EditText) near.findViewById(R.id.et_search)).setText("");
        // Emptying the box switches back to the history list, which then shows the one kept place.
        assertEquals(View.VISIBLE, history.getVisibility());
        await(() -> history.getChildCount() == 1);
        assertEquals("梁园", ((TextView) history.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void withoutALocationNothingNearbyIsSearchedOrNavigated() {
        MyNearActivity near = start(MyNearActivity.class);
        ListView results = near.findViewById(R.id.lv_search_result);
        ((EditText) near.findViewById(R.id.et_search)).setText("梁园");
        // Searching works without a location; only the pick is expected to do nothing.
        await(() -> results.getAdapter().getCount() == 1);
        AmapNaviParams before = AmapNaviPage.getInstance().getLastRequest();
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        assertSame(before, AmapNaviPage.getInstance().getLastRequest());
        // An empty where clause reads history rows of every type, so nothing at all was stored.
        assertTrue(App.daoUtils.queryBySQL(HistoryPoiMDL.class, "", new String[0]).isEmpty());

        near.findViewById(R.id.tv_service).performClick();
        NearInfoActivity services = next(near, NearInfoActivity.class);
        assertEquals("附近服务区", text(services, com.belrero.lib.R.id.tvBaseTitle));
        // With no condition to wait for, await is called ten times with one that is already true,
        // and only after those calls must the list still hold no rows.
        for (int i = 0; i < 10; i++) await(() -> true);
        assertEquals(0, items(services.findViewById(com.belrero.lib.R.id.lvBaseRefresh)));
    }
}
