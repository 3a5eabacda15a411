/*
 * Sends requests through BaseBelreroActivity from a Probe screen to the test server of the base
 * class, and checks which callback each request reaches. Probe logs every callback with its id and
 * marks any that ran off the main looper. Each test waits with await until the log reaches the
 * expected size, then compares entries. The cases are a form post, a path with nothing behind it,
 * a handler that throws, a stopped server and no network at all.
 */
package com.belrero.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.httpApi.VehicleApi;
import com.belrero.lib.activity.BaseBelreroActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** BaseBelreroActivity's requests: what goes out, and which callback gets what comes back. */
public class RequestTest extends AppTest {

    /** A screen that only records its callbacks, and where each ran. */
    public static class Probe extends BaseBelreroActivity {
        /**
         * Entries are in arrival order, and an entry has an off-main prefix only when the callback
         * ran away from the main looper.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * When true, the reply handler logs first and then throws, to see where a failing
         * handler's exception ends up.
         */
        boolean throwOnReply;

        @Override
        public void OnHttpTaskComplete(String result, String id) {
            record("complete " + id + " " + result);
            if (throwOnReply) throw new IllegalStateException("parse error");
        }

        @Override
        public void OnHttpFailure(String id) {
            record("failure " + id);
        }

        @Override
        public void OnHttpNetWork(String id) {
            record("network " + id);
            // Calls super so that the base screen still shows its no-network toast, which the last
            // test reads.
            super.OnHttpNetWork(id);
        }

        private void record(String call) {
            calls.add((Looper.myLooper() == Looper.getMainLooper() ? "" : "off-main ") + call);
        }
    }

    @Test
    public void formPostReachesServerAsStringsAndReplyComesBackWithItsId() {
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        HashMap<String, Object> params = new HashMap<>();
        params.put("hphm", "粤E12345");
        params.put("hpzl", "02");
        // vin goes in as an Integer.
        params.put("vin", 1234);
        probe.doRequest(VehicleApi.Companion.getQueryETC(), params, "query-1");
        // The expected entry has no off-main prefix, so the reply is delivered on the main thread.
        await(() -> !probe.calls.isEmpty());
        // the server finds the card only if vin arrived as the text "1234"
        assertEquals(1, probe.calls.size());
        assertTrue(probe.calls.get(0), probe.calls.get(0).startsWith("complete query-1 {\"status\":\"OK\""));
        assertTrue(probe.calls.get(0).contains("\"etcnum\":\"44010000000000000001\""));
    }

    @Test
    public void transportErrorsAndFailingHandlersReachOnHttpFailure() throws Exception {
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        // The API path is swapped for files/none on the same server, and the test expects that
        // request to reach OnHttpFailure.
        probe.doAllUrlRequest(server.baseUrl().replace("ApiServer/index.php/", "files/none"), new HashMap<>(), "missing");
        await(() -> probe.calls.size() == 1);
        // With throwOnReply set, colours is first logged as complete, and the exception from the
        // handler then yields a failure for the same id, which makes entries 2 and 3.
        probe.throwOnReply = true;
        probe.doRequest(VehicleApi.Companion.getGetCarColor(), new HashMap<>(), "colours");
        await(() -> probe.calls.size() == 3);
        // Once the server is stopped, the next connection fails, and that becomes the fourth
        // entry.
        server.stop();
        probe.doRequest(VehicleApi.Companion.getGetCarColor(), new HashMap<>(), "refused");
        await(() -> probe.calls.size() == 4);
        assertEquals("failure missing", probe.calls.get(0));
        assertTrue(probe.calls.get(1).startsWith("complete colours "));
        assertEquals("failure colours", probe.calls.get(2));
        assertEquals("failure refused", probe.calls.get(3));
    }

    @Test
    public void noNetworkReachesOnHttpNetWorkAndSendsNothing() {
        Probe probe = Robolectric.buildActivity(Probe.class).setup().get();
        // Clearing the active network makes the request stop before anything is sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        probe.doRequest(VehicleApi.Companion.getGetImageCode(), new HashMap<>(), "image");
        await(() -> true);
        assertEquals(List.of("network image"), probe.calls);
        // The toast uses a custom view that holds its message in tvMsg.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tvMsg);
        assertEquals("网络异常，请检查网络", toast.getText().toString());
        // imageCode stays null, which shows the server never received the image-code request.
        assertNull(server.imageCode());
    }
}
