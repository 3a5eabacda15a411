/*
 * Checks SearchKeywordActivity, opened from the home's search bar. A typed and submitted keyword
 * fills an ExpandableListView, whose groups are compared with the Home/keywordSearch reply.
 * Tapping the first child of each group is checked for the screen and extras it starts. Further
 * tests cover a blank keyword, which is refused with a toast and sends nothing, a search with no
 * location, a word that finds nothing, and a keyword made of a semicolon.
 */
package com.belrero.fs_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MapGuideActivity;
import com.belrero.fs_android.activity.SearchKeywordActivity;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.kt.HighWayScanKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.SearchMDL;

import org.junit.Test;

import java.util.Map;

/** The home's search bar: one keyword across roads, news, events, service areas and toll stations. */
public class SearchTest extends HomeCase {

    private SearchKeywordActivity openSearch() {
        MainTabActivity main = home();
        main.findViewById(R.id.llTopSearch).performClick();
        return next(main, SearchKeywordActivity.class);
    }

    /**
     * Each call returns the same view, looked up by id, so earlier references see later results
     * too.
     */
    private ExpandableListView search(SearchKeywordActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_keyword)).setText(keyword);
        View button = activity.findViewById(R.id.tv_search);
        // performClick fires even on a hidden view, so this check keeps the tap honest to what a
        // finger could reach.
        assertTrue(button.isShown());
        button.performClick();
        return activity.findViewById(R.id.elv_search_result);
    }

    /** Taps a result row, as ExpandableListView reports it. */
    private Intent open(SearchKeywordActivity activity, ExpandableListView results, int group) {
        // performItemClick takes a flat list position, so child 0 of the group is packed and then
        // flattened.
        int flat = results.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0));
        results.performItemClick(null, flat, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachKindOfResultOpensItsScreen() throws Exception {
        setLocation(LAT, LNG);
        SearchKeywordActivity activity = openSearch();
        ExpandableListView results = search(activity, "禅");
        await(() -> results.getExpandableListAdapter() != null);
        // The location goes as "lng,lat", as on the nearby screen.
        JSONObject found = post("Home/keywordSearch", Map.of("keyword", "禅", "location", LNG + "," + LAT, "channel", "2071001")).getJSONObject("data");
        ExpandableListAdapter groups = results.getExpandableListAdapter();
        String[] titles = {"高速", "资讯", "路况信息", "收费站"};
        // JSON keys in the same order as the group titles; note the capital in "Info".
        String[] keys = {"road", "Info", "event", "station"};
        assertEquals(titles.length, groups.getGroupCount());
        for (int g = 0; g < titles.length; g++) {
            // Joining title and count makes a failure message name the group.
            assertEquals(titles[g] + "=" + found.getJSONArray(keys[g]).size(), titles[g] + "=" + groups.getChildrenCount(g));
            assertEquals(titles[g], groups.getGroup(g));
        }

        Intent road = open(activity, results, 0);
        assertEquals(HighWayScanKT.class.getName(), road.getComponent().getClassName());
        assertEquals(found.getJSONArray("road").getJSONObject(0).getString("roadoldid"), road.getStringExtra("roadoldid"));
        Intent news = open(activity, results, 1);
        assertEquals(WebViewKT.class.getName(), news.getComponent().getClassName());
        assertEquals(found.getJSONArray("Info").getJSONObject(0).getString("url"), news.getStringExtra("html"));
        Intent event = open(activity, results, 2);
        assertEquals(BaseApi.Companion.getEVENT_DETAIL() + "state=" + found.getJSONArray("event").getJSONObject(0).getString("eventid") + "&isAndroid=1",
                event.getStringExtra("html"));
        Intent station = open(activity, results, 3);
        assertEquals(MapGuideActivity.class.getName(), station.getComponent().getClassName());
        // A toll station opens the map with type 0.
        assertEquals(0, station.getIntExtra("type", -1));

        // a service area opens on the map, without the phone rows of a petrol station
        ExpandableListView services = search(activity, "服务区");
        // Waits for a new adapter object, since the view still holds the first search's one.
        await(() -> services.getExpandableListAdapter() != groups);
        // The last group is taken as the service areas, which the next checks confirm.
        int group = services.getExpandableListAdapter().getGroupCount() - 1;
        SearchMDL service = (SearchMDL) services.getExpandableListAdapter().getChild(group, 0);
        assertEquals("服务区", services.getExpandableListAdapter().getGroup(group));
        services.performItemClick(null, services.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)), 0);
        MapGuideActivity guide = next(activity, MapGuideActivity.class);
        assertEquals(service.name, text(guide, R.id.tv_name));
        assertEquals(View.GONE, guide.findViewById(R.id.phone).getVisibility());
    }

    @Test
    public void aBlankKeywordIsRefusedAndNoLocationStillSearches() {
        SearchKeywordActivity activity = openSearch();
        // Spaces alone count as a blank keyword.
        ExpandableListView results = search(activity, "   ");
        assertEquals("请输入关键字！", toast());
        settle();
        // Still null after settle, so no result was ever shown.
        assertNull(results.getExpandableListAdapter());
        // without a location the search goes out with an empty one
        ExpandableListView found = search(activity, "禅城收费站");
        await(() -> found.getExpandableListAdapter() != null);
        assertEquals(1, found.getExpandableListAdapter().getGroupCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_not_result).getVisibility());
        // a word nothing holds says so
        search(activity, "不存在的地点");
        await(() -> activity.findViewById(R.id.tv_not_result).getVisibility() == View.VISIBLE);
        // results is the same view as found, so it shows this last search.
        assertEquals(0, results.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void aKeywordOfSemicolonsIsSearched() {
        SearchKeywordActivity activity = openSearch();
        ExpandableListView results = search(activity, ";");
        await(() -> results.getExpandableListAdapter() != null);
        // A single semicolon still gets an adapter, along with the no-result text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_not_result).getVisibility());
    }
}
