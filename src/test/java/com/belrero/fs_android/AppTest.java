package com.belrero.fs_android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;


import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.httpApi.MessageApi;
import com.belrero.fs_android.httpApi.UserApi;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.util.encrypt.AESHelper;
import com.belrero.lib.data.Constant;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.encrypt.SecurityUtil;
import com.belrero.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The host's part for job tests: the stand-in server in-process on a free port with the app
 * pointed at it, the device's location, and waiting on the main looper for replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new StubServer();
        server.start(0);
        Constant.BASE_URL = server.baseUrl();
        BaseApi.Companion.setLOAD_TO_OSS(server.ossUrl());
        App.loginMdl = null;
        App.mlocation = null;
        // SpUtils keeps the preferences of the first application it saw; each test has its own
        java.lang.reflect.Field prefs = com.belrero.fs_android.util.SpUtils.class.getDeclaredField("sPref");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // and its own process, where push is not yet initialised
        java.lang.reflect.Field push = com.belrero.fs_android.helper.PushHelper.class.getDeclaredField("initialized");
        push.setAccessible(true);
        push.set(null, false);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // a new bus per test, so screens of an earlier test receive no events
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Runs the main looper until the condition holds: replies arrive from OkHttp's threads, and
     * the looper's clock moves on 50 ms a turn, so delayed work runs too.
     */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting on the main looper");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /**
     * Starts the activity that {@code from} asks to start, as the system would, once it has asked
     * (the system's permission prompt is not a screen of the app and is passed over).
     */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] asked = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    asked[0] = i;
                    return true;
                }
            }
            return false;
        });
        Intent intent = asked[0];
        if (intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return start(expected, intent);
    }

    /** Destroys the screens that have finished, as the system does soon after. */
    protected void destroyFinished() {
        for (Iterator<ActivityController<?>> it = screens.iterator(); it.hasNext(); ) {
            ActivityController<?> screen = it.next();
            if (screen.get().isFinishing()) {
                screen.destroy();
                it.remove();
            }
        }
    }

    /** The device's position, as the GPS reports it, with the location permission granted. */
    protected void setLocation(double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Consent given, as SplashDialog's agree button leaves it. */
    protected void consent() {
        com.belrero.fs_android.util.SpUtils.put(app, "firstopen", "0");
    }

    /** Registers a user on the server and logs in, through the app's own request builders. */
    protected LoginMdl signIn(String phone, String password) throws Exception {
        String sha1 = SecurityUtil.EncoderBySHA1(password);
        post(MessageApi.Companion.getGetCaptcha(), MessageApi.Companion.getCaptchaParams(phone));
        post(MessageApi.Companion.getSendSMSCode(), MessageApi.Companion.sendSMSCodeParams(phone, "1", server.captcha(phone)));
        post(UserApi.Companion.getRegister(), UserApi.Companion.registerParams(phone, sha1, "test-device", "0", server.smsCode(phone)));
        post(UserApi.Companion.getSendCode(), UserApi.Companion.sendCodeParams(phone, "7", "foshan001"));
        JSONObject reply = post(UserApi.Companion.getLogin(), UserApi.Companion.loginParams(
                AESHelper.AES_CBC_Encrypt(phone, "AES_KEY_PLACEHOLDER"), sha1, "test-device", server.smsCode(phone)));
        App.loginMdl = FastJsonUtils.parseDataObjectJSON(reply, LoginMdl.class);
        return App.loginMdl;
    }

    /** Phone, password and the SMS code sent for this log in, typed on the log-in screen. */
    protected void fillLogin(LoginKT login, String phone, String pwd) {
        type(login, R.id.phone, phone);
        type(login, R.id.password, pwd);
        login.findViewById(R.id.tvSendCode).performClick();
        await(() -> server.smsCode(phone) != null);
        type(login, R.id.verifycode, server.smsCode(phone));
    }

    /** A form POST to the server, outside any screen. */
    protected JSONObject post(String path, Map<?, ?> params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<?, ?> e : params.entrySet()) form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject reply = JSONObject.parseObject(response.body().string());
            if (!FastJsonUtils.getJsonStatu(reply)) fail(path + ": " + reply);
            return reply;
        }
    }

    /** What the server hands out at a URL. */
    protected static byte[] download(String url) throws Exception {
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** The width and height of the picture that the server hands out at a URL, as "400x300". */
    protected static String pictureSize(String url) throws Exception {
        java.awt.image.BufferedImage picture = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(download(url)));
        return picture.getWidth() + "x" + picture.getHeight();
    }

    /**
     * The device's media store, as the pickers' callers read it (rows of _id and _data, the
     * file's path, in the columns asked for); {@link #mediaFile} puts a file in it and returns its content Uri.
     */
    public static class MediaStoreProvider extends android.content.ContentProvider {
        private final java.util.List<String> paths = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String sort) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection != null ? projection : new String[]{"_id", "_data"});
            String last = uri.getLastPathSegment();
            for (int i = 0; i < paths.size(); i++) {
                boolean match = last.matches("\\d+") ? Long.parseLong(last) == i + 1 : args == null || paths.get(i).equals(args[0]);
                if (match) cursor.newRow().add("_id", i + 1).add("_data", paths.get(i));
            }
            return cursor;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            paths.add(values.getAsString("_data"));
            return android.content.ContentUris.withAppendedId(uri, paths.size());
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MediaStoreProvider mediaStore;

    /** The device's media store, for the app's own code to enter and look up files in. */
    protected void useMediaStore() {
        if (mediaStore == null) mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
    }

    /** A file on the device, entered in the media store; its content Uri. */
    protected android.net.Uri mediaFile(java.io.File file) {
        useMediaStore();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DATA, file.getPath());
        return app.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** A picture file on the device. */
    protected File image(String name) throws Exception {
        File f = new File(app.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A video file with the length and first frame that the device's decoder reports for it. */
    protected File video(String name, long millis) throws Exception {
        File f = new File(app.getExternalCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 1, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return f;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The items in a list's adapter, its footer (a LoadMoreListView's) left out. */
    protected static int items(ListView list) {
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** The item rows that a list has laid out, its footer left out. */
    protected static int shownRows(ListView list) {
        return list.getAdapter() == null ? 0 : Math.min(list.getChildCount(), items(list) - list.getFirstVisiblePosition());
    }

    /** The latest toast's text, also where a toast shows it in a view of its own (DialogHelper's, utilcode's). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    /** The list row (a direct child of the list) that shows the text. */
    protected static View item(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** The text view under v that shows the text. */
    protected static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Answers the picker that the activity opened with what the user picked. */
    protected void answerPick(Activity activity, Intent result) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }
}
