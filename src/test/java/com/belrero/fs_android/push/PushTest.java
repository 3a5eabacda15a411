/*
 * Drives the app's push handling under Robolectric: a custom message goes through the message
 * handler the app registered, becomes one notification, and a tap on it runs MainActivity, which
 * starts the tab screen with the named screen above it and then finishes. push() and tap() are
 * called in that order and share only the application and its notification manager. push() waits
 * for exactly one notification, so each test sends one message. The first test also checks that
 * YMService, started by the splash for a stored login, sets the user's pushid as alias and drops
 * it when destroyed; the second, that without a login no service starts and a page message opens
 * the web screen.
 */
package com.belrero.fs_android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.MainActivity;
import com.belrero.fs_android.R;
import com.belrero.fs_android.YMService;
import com.belrero.fs_android.activity.FeedBackDetailActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.SplashActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.util.SpUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Map;

/** Push: the service started at the start carries the user's alias and turns custom messages into notifications. */
public class PushTest extends AppTest {

    /** Hands a custom message to the handler that the app registered, and returns the notification it shows. */
    private Notification push(String payload) throws Exception {
        // The payload goes in as the text of body.custom with display_type custom, so
        // dealWithCustomMessage receives it as a custom message and not as a ready-made
        // notification.
        UMessage message = new UMessage(new JSONObject().put("display_type", "custom")
                .put("body", new JSONObject().put("custom", payload)));
        // Uses whatever handler is registered on the agent at this moment; both tests create a
        // YMService before calling this.
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, message);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The condition is exactly one, not at least one: a notification left over from earlier
        // would keep it false and the wait would not end.
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Taps the notification: MainActivity opens the tab screen and, above it, the screen that the message names. */
    private Intent tap(Notification notification) {
        // The saved intent is what the notification's PendingIntent launches; it has to target
        // MainActivity, which here only passes the user on.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), click.getComponent().getClassName());
        // setup() runs create, start and resume, and during these MainActivity starts the two
        // screens and finishes itself.
        Activity trampoline = Robolectric.buildActivity(MainActivity.class, click).setup().get();
        // the intents of startActivities come back top first
        Intent target = shadowOf(trampoline).getNextStartedActivity();
        // The second intent read back is the tab screen, which sits below the target in the back
        // stack.
        assertEquals(MainTabActivity.class.getName(), shadowOf(trampoline).getNextStartedActivity().getComponent().getClassName());
        assertTrue(trampoline.isFinishing());
        return target;
    }

    @Test
    public void aLoggedInUsersAliasAndAComplaintReplyThatOpensTheComplaint() throws Exception {
        LoginMdl me = signIn("13800003001", "abc123");
        // A real complaint is stored first so the push can carry its id, and its content can be
        // looked for on the detail screen later.
        post("Complain/addComplain", Map.of("userid", me.userid, "type", "2067001", "content", "收费站排队太久", "contactType", "1"));
        String id = server.complaints().get(0).getString("id");
        // The login is written to storage and the in-memory one cleared, so the only login the
        // splash can find is the stored one.
        SpUtils.writeObject(app, "loginMsg", me);
        App.loginMdl = null;
        consent();
        start(SplashActivity.class);
        // For that stored login the splash starts YMService; the second test shows that no service
        // starts without one.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(YMService.class.getName(), started.getComponent().getClassName());
        // create() runs the service's onCreate, after which the alias checked on the next line has
        // to be in place.
        ServiceController<YMService> service = Robolectric.buildService(YMService.class, started).create();
        assertEquals(me.pushid, PushAgent.getInstance(app).getAlias(me.pushid));
        // a second launch while the service runs leaves the service's handler in place
        start(SplashActivity.class);

        // menuid 2 with the complaint id as bussinessid sends the tap to the complaint detail
        // screen; title and descript become the notification's title and text.
        Notification n = push("{\"title\":\"吐槽回复\",\"descript\":\"您的吐槽已回复\",\"menuid\":\"2\",\"bussinessid\":\"" + id + "\"}");
        assertEquals("吐槽回复", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您的吐槽已回复", n.extras.getString(Notification.EXTRA_TEXT));
        Intent target = tap(n);
        FeedBackDetailActivity detail = start(FeedBackDetailActivity.class, target);
        await(() -> "收费站排队太久".contentEquals(((TextView) detail.findViewById(R.id.tvContent)).getText()));

        // the service stops at log out and takes the alias with it
        service.destroy();
        assertNull(PushAgent.getInstance(app).getAlias(me.pushid));
    }

    @Test
    public void withoutALoginNoServiceAndAPageMessageOpensTheBrowser() throws Exception {
        consent();
        start(SplashActivity.class);
        // With neither a stored nor an in-memory login, the splash starts no service.
        assertNull(shadowOf(app).getNextStartedService());

        // The service is created by hand only so that a message handler is registered before the
        // push.
        Robolectric.buildService(YMService.class).create();
        // menuid 1 together with a url sends the tap to the web screen instead of a detail screen.
        Intent target = tap(push("{\"title\":\"路况\",\"descript\":\"禅南高速畅通\",\"url\":\"https://example.org/road\",\"menuid\":\"1\"}"));
        assertEquals(WebViewKT.class.getName(), target.getComponent().getClassName());
        // The url travels as the html extra, and the payload's title becomes the web screen's
        // title.
        assertEquals("https://example.org/road", target.getStringExtra("html"));
        assertEquals("路况", text(start(WebViewKT.class, target), R.id.tvbaseTitle));
    }
}
