/*
 * Drives the app's in-app browsers, WebViewKT and the older WebActivity, under Robolectric against
 * the test server reached through post and server. Each test starts a screen with the extras html
 * and title, then acts through its views, dialogs, the shadow WebView's registered JavaScript
 * interfaces and its web and chrome clients. It checks what the screen loaded, toasted or started,
 * and the static App.loginMdl and App.mlocation. The helpers are shared: article opens WebViewKT
 * on the first article the server lists, customerServiceTab and customerPageUrl reach the
 * customer-service page by the tab or by its address, and answer and setInfo rebuild the
 * javascript: calls the app loads back into a page.
 */
package com.belrero.fs_android.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.FeedBackDetailActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.VideoActivity;
import com.belrero.fs_android.activity.WebActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.dialog.ShareDialog;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.fragment.WebViewFragment;
import com.belrero.fs_android.model.HtmlMdl;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.util.SpUtils;
import com.belrero.locmap.model.LocationMDL;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The in-app browser: customer service, share, the page bridge of WebViewKT, video, the older WebActivity. */
public class BrowserTest extends AppTest {

    /**
     * The shadow records the last URL passed to the view; the app's replies into a page arrive
     * here as javascript: URLs, which answer, setInfo and the bridge tests compare against.
     */
    private static String loaded(View web) {
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    /** WebViewKT with a news article, as ConsultMsgFragment opens one. */
    private WebViewKT article() throws Exception {
        // Page 1 of list type 1013002 with an empty keyword; the test opens whatever the server
        // lists first, and an empty data array throws at getJSONObject(0).
        JSONObject a = post("UserMessage/getServerInfo", Map.of("page", "1", "type", "1013002", "flag", "2071001", "keyword", ""))
                .getJSONArray("data").getJSONObject(0);
        // Later tests read html back from getIntent as the address that is shared and pushed into
        // history, so it must be the article's url.
        return start(WebViewKT.class, new Intent(app, WebViewKT.class).putExtra("html", a.getString("url"))
                .putExtra("img", a.getString("jpgurl")).putExtra("isShare", true).putExtra("title", a.getString("title")));
    }

    @Test
    public void customerServiceTabAndTheHomeButton() throws Exception {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        main.findViewById(R.id.rb_3).performClick();
        // The tab's fragment appears only after the click, so the web view is looked up under
        // await rather than at once.
        await(() -> main.findViewById(R.id.wvweb) != null);
        assertEquals("客服服务", text(main.findViewById(R.id.mFragment), R.id.tvbaseTitle));
        // Not logged in, the tab loads BaseApi.MAIN_SERVICE exactly, with no ?time= query, unlike
        // the 客服 button below.
        assertEquals(BaseApi.MAIN_SERVICE, loaded(main.findViewById(R.id.wvweb)));

        // the home page's 客服 button: log in first, then the address the server gives
        main.findViewById(R.id.rb_1).performClick();
        await(() -> main.findViewById(R.id.kefu) != null);
        main.findViewById(R.id.kefu).performClick();
        // getLatestDialog gives the most recent dialog shown, which must be the login prompt the
        // click opened.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("很抱歉，该功能需要您登录后才能使用哦", text(prompt.getWindow().getDecorView(), R.id.tv_content));
        prompt.dismiss();
        // After sign-in the same button no longer prompts but starts WebViewKT.
        LoginMdl me = signIn("13800002001", "abc123");
        main.findViewById(R.id.kefu).performClick();
        // The start comes after the address is fetched, so the test waits for a pending start
        // before next takes it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        WebViewKT web = next(main, WebViewKT.class);
        // The expected address is asked of the server again with the same userid instead of being
        // written into the test.
        String url = post("CustomerServer/getCustomerUrl", Map.of("userid", me.userid)).getJSONObject("data").getString("customerurl");
        // Only the prefix up to ?time= is compared, so the value after it is left unchecked.
        assertTrue(loaded(web.findViewById(R.id.webview)).startsWith(url + "?time="));
        assertEquals("客服服务", text(web.getWindow().getDecorView(), R.id.tvbaseTitle));
    }

    @Test
    public void shareAnArticle() throws Exception {
        WebViewKT web = article();
        web.findViewById(R.id.llShare).performClick();
        Dialog board = ShadowDialog.getLatestDialog();
        // The board must be a ShareDialog, so that tvWeChatMsg below is its own row.
        assertTrue(board instanceof ShareDialog);
        board.findViewById(R.id.tvWeChatMsg).performClick();
        // Choosing a target closes the board before the share is sent.
        assertFalse(board.isShowing());
        // The share leaves as a system chooser that wraps an ACTION_SEND intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String title = text(web.getWindow().getDecorView(), R.id.tvbaseTitle);
        // The subject is compared with the title bar's text, not the title extra, and only the end
        // of the text with the html extra, since more may come before it.
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(web.getIntent().getStringExtra("html")));

        // closing the board shares nothing
        web.findViewById(R.id.llShare).performClick();
        // The board is fetched again as the latest dialog; ivClose closes it without a target.
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // getNextStartedActivity consumed the earlier chooser, so null here proves the close
        // started nothing.
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void pageBridge() throws Exception {
        WebViewKT web = article();
        // The interface is fetched by the name the page calls it under and cast to WebViewKT's own
        // class; its methods are then called directly, as the page's JavaScript would.
        WebViewKT.SmartJSInterFace page = (WebViewKT.SmartJSInterFace) shadowOf((WebView) web.findViewById(R.id.webview))
                .getJavascriptInterface("uroadplus_share_android");
        page.settitle("石湾服务区");
        assertEquals("石湾服务区", text(web.getWindow().getDecorView(), R.id.tvbaseTitle));

        // the page's own share: without an image it goes with the app's picture
        page.share("https://example.org/page", "路况", "今日路况", "");
        // The text joins title, description and url with newlines in that order: share(url, "路况",
        // "今日路况", "") gives "路况\n今日路况\n" + url, the url last though it is passed first.
        Intent send = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("路况\n今日路况\nhttps://example.org/page", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(" 分享成功", toast());

        // navigate: from where the device is; without a fix yet it says so
        LocationMDL here = new LocationMDL();
        // App.mlocation is the shared static the navigation reads; a fresh LocationMDL with no
        // coordinates set gets the no-location toast.
        App.mlocation = here;
        page.OpenNaVi("石湾服务区", 23.01, 113.08);
        assertEquals("无法获取到地理位置", toast());
        // The coordinates are set on the same object without assigning App.mlocation again, and
        // that is enough for the next call.
        here.setLatitude(23.02);
        here.setLongitude(113.12);
        page.OpenNaVi("石湾服务区", 23.01, 113.08);
        assertEquals("路线规划：我的位置 → 石湾服务区", toast());

        page.goBack();
        // isFinishing is awaited, not asserted at once, after goBack.
        await(web::isFinishing);

        // the page finds the login stale: logged out, to the login screen
        signIn("13800002002", "abc123");
        // Storing the login under loginMsg as well lets the test see reLogin clear both the static
        // and the stored copy.
        SpUtils.writeObject(app, "loginMsg", App.loginMdl);
        // A second WebViewKT is opened because the first one is finishing.
        WebViewKT again = article();
        ((WebViewKT.SmartJSInterFace) shadowOf((WebView) again.findViewById(R.id.webview)).getJavascriptInterface("uroadplus_share_android")).reLogin();
        assertNull(App.loginMdl);
        assertNull(SpUtils.readObject(app, "loginMsg"));
        assertTrue(again.isFinishing());
        // The screen started after the close must be LoginKT.
        next(again, LoginKT.class);
    }

    @Test
    public void aComplaintsVideoPlays() throws Exception {
        LoginMdl me = signIn("13800002003", "abc123");
        // the video goes up as ComplaintsSubmitActivity sends it
        RequestBody file = RequestBody.create(MediaType.parse("video/mp4"), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The upload is a multipart form with type 2 and a file part, posted with OkHttp directly,
        // since post takes only a Map of strings.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "2")
                .addFormDataPart("file", "clip.mp4", file).build();
        String video;
        // try-with-resources closes the response; data.url is the address the server kept for the
        // clip, reused below as the complaint's video.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "UploadOss/AliuploadFile").post(body).build()).execute()) {
            video = JSONObject.parseObject(r.body().string()).getJSONObject("data").getString("url");
        }
        // The cover address is built from the server base by swapping the /ApiServer/index.php/
        // path for /img/cover.png on the same host.
        String cover = server.baseUrl().replace("/ApiServer/index.php/", "/img/cover.png");
        post("Complain/addComplain", Map.of("userid", me.userid, "type", "2067001", "content", "收费站排队太久", "video", video, "videoPic", cover));
        // The complaint's id comes from the server's first stored complaint.
        String id = server.complaints().get(0).getString("id");

        FeedBackDetailActivity detail = start(FeedBackDetailActivity.class, new Intent(app, FeedBackDetailActivity.class).putExtra("complainId", id));
        // llVideo turns visible only once the detail has loaded with a video, so the test waits on
        // it before the click.
        await(() -> detail.findViewById(R.id.llVideo).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.flVideo).performClick();
        VideoActivity player = next(detail, VideoActivity.class);
        VideoView view = player.findViewById(R.id.videoView);
        // The player is given the uploaded address itself.
        assertEquals(video, shadowOf(view).getVideoURIString());
        // The prepared and error callbacks are fired by hand through the listeners the shadow
        // stored; a null player is passed to both.
        shadowOf(view).getOnPreparedListener().onPrepared(null);
        assertTrue(view.isPlaying());
        // Once prepared, the progress bar is hidden and the video plays.
        assertEquals(View.GONE, player.findViewById(com.belrero.lib.R.id.progressBar).getVisibility());
        shadowOf(view).getOnErrorListener().onError(null, 1, 0);
        assertEquals("此视频无法播放...", toast());
        player.findViewById(R.id.tvBack).performClick();
        assertTrue(player.isFinishing());
    }

    /** The web view of the main screen's 客服 tab, once the tab shows it. */
    private WebView customerServiceTab() {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        main.findViewById(R.id.rb_3).performClick();
        await(() -> main.findViewById(R.id.wvweb) != null);
        return main.findViewById(R.id.wvweb);
    }

    /** The customer-service page's address, as the server gives it to a user not logged in. */
    private String customerPageUrl() throws Exception {
        // The userid is sent empty, so this is the address for no login.
        return post("CustomerServer/getCustomerUrl", Map.of("userid", "")).getJSONObject("data").getString("customerurl");
    }

    @Test
    public void olderBrowserOpensItsPage() throws Exception {
        String url = customerPageUrl();
        WebActivity web = start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("title", "客服服务").putExtra("html", url));
        // WebActivity loads the html extra exactly as given, with no ?time= query, unlike
        // WebViewKT.
        assertEquals(url, loaded(web.findViewById(R.id.wvweb)));
        // the customer-service page talks by voice: the speech engine is set up with the app's key
        assertTrue(SpeechUtility.getUtility() != null);
        // llbase_left is the bar's left button; one click finishes the screen.
        web.findViewById(R.id.llbase_left).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void olderBrowsersPageBridge() throws Exception {
        String url = customerPageUrl();
        WebActivity web = start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("title", "客服服务").putExtra("html", url));
        WebView view = web.findViewById(R.id.wvweb);
        ((WebActivity.SmartJSInterFace) shadowOf(view).getJavascriptInterface("uroadplus_share_android")).settitle("石湾服务区");
        // WebActivity's title view is tvbase_title, not tvbaseTitle as in WebViewKT.
        assertEquals("石湾服务区", text(web, R.id.tvbase_title));

        // the page asks who is logged in: nobody yet, so it hears nothing; then the user's details
        WebActivity.JSInterface page = (WebActivity.JSInterface) shadowOf(view).getJavascriptInterface("uroadhtml");
        page.uroadplus_login();
        // With a condition true at once, await is only a pause point before the check that nothing
        // new was loaded.
        await(() -> true);
        assertEquals(url, loaded(view));
        LoginMdl me = signIn("13800002005", "abc123");
        page.uroadplus_login();
        await(() -> loaded(view).startsWith("javascript:"));
        // Once signed in, the same call loads setInfo's exact string.
        assertEquals(setInfo(me), loaded(view));
    }

    /**
     * A link to another host is loaded in place: that page hears nothing of who is logged in, by
     * either call; back on the screen's own page, it is told again.
     */
    private void anotherHostHearsNothing(WebView view, Runnable login, Runnable loginCall, LoginMdl me) {
        // own is read before anything else is loaded, so it is the screen's own page.
        String own = loaded(view), other = "https://other.example/page";
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The client is driven by hand: shouldOverrideUrlLoading for the other host, then
        // onPageStarted to report it as the page now shown.
        client.shouldOverrideUrlLoading(view, other);
        client.onPageStarted(view, other, null);
        login.run();
        // loginCall is the JSON form of the same request, {"fun":"login"}, sent through the
        // screen's other entry point.
        loginCall.run();
        await(() -> true);
        // The loaded URL still being other proves neither call sent a javascript: reply.
        assertEquals(other, loaded(view));
        // Only onPageStarted for own is replayed, without loading it, and that alone makes login
        // answer again.
        client.onPageStarted(view, own, null);
        login.run();
        await(() -> loaded(view).startsWith("javascript:"));
        assertEquals(setInfo(me), loaded(view));
    }

    @Test
    public void pagesOfAnotherHostGetNoLoginDetails() throws Exception {
        LoginMdl me = signIn("13800002006", "abc123");
        String url = customerPageUrl();
        WebActivity older = start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("title", "客服服务").putExtra("html", url));
        WebView view = older.findViewById(R.id.wvweb);
        WebActivity.JSInterface page = (WebActivity.JSInterface) shadowOf(view).getJavascriptInterface("uroadhtml");
        // Runnables let one helper drive both screens; the older browser's JSON call goes through
        // uroadplus_fun, the tab's through uroadplus_yyf.
        anotherHostHearsNothing(view, page::uroadplus_login, () -> page.uroadplus_fun("{\"fun\":\"login\"}"), me);

        // The tab screen is built after WebActivity with the same user still signed in, so both
        // get the same setInfo string.
        WebView tab = customerServiceTab();
        WebViewFragment.JSInterface service = (WebViewFragment.JSInterface) shadowOf(tab).getJavascriptInterface("uroadhtml");
        anotherHostHearsNothing(tab, service::uroadplus_login, () -> service.uroadplus_yyf("{\"fun\":\"login\"}"), me);
    }

    private static String setInfo(LoginMdl me) {
        // userid, username and phone, each in double quotes, in that order: userid 7, username u
        // and phone 1 give javascript:uroadplus_web_setInfo("7","u","1").
        return "javascript:uroadplus_web_setInfo(\"" + me.userid + "\",\"" + me.username + "\",\"" + me.phone + "\")";
    }

    /** One press of back: down and up, as the system hands it to the screen. */
    private static void pressBack(Activity screen) {
        // Down then up are sent in order, so a screen acting on either event sees one press.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackOnePageAtATime() throws Exception {
        WebViewKT web = article();
        WebView view = web.findViewById(R.id.webview);
        // Three entries are pushed, the article and two pages on the test server's host, leaving
        // two steps back before the first entry.
        shadowOf(view).pushEntryToHistory(web.getIntent().getStringExtra("html"));
        shadowOf(view).pushEntryToHistory(server.baseUrl().replace("/ApiServer/index.php/", "/page/a"));
        shadowOf(view).pushEntryToHistory(server.baseUrl().replace("/ApiServer/index.php/", "/page/b"));
        pressBack(web);
        // Each press while there is history calls goBack once on the view, counted by the shadow,
        // and keeps the screen open.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        pressBack(web);
        assertEquals(2, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // At the first entry there is nothing to go back to, so the third press finishes the
        // screen.
        pressBack(web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void fileInputOfTheBrowser() throws Exception {
        WebViewKT web = article();
        fileInput(web, web.findViewById(R.id.webview));
    }

    @Test
    public void fileInputOfTheOlderBrowser() throws Exception {
        String url = customerPageUrl();
        WebActivity web = start(WebActivity.class, new Intent(app, WebActivity.class).putExtra("title", "客服服务").putExtra("html", url));
        fileInput(web, web.findViewById(R.id.wvweb));
    }

    /** A page's file input: the user refuses the permissions, then grants them and takes a photo. */
    private void fileInput(Activity screen, WebView view) {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<Uri[]> files = new ArrayList<>();
        // files::add is the page's callback, so each answer becomes one list entry.
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, files::add, null);
        // The denial is delivered straight to the screen's result handler with request code 1.
        screen.onRequestPermissionsResult(1, perms, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // answered at once, so the page's next file input works
        assertEquals(1, files.size());
        assertNull(files.get(0));

        // Granted before the second call, so this time the chooser is started.
        shadowOf(app).grantPermissions(perms);
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, files::add, null);
        ShadowActivity.IntentForResult chooser;
        // Activities started for result before the chooser are skipped until the ACTION_CHOOSER
        // one.
        do {
            chooser = shadowOf(screen).getNextStartedActivityForResult();
        } while (!Intent.ACTION_CHOOSER.equals(chooser.intent.getAction()));
        // the camera answers with an empty intent: the photo is in the file it was given
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent());
        assertEquals(2, files.size());
        // The URI handed to the page equals the camera's EXTRA_OUTPUT, so the app answers with the
        // file it chose and not the empty result intent.
        assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), files.get(1)[0]);
    }

    /** Leaving a browser gives back the audio focus that it took when it paused, so other apps play on. */
    @Test
    public void closedBrowsersGiveBackTheAudioFocus() throws Exception {
        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        String url = customerPageUrl();
        for (Class<? extends Activity> browser : List.of(WebViewKT.class, WebActivity.class)) {
            Intent intent = new Intent(app, browser).putExtra("title", "客服服务").putExtra("html", url);
            // setup, pause, stop and destroy run the whole lifecycle in one chain, with no
            // assertion in between.
            Robolectric.buildActivity(browser, intent).setup().pause().stop().destroy();
            // assertSame compares listener instances: the last focus request's listener must be
            // the one abandoned, and the class's simple name is the failure message; each loop
            // pass compares only the latest request.
            assertSame(browser.getSimpleName(), audio.getLastAudioFocusRequest().listener, audio.getLastAbandonedAudioFocusListener());
        }
    }
    /** Runs a call of the page and returns what the app calls back into the page with. */
    private HtmlMdl answer(WebView web, Runnable call, String callback) {
        // before is taken first so the wait below ends only on a new load.
        String before = loaded(web);
        call.run();
        // The call must load something other than before, or the wait does not end.
        await(() -> !Objects.equals(before, loaded(web)));
        String js = loaded(web);
        // The whole js is the failure message, so a wrong callback name shows what was loaded.
        assertTrue(js, js.startsWith("javascript:" + callback + "('"));
        // The JSON is cut between ' and the closing '): 13 is javascript: (11) plus ( and the
        // quote, and 2 is the quote and ); for uroadplus_yyf_success, 21 long, it starts at index
        // 34.
        return new Gson().fromJson(js.substring(callback.length() + 13, js.length() - 2), HtmlMdl.class);
    }

    @Test
    public void customerPageBridge() throws Exception {
        LoginMdl me = signIn("13800002004", "abc123");
        WebView web = customerServiceTab();
        WebViewFragment.JSInterface page = (WebViewFragment.JSInterface) shadowOf(web).getJavascriptInterface("uroadhtml");

        page.uroadplus_login();
        await(() -> loaded(web).startsWith("javascript:"));
        assertEquals(setInfo(me), loaded(web));
        // The JSON login call answers through uroadplus_yyf_success with the user's userid and
        // pushid in data.
        HtmlMdl login = answer(web, () -> page.uroadplus_yyf("{\"fun\":\"login\"}"), "uroadplus_yyf_success");
        assertEquals(me.userid, login.data.userid);
        assertEquals(me.pushid, login.data.pushid);
        // checkRecord goes through uroadplus_fun, the other entry point, yet answers through the
        // same success callback with data.scope true.
        assertTrue(answer(web, () -> page.uroadplus_fun("{\"fun\":\"checkRecord\",\"data\":{\"success\":\"true\"}}"), "uroadplus_yyf_success").data.scope);

        // a file input without the album permission is answered at once, so the next one works
        List<Uri[]> files = new ArrayList<>();
        // No permission has been granted yet in this test.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, files::add, null);
        assertEquals(1, files.size());
        assertNull(files.get(0));

        // a voice message: without storage the page hears why; with the permissions it is recorded
        // and goes up to the server, and the page gets its address
        String start = "{\"fun\":\"startRecord\",\"data\":{\"success\":\"true\"}}";
        // Without storage, startRecord answers through uroadplus_yyf_fail with data.msg giving the
        // reason.
        assertEquals("no storage permission", answer(web, () -> page.uroadplus_yyf(start), "uroadplus_yyf_fail").data.msg);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        assertEquals("startRecord", answer(web, () -> page.uroadplus_yyf(start), "uroadplus_yyf_success").fun);
        HtmlMdl stop = answer(web, () -> page.uroadplus_yyf("{\"fun\":\"stopRecord\",\"data\":{\"success\":\"true\"}}"), "uroadplus_yyf_success");
        // data.url of the stopRecord answer is fetched; its first four bytes reading RIFF show
        // that a recording was uploaded there.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(stop.data.url).build()).execute()) {
            assertEquals("RIFF", new String(r.body().bytes(), 0, 4, "US-ASCII"));
        }

        // calls without content, and the login call once logged out, send nothing back
        String last = loaded(web);
        // {} has no fun field.
        page.uroadplus_fun("{}");
        // Clearing App.loginMdl directly is the logout here.
        App.loginMdl = null;
        page.uroadplus_login();
        await(() -> true);
        // The loaded URL is unchanged after both calls, so neither sent a reply.
        assertEquals(last, loaded(web));
    }
}
