/*
 * Checks the home menu's 路况播报 item and the MoreActivity grid with and without a signed-in user.
 * Items that need a login show a PromptDialog, which assertPrompt finds, checks and dismisses.
 * After signIn the same items start WebViewKT with the user id, location or page URL in their
 * extras. click finds a grid item by its label and taps its item_fun view. news finds a
 * TravelConsulKT tab's list by the fragment's type argument, and the convenience services are
 * reached from the grid as well.
 */
package com.belrero.fs_android.highway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.HandyActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MoreActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.dialog.PromptDialog;
import com.belrero.fs_android.kt.TravelConsulKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.view.EnhanceTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 24–26 and travel consult: the traffic video from the home menu, and the "more" screen
 * with the convenience services, travel consult, e-shop, parking and the mini-program.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class MoreTest extends AppTest {
    /**
     * Text every login PromptDialog must show; assertPrompt compares against it.
     */
    private static final String LOGIN_PROMPT = "很抱歉，该功能需要您登录后才能使用哦";

    @Test
    public void trafficVideoFromHomeMenuNeedsLogin() throws Exception {
        MainTabActivity main = start(MainTabActivity.class);
        shadowOf(main).clearNextStartedActivities();
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        await(() -> menu.getChildCount() > 0);
        // item stays null if no menu row carries the label, and the test then fails at the tap.
        View item = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("路况播报".equals(text(menu.getChildAt(i), R.id.tvName))) item = menu.getChildAt(i);
        }
        item.performClick();
        // Without a login the item shows the prompt and starts nothing.
        assertPrompt();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        signIn("13800000024", "pass24");
        item.performClick();
        // After signing in, the page starts only after a wait, so it is peeked before next() takes
        // it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        WebViewKT video = next(main, WebViewKT.class);
        String url = server.baseUrl().replace("/ApiServer/index.php/", "/page/trafficVideo");
        // The video page loads the server base with the path swapped for /page/trafficVideo.
        assertEquals(url, shadowOf((WebView) video.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("路况播报", text(video.getWindow().getDecorView(), R.id.tvbaseTitle));
    }

    @Test
    public void moreScreenItemsWithAndWithoutLogin() throws Exception {
        // The location set here is what the parking link's coordinates are checked against.
        setLocation(23.0215, 113.1214);
        consent();
        start(MainTabActivity.class);
        await(() -> App.mlocation != null);
        MoreActivity more = start(MoreActivity.class);
        GridView grid = more.findViewById(R.id.gridView);
        // The grid has ten items whether or not a user is signed in.
        assertEquals(10, grid.getAdapter().getCount());

        click(grid, "电子商城");
        assertPrompt();
        click(grid, "车易管");
        // The mini-program item shows a custom install toast in tvMsg and starts nothing.
        assertTrue(ShadowToast.showedCustomToast("请安装微信客户端", com.belrero.lib.R.id.tvMsg));
        assertEquals(null, shadowOf(more).getNextStartedActivity());

        LoginMdl user = signIn("13800000026", "pass26");
        click(grid, "电子商城");
        Intent web = shadowOf(more).getNextStartedActivity();
        // The e-shop link carries the user id and isShow=1, then a time value that changes on each
        // run, hence startsWith.
        assertTrue(web.getStringExtra("html").startsWith("https://eshop.example/EShopPage/#/?userid=" + user.userid + "&isShow=1&time="));
        click(grid, "智慧停车");
        web = shadowOf(more).getNextStartedActivity();
        // The parking link carries the user id and the coordinates set at the start.
        assertTrue(web.getStringExtra("html").contains("userid=" + user.userid + "&myLatitude=23.0215&myLongitude=113.1214"));
        click(grid, "路况播报");
        await(() -> shadowOf(more).peekNextStartedActivity() != null);
        web = shadowOf(more).getNextStartedActivity();
        // The traffic video URL travels in the VideoUrl extra, not in html.
        assertEquals(server.baseUrl().replace("/ApiServer/index.php/", "/page/trafficVideo"), web.getStringExtra("VideoUrl"));
        click(grid, "客服服务");
        await(() -> shadowOf(more).peekNextStartedActivity() != null);
        assertEquals("客服服务", shadowOf(more).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void convenienceServices() {
        MoreActivity more = start(MoreActivity.class);
        click((GridView) more.findViewById(R.id.gridView), "交管服务");
        HandyActivity handy = next(more, HandyActivity.class);
        RecyclerView list = handy.findViewById(R.id.handy_service);
        // The convenience list has three entries; 事故快处 is the second.
        await(() -> list.getChildCount() == 3);
        assertEquals("便捷服务", text(handy.getWindow().getDecorView(), R.id.base_header_title));
        assertEquals("事故快处", text(list.getChildAt(1), R.id.title_first));
        assertEquals("轻微事故线上快速处理", text(list.getChildAt(1), R.id.title_second));
        list.getChildAt(1).performClick();
        Intent web = shadowOf(handy).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), web.getComponent().getClassName());
        // The accident page is the server base with the path swapped for /page/accident.
        assertEquals(server.baseUrl().replace("/ApiServer/index.php/", "/page/accident"), web.getStringExtra("html"));
        assertEquals("事故快处", web.getStringExtra("title"));
    }

    @Test
    public void travelConsultTabs() {
        MoreActivity more = start(MoreActivity.class);
        click((GridView) more.findViewById(R.id.gridView), "出行资讯");
        TravelConsulKT consult = next(more, TravelConsulKT.class);
        TabLayout tabs = ((EnhanceTabLayout) consult.findViewById(R.id.mEnhanceTabLayout)).getTabLayout();
        assertEquals("新闻关注", tabs.getTabAt(1).getText().toString());

        // Each news tab is a fragment with a type argument; 1013001 is the first tab's list.
        ListView tips = news(consult, "1013001");
        await(() -> items(tips) == 2);
        assertEquals("高速公路行车安全距离", text(tips.getChildAt(0), R.id.content));
        // Selecting the second tab brings up the fragment of type 1013002 and its list.
        tabs.getTabAt(1).select();
        ListView latest = news(consult, "1013002");
        await(() -> items(latest) == 1);
        assertEquals("禅南高速石湾服务区完成升级改造", text(latest.getChildAt(0), R.id.content));
        latest.performItemClick(latest.getChildAt(0), 0, 0);
        Intent web = shadowOf(consult).getNextStartedActivity();
        assertEquals(server.baseUrl().replace("/ApiServer/index.php/", "/news/N3"), web.getStringExtra("html"));
        // News links open the server's /news/ page for the item, with sharing turned on.
        assertTrue(web.getBooleanExtra("isShare", false));
    }

    /** The news list of the tab of this type, once its page has come. */
    private ListView news(TravelConsulKT consult, String type) {
        // A one-slot array, since the lambda cannot assign a local variable.
        ListView[] list = new ListView[1];
        await(() -> {
            for (Fragment f : consult.getSupportFragmentManager().getFragments()) {
                // Skips fragments without arguments or whose view isn't built yet, and keeps
                // polling until the matching list exists.
                if (f.getArguments() != null && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.lv_load_more);
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    private static void click(GridView grid, String label) {
        // Only laid-out cells are searched; a match taps item_fun, the view that carries the
        // click, not the cell.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (label.equals(text(grid.getChildAt(i), R.id.text))) {
                grid.getChildAt(i).findViewById(R.id.item_fun).performClick();
                return;
            }
        }
        // A label with no laid-out cell fails at once.
        throw new AssertionError("no item " + label);
    }

    private static void assertPrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Takes the first shown PromptDialog still on screen. Dismissing it keeps a later
            // assertPrompt from passing on this same dialog.
            if (d instanceof PromptDialog && d.isShowing()) {
                assertEquals(LOGIN_PROMPT, text(d.getWindow().getDecorView(), R.id.tv_content));
                d.dismiss();
                return;
            }
        }
        throw new AssertionError("no login prompt");
    }
}
