/*
 * Checks the home tab of MainTabActivity against the server's own replies. Each test reaches the
 * home through home(), sometimes after signIn and setLocation, then reads or taps views. It
 * compares what is shown, or the Intent that was started, with the JSON that post returns for the
 * matching request. Started activities are read off the activity's shadow and dialogs off
 * ShadowDialog, so nothing actually opens. Signed-in runs check where each menu tile leads and
 * signed-out runs check the login prompt. The last test runs with no location and expects every
 * location-bound part to stay empty.
 */
package com.belrero.fs_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.CommunicationActivity;
import com.belrero.fs_android.activity.ComplaintsSubmitActivity;
import com.belrero.fs_android.activity.HighSpeedSaveActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.NearbyTabActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.kt.HighWayScanKT;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.kt.NavigationKT;
import com.belrero.fs_android.kt.ReportSubmitKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** The home tab: traffic summary, road map, events, menu with its login gate, customer service, share. */
public class HomeTest extends HomeCase {
    /**
     * Tile labels in adapter order, so MENU[i] names the tile at position i. They serve only as
     * assertion messages, so a failure says which tile broke.
     */
    private static final String[] MENU = {"高速报料", "通讯索引", "高速导航", "高速快览", "高速救援", "我要吐槽", "路况播报"};

    @Test
    public void dashboardShowsTheTrafficAndEventsOfTheServer() throws Exception {
        // Set before home() starts the screen; the last test leaves it out and expects the
        // location-bound parts to stay empty.
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        ViewGroup marquee = main.findViewById(R.id.xMarqueeView);
        // The marquee fills only after the traffic reply is handled, so the counts below would
        // race without this wait.
        await(() -> marquee.getChildCount() > 0);
        // The float cast gives "23.0215" and "113.1214", the same strings StartTest sends
        // literally.
        JSONObject info = post("Traffic/getMainInfo", Map.of("latitude", "" + (float) LAT, "longitude", "" + (float) LNG, "flag", "2071001")).getJSONObject("data");
        JSONObject traffic = info.getJSONObject("traffic");
        assertEquals(traffic.getString("accidentnum"), text(main, R.id.accidentNumb));
        assertEquals(traffic.getString("constructionnum"), text(main, R.id.onstructionNumb));
        assertEquals(traffic.getString("congestionnum"), text(main, R.id.congestionNumb));
        assertEquals(traffic.getString("slowdistance"), text(main, R.id.slowDistance));
        // One marquee child per entry of traffic.info, and the first child carries the first
        // entry's title.
        assertEquals(traffic.getJSONArray("info").size(), marquee.getChildCount());
        assertEquals(traffic.getJSONArray("info").getJSONObject(0).getString("title"), text(marquee.getChildAt(0), R.id.event_title));
        RecyclerView services = main.findViewById(R.id.rvService);
        JSONArray nearest = info.getJSONArray("services");
        assertEquals(nearest.size(), services.getAdapter().getItemCount());
        assertEquals(nearest.getJSONObject(0).getString("name"), text(services.getChildAt(0), R.id.service_name1));
        // getRealCount is used rather than the adapter's count, which for a looping banner need
        // not equal the number of entries.
        assertEquals(info.getJSONArray("banner").size(), ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        // the road map: the config's zip, unzipped to external storage, shown in roadWeb
        WebView road = main.findViewById(R.id.roadWeb);
        // The page loads after the zip is fetched and unpacked, so the URL is null until then.
        await(() -> shadowOf(road).getLastLoadedUrl() != null);
        File svg = new File(Environment.getExternalStorageDirectory(), "fsandroid/roadmap.svg");
        assertEquals(Uri.fromFile(svg).toString(), shadowOf(road).getLastLoadedUrl());
        // Reading the file back proves real SVG was unpacked, not just that some URL was loaded.
        assertTrue(new String(Files.readAllBytes(svg.toPath()), StandardCharsets.UTF_8).contains("<svg"));
        // All five views must stay hidden on this screen.
        for (int id : new int[]{R.id.ivSvg, R.id.timeDivision, R.id.rescue, R.id.cbVoice, R.id.llMapTips}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }

        // the second event tab lists the toll-station events; one opens its page
        JSONObject events = post("Home/getEventList", Map.of("tag", "")).getJSONObject("data");
        JSONObject station = events.getJSONArray("stationEvent").getJSONObject(0);
        // Position 1 is the second event tab.
        tap(main.findViewById(R.id.rvEventTab), 1);
        RecyclerView list = main.findViewById(R.id.rvEventList);
        // Waiting on the first row's text as well as the count, because the count alone could
        // already match while the old list is still shown.
        await(() -> list.getAdapter().getItemCount() == events.getJSONArray("stationEvent").size()
                && text(list.getChildAt(0), R.id.tvDesc).equals("简述：" + station.getString("reportout")));
        tap(list, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), detail.getComponent().getClassName());
        // For an eventid of 42 the extra would be EVENT_DETAIL followed by "state=42&isAndroid=1".
        assertEquals(BaseApi.Companion.getEVENT_DETAIL() + "state=" + station.getString("eventid") + "&isAndroid=1", detail.getStringExtra("html"));
    }

    @Test
    public void menuOpensEveryScreenOnceSignedIn() throws Exception {
        // Signed in first, so none of the tiles is gated.
        signIn("13800001111", "abc123");
        setLocation(LAT, LNG);
        MainTabActivity main = home();
        // Screens for positions 0 to 5 in tile order. Position 6 is checked apart, because its
        // screen starts only after a server reply.
        Class<?>[] screens = {ReportSubmitKT.class, CommunicationActivity.class, NavigationKT.class, HighWayScanKT.class,
                HighSpeedSaveActivity.class, ComplaintsSubmitActivity.class};
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        for (int i = 0; i < screens.length; i++) {
            tap(menu, i);
            // getNextStartedActivity consumes the Intent, so each pass reads only the one its own
            // tap produced.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(MENU[i], screens[i].getName(), opened.getComponent().getClassName());
        }
        // the traffic broadcast asks the server for its stream first
        tap(menu, 6);
        // peek waits without consuming, leaving the Intent for the next line.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), video.getComponent().getClassName());
        assertEquals(post("Traffic/getTrafficVideo", Map.of("userid", App.loginMdl.userid)).getJSONObject("data").getString("url"), video.getStringExtra("VideoUrl"));
    }

    @Test
    public void signedOutTheGatedEntriesAskForALogin() {
        MainTabActivity main = home();
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        // The gated tiles; tile 1 is checked below as one that is open.
        for (int i : new int[]{0, 4, 5, 6}) {
            tap(menu, i);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(MENU[i], prompt.isShowing());
            assertEquals("很抱歉，该功能需要您登录后才能使用哦", text(prompt.getWindow().getDecorView(), R.id.tv_content));
            // While the prompt shows, the tap must not have started anything.
            assertTrue(MENU[i], nothingStarted(main));
            // The positive button is used to close the prompt. The negative one is the button that
            // opens the login screen, as the end of this test shows.
            prompt.findViewById(R.id.btn_positive).performClick();
        }
        // the open entries need no login
        tap(menu, 1);
        assertEquals(CommunicationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the customer service asks for a login too; the prompt's login button opens the login screen
        main.findViewById(R.id.kefu).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_negative).performClick();
        assertEquals(LoginKT.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTrafficBroadcastTileShowsItsOwnIcon() {
        MainTabActivity main = home();
        RecyclerView menu = main.findViewById(R.id.rvMainMenu);
        // The holder at position 6 exists only once the menu is laid out.
        await(() -> menu.findViewHolderForAdapterPosition(6) != null);
        ImageView icon = menu.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ivIcon);
        // Compares the resource the drawable was made from, not its pixels.
        assertEquals(R.mipmap.zhibo, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void customerServiceAndShare() throws Exception {
        signIn("13800002222", "abc123");
        MainTabActivity main = home();
        main.findViewById(R.id.kefu).performClick();
        // The chat page opens only after the URL comes back from the server.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent kefu = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), kefu.getComponent().getClassName());
        assertEquals(post("CustomerServer/getCustomerUrl", Map.of("userid", App.loginMdl.userid)).getJSONObject("data").getString("customerurl"), kefu.getStringExtra("html"));

        main.findViewById(R.id.ivShare).performClick();
        // Picks the message option of the share dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvWeChatMsg).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(BaseApi.Companion.getEVENT()));
    }

    @Test
    public void withoutALocationTheHomeWaitsAndRescueAsksToRetry() throws Exception {
        // Signed in but never located, so only the missing location can explain the empty parts.
        signIn("13800003333", "abc123");
        MainTabActivity main = home();
        // Lets any server reply arrive first, so "empty" below means nothing came rather than not
        // yet.
        settle();
        assertEquals("", text(main, R.id.tvLocation));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.xMarqueeView)).getChildCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvService)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rvNearbyList)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.llWeatherTips).getVisibility());
        tap(main.findViewById(R.id.rvMainMenu), 4);
        // Rescue, tile 4, answers with a retry toast instead of opening its screen.
        assertEquals("未获取地理位置 请点击重试", toast());
        assertTrue(nothingStarted(main));
        // the full nearby lists ask nothing either
        main.findViewById(R.id.tvNearbyMore).performClick();
        NearbyTabActivity nearby = next(main, NearbyTabActivity.class);
        settle();
        // Only pages 0 and 1 of the full lists are checked.
        for (int i = 0; i < 2; i++) {
            assertEquals(0, NearbyTest.page(nearby, i).getAdapter().getItemCount());
        }
    }
}
