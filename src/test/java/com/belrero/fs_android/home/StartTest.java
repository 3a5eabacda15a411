/*
 * Checks the launch path. SplashActivity, started with the launcher Intent, shows a consent
 * dialog. Agreeing stores firstopen as "0" and moves on to MainTabActivity, whose event list and
 * accident count are compared with server replies. Refusing kills the process and finishes without
 * opening anything. The last test checks that each of the four bottom tabs shows its fragment.
 * forgetKill runs after each test and clears ShadowProcess's kill records, so a kill from one test
 * is not seen by the next.
 */
package com.belrero.fs_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.SplashActivity;
import com.belrero.fs_android.fragment.MainFragment;
import com.belrero.fs_android.fragment.MsgListFragment;
import com.belrero.fs_android.fragment.UserFragment;
import com.belrero.fs_android.fragment.WebViewFragment;
import com.belrero.fs_android.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Map;

/** The start: consent on first open, then the main tab screen with the home filled from the server. */
public class StartTest extends AppTest {

    @After
    public void forgetKill() {
        ShadowProcess.clearKilledProcesses();
    }

    private SplashActivity launch() {
        // The Intent a tap on the app icon would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(SplashActivity.class, launch);
    }

    @Test
    public void consentLeadsToTheHomeFilledFromTheServer() throws Exception {
        // The same point as HomeCase's LAT and LNG, written out because this class extends AppTest
        // directly.
        setLocation(23.0215, 113.1214);
        SplashActivity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals(app.getString(R.string.splash_consent), text(consent.getWindow().getDecorView(), R.id.tv_content));
        find(consent.getWindow().getDecorView(), "同意").performClick();
        assertEquals("0", SpUtils.get(app, "firstopen"));
        // The switch to the main screen comes after the click, so the test waits for it.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainTabActivity main = next(splash, MainTabActivity.class);
        assertTrue(splash.isFinishing());

        RecyclerView events = main.findViewById(R.id.rvEventList);
        TextView accidents = main.findViewById(R.id.accidentNumb);
        ViewGroup marquee = main.findViewById(R.id.xMarqueeView);
        // Waits for both lists, since the checks below read both.
        await(() -> events.getChildCount() > 0 && marquee.getChildCount() > 0);
        JSONObject home = post("Home/getEventList", Map.of("tag", "")).getJSONObject("data");
        assertEquals(home.getJSONArray("roadEvent").size(), events.getAdapter().getItemCount());
        JSONObject traffic = post("Traffic/getMainInfo", Map.of("latitude", "23.0215", "longitude", "113.1214", "flag", "2071001"))
                .getJSONObject("data").getJSONObject("traffic");
        assertEquals(traffic.getString("accidentnum"), accidents.getText().toString());
    }

    @Test
    public void refusingConsentLeaves() {
        SplashActivity splash = launch();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        await(() -> true);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(splash.isFinishing());
        // firstopen stays empty, so the consent would be asked again.
        assertEquals("", SpUtils.get(app, "firstopen"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachTabOpensItsFragment() {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        int[] tabs = {R.id.rb_1, R.id.rb_2, R.id.rb_3, R.id.rb_4};
        Class<?>[] fragments = {MainFragment.class, MsgListFragment.class, WebViewFragment.class, UserFragment.class};
        // Goes from the last tab to the first, so rb_1 is clicked after another tab was shown
        // rather than first.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            await(() -> true);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.mFragment);
            assertEquals(fragments[i], shown.getClass());
            // The fragment must be resumed, not merely added.
            assertTrue(shown.isResumed());
        }
        assertFalse(main.isFinishing());
    }
}
