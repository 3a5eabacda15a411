/*
 * Checks the unread-message count on the main tab screen against the test server. Messages come
 * from server calls made as one user, a rescue request, a complaint and a report that a second
 * user comments on; then the tab screen is built and its two badges, the message list and the
 * screen each row opens are checked. Read marks are checked on the server's message records, and
 * the test pauses and resumes the activity before expecting the badges to go. form builds request
 * maps; tabBadge and openMe find the bar badge and open the fourth tab.
 */
package com.belrero.fs_android.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.FeedBackDetailActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MsgCenterActivity;
import com.belrero.fs_android.activity.SaveFeedBackActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.kt.ReportDetailKT;
import com.belrero.fs_android.model.LoginMdl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/** The message centre of the 我的 tab and the unread badges on the tab bar and in 我的. */
public class MessagesTest extends AppTest {

    private static Map<String, String> form(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Alternate entries are key then value: form("a", "1", "b", "2") gives {a=1, b=2}; a
        // repeated key keeps its later value, and an odd count throws at the last key.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static TextView tabBadge(MainTabActivity main) {
        // Searched under llBottom, since the 我的 fragment has its own view with the id redpoint.
        return main.findViewById(R.id.llBottom).findViewById(R.id.redpoint);
    }

    private void openMe(MainTabActivity main) {
        main.findViewById(R.id.rb_4).performClick();
        // llMsg exists only once the 我的 fragment is shown, so the test waits for it.
        await(() -> main.findViewById(R.id.llMsg) != null);
    }

    @Test
    public void eachKindOfMessageOpensItsScreenAndIsMarkedRead() throws Exception {
        // one message of each kind: a rescue step, the reply to a complaint, a comment on a report
        LoginMdl me = signIn("13800001001", "abc123");
        post("Rescue/rescueApplication", form("userid", me.userid, "lat", "23.02", "lng", "113.12", "locaddress", "禅南高速K6+500",
                "phone", "13800001001", "numberplate", "粤E12345", "cartype", "1", "zkrs", "2", "rescuetype", "2014001", "gdly", "2001002"));
        post("Complain/addComplain", form("userid", me.userid, "type", "2067001", "content", "收费站排队太久", "contactType", "1"));
        String complainId = server.complaints().get(0).getString("id");
        post("Complain/getComplainDetail", form("id", complainId));
        post("User/addMyTrafficReport", form("userid", me.userid, "eventtype", "1015002", "content", "追尾事故",
                "occplace", "禅南高速K6", "longitude", "113.12", "latitude", "23.02"));
        String reportid = server.reports().get(0).getString("reportid");
        LoginMdl other = signIn("13800001002", "abc123");
        post("User/commentReport", form("userid", other.userid, "content", "注意安全", "reportid", reportid));
        // The second sign-in replaced the login, so the first user is put back for the screen to
        // count their messages.
        App.loginMdl = me;
        consent();

        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        await(() -> tabBadge(main).getVisibility() == View.VISIBLE);
        // Three messages, one of each kind, give the badge text 3.
        assertEquals("3", tabBadge(main).getText().toString());
        openMe(main);
        // This redpoint is the one under mFragment, the 我的 page's, not the tab bar's.
        TextView meBadge = main.findViewById(R.id.mFragment).findViewById(R.id.redpoint);
        await(() -> meBadge.getVisibility() == View.VISIBLE);
        assertEquals("3", meBadge.getText().toString());

        main.findViewById(R.id.llMsg).performClick();
        MsgCenterActivity centre = next(main, MsgCenterActivity.class);
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // The wait for three children means every row is laid out before the loop reads them by
        // index.
        await(() -> list.getChildCount() == 3);
        Map<String, Intent> opened = new HashMap<>();
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(View.VISIBLE, row.findViewById(R.id.viewPoint).getVisibility());
            row.findViewById(R.id.tvDetail).performClick();
            // Intents are keyed by each row's tvStatus label, so the row order does not matter;
            // getNextStartedActivity takes each start in turn.
            opened.put(text(row, R.id.tvStatus), shadowOf(centre).getNextStartedActivity());
        }
        assertEquals(SaveFeedBackActivity.class.getName(), opened.get("救援进度").getComponent().getClassName());
        assertEquals(FeedBackDetailActivity.class.getName(), opened.get("吐槽回复").getComponent().getClassName());
        assertEquals(complainId, opened.get("吐槽回复").getStringExtra("complainId"));
        assertEquals(ReportDetailKT.class.getName(), opened.get("报料评论").getComponent().getClassName());
        assertEquals(reportid, opened.get("报料评论").getStringExtra("reportid"));
        // Opening the rows must mark every message read on the server, status 0.
        await(() -> server.messages().stream().allMatch(m -> m.getIntValue("status") == 0));

        // back on the tab screen: nothing unread, both badges go
        centre.finish();
        // Pausing and resuming the controller's activity gives it the chance to count again.
        controller.pause().resume();
        await(() -> tabBadge(main).getVisibility() == View.GONE && meBadge.getVisibility() == View.GONE);
    }

    @Test
    public void noLoginAndNoMessages() throws Exception {
        consent();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        MainTabActivity main = controller.get();
        assertEquals(View.GONE, tabBadge(main).getVisibility());
        openMe(main);
        main.findViewById(R.id.llMsg).performClick();
        // Without a login the message entry leads to LoginKT.
        next(main, LoginKT.class);

        signIn("13800001003", "abc123");
        // The signed-in state reaches the screen through a pause and resume before the second
        // click.
        controller.pause().resume();
        main.findViewById(R.id.llMsg).performClick();
        MsgCenterActivity centre = next(main, MsgCenterActivity.class);
        // The empty picture turns visible once the empty answer is in.
        await(() -> centre.findViewById(R.id.default_img).getVisibility() == View.VISIBLE);
        assertEquals("您暂无新的消息", text(centre.getWindow().getDecorView(), R.id.tvNoData));
        assertEquals(View.GONE, centre.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.GONE, tabBadge(main).getVisibility());
        // The new user has no messages on the server, which is why the list is empty.
        assertTrue(server.messages().isEmpty());
    }
}
