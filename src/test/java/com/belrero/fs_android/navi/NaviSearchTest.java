/*
 * Exercises the destination search screen, opened from the map's iv_navi or started directly with
 * no location. The screen switches between the result list and the history list as the keyword box
 * changes. Picks are checked through AmapNaviPage's last request, and history through stored(),
 * which reads HIS_TYPE "1" rows newest first from App.daoUtils. Clearing the history goes through
 * a confirm dialog read via ShadowDialog.
 */
package com.belrero.fs_android.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.belrero.fs_android.activity.NaviStartEndSearchActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.kt.NavigationKT;
import com.belrero.fs_android.model.HistoryPoiMDL;
import com.belrero.locmap.model.PoiInfoMDL;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Job 10: destination search from the map, its history in the local database. */
public class NaviSearchTest extends NaviTest {

    /**
     * Newest first by UPDATE_TIME, so index 0 is the latest pick.
     */
    private List<HistoryPoiMDL> stored() {
        return App.daoUtils.queryBySQL(HistoryPoiMDL.class, "WHERE HIS_TYPE = ? ORDER BY UPDATE_TIME DESC", new String[]{"1"});
    }

    @Test
    public void aPickedResultIsNavigatedToAndKeptInHistoryUntilCleared() {
        NavigationKT navi = openMap();
        navi.findViewById(R.id.iv_navi).performClick();
        NaviStartEndSearchActivity search = next(navi, NaviStartEndSearchActivity.class);
        ListView results = search.findViewById(R.id.lv_result);
        RecyclerView history = search.findViewById(R.id.lv_history);

        ((EditText) search.findViewById(R.id.et_Search)).setText("加油站");
        // Typing alone starts the search; no button is pressed here.
        await(() -> results.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, history.getVisibility());
        // nearest first, with its distance from here in km
        PoiInfoMDL first = (PoiInfoMDL) results.getAdapter().getItem(0);
        // Distances are strings parsed as numbers, and each later row is checked only against the
        // first, so the first must be the nearest.
        for (int i = 1; i < results.getAdapter().getCount(); i++) {
            assertTrue(Double.parseDouble(first.getDistance()) <= Double.parseDouble(((PoiInfoMDL) results.getAdapter().getItem(i)).getDistance()));
        }
        View row = results.getAdapter().getView(0, null, results);
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        results.performItemClick(row, 0, 0);
        AmapNaviParams route = AmapNaviPage.getInstance().getLastRequest();
        assertEquals("我的位置", route.getStartPoi().getName());
        assertEquals(first.getName(), route.getEndPoi().getName());
        assertEquals(first.getLatitude(), route.getEndPoi().getCoordinate().latitude, 1e-9);
        // One row is kept, with data id name + "1".
        assertEquals(1, stored().size());
        assertEquals(first.getName(), stored().get(0).getName());
        assertEquals(first.getName() + "1", stored().get(0).getDataId());

        // emptying the box shows the history, where the place can be picked again
        ((EditText) search.findViewById(R.id.et_Search)).setText("");
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_clear_history).getVisibility());
        await(() -> history.getChildCount() == 1);
        assertEquals(first.getName(), ((TextView) history.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        // Picking from history routes to the place again but must not add a second row.
        history.getChildAt(0).performClick();
        assertEquals(first.getName(), AmapNaviPage.getInstance().getLastRequest().getEndPoi().getName());
        assertEquals(1, stored().size());

        search.findViewById(R.id.tv_clear_history).performClick();
        // The confirm dialog is the latest dialog shown; its right button must read 确定.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView confirm = dialog.findViewById(R.id.btnComfirmRight);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        assertTrue(stored().isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.tv_clear_history).getVisibility());
    }

    @Test
    public void anEmptySearchShowsTheHistoryAndWithoutALocationAPickDoesNothing() {
        NaviStartEndSearchActivity search = start(NaviStartEndSearchActivity.class);
        ListView results = search.findViewById(R.id.lv_result);
        EditText box = search.findViewById(R.id.et_Search);

        // no location: results come without distances, and a pick has no start to go from
        box.setText("祖庙");
        await(() -> results.getAdapter().getCount() > 0);
        PoiInfoMDL first = (PoiInfoMDL) results.getAdapter().getItem(0);
        assertTrue(first.getName().contains("祖庙"));
        // Without a location the distance is null rather than a number.
        assertNull(first.getDistance());
        AmapNaviParams before = AmapNaviPage.getInstance().getLastRequest();
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // The same request instance shows the pick started no route.
        assertSame(before, AmapNaviPage.getInstance().getLastRequest());
        assertTrue(stored().isEmpty());

        // a blank keyword searches nothing and goes back to the (empty) history
        box.setText("   ");
        // One call with a condition already true runs before the button is pressed.
        await(() -> true);
        search.findViewById(R.id.btn_search).performClick();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.lv_history).getVisibility());
        // The clear button stays hidden because the history is empty.
        assertEquals(View.GONE, search.findViewById(R.id.tv_clear_history).getVisibility());
    }
}
