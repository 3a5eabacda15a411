/*
 * Covers the me tab and the screens behind it: what the tab shows and where each row leads, with
 * and without a session. It also covers avatar and nickname changes, the settings page (about,
 * cache, push switch, log out), the older PersonCenterKT screen, and WeChat login when WeChat is
 * not installed. Navigation is checked through Robolectric's record of started activities and
 * services instead of running each target; `opened` clicks one view and takes the intent it
 * started. Log-out tests check the same three places as the account tests: App.loginMdl, the
 * SpUtils "loginMsg" copy and the server's online flag.
 */
package com.belrero.fs_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.YMService;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MsgCenterActivity;
import com.belrero.fs_android.activity.MyComplaintsActivity;
import com.belrero.fs_android.activity.SaveFeedBackActivity;
import com.belrero.fs_android.activity.SplashActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.ComplainApi;
import com.belrero.fs_android.kt.AboutKT;
import com.belrero.fs_android.kt.ChangeName;
import com.belrero.fs_android.kt.EtcListKt;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.kt.PersonCenterKT;
import com.belrero.fs_android.kt.ReportKT;
import com.belrero.fs_android.kt.UserInfoKT;
import com.belrero.fs_android.kt.UserSettingKT;
import com.belrero.fs_android.util.SpUtils;
import com.belrero.fs_android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Jobs 33–34 and the "我的" tab: profile, settings, log out, the old personal centre, WeChat. */
public class ProfileTest extends AccountSteps {

    @Test
    public void meTabShowsTheUserAndRoutesEachRow() throws Exception {
        String userid = signIn(PHONE, PWD).userid;
        // one unread message: the answer to a complaint
        post(ComplainApi.Companion.getAddComplain(), ComplainApi.Companion.addComplainParams(userid, "2067001", "路面有坑", "", "", "", ""));
        // The complaint's id comes from the server's stored list, whose only entry is the one just
        // posted.
        post(ComplainApi.Companion.getGetComplainDetail(), Map.of("id", server.complaints().get(0).getString("id")));
        MainTabActivity main = meTab();
        // The header shows the user name and phone the server holds for the signed-in user.
        assertEquals("用户0001", text(main, R.id.tvUserName));
        assertEquals(PHONE, text(main, R.id.tvPhone));
        TextView unread = main.findViewById(R.id.ll_content).findViewById(R.id.redpoint);
        // The unread badge fills in after a request, so the test waits until it is visible before
        // reading the count.
        await(() -> unread.getVisibility() == View.VISIBLE);
        assertEquals("1", unread.getText().toString());

        // rows[i] must open screens[i], so the two arrays keep the same length and order. The head
        // image and the phone both lead to the profile.
        int[] rows = {R.id.llMsg, R.id.llReport, R.id.llRescue, R.id.llFeedBack, R.id.llMyEtc, R.id.llSetting, R.id.ivHead, R.id.tvPhone};
        Class<?>[] screens = {MsgCenterActivity.class, ReportKT.class, SaveFeedBackActivity.class, MyComplaintsActivity.class,
                EtcListKt.class, UserSettingKT.class, UserInfoKT.class, UserInfoKT.class};
        // opened takes each intent as it goes, so every row's check sees only its own start.
        for (int i = 0; i < rows.length; i++) assertEquals(screens[i].getName(), opened(main, rows[i]).getComponent().getClassName());
        // The report row must pass the extra "bool" as false; the default of true means a missing
        // extra fails too.
        assertFalse(opened(main, R.id.llReport).getBooleanExtra("bool", true));

        // logged out, every row asks for the log in
        App.loginMdl = null;
        // Clearing the static model is enough, since the tab checks for a session at click time.
        for (int row : rows) assertEquals(LoginKT.class.getName(), opened(main, row).getComponent().getClassName());
    }

    @Test
    public void profileAvatarAndNickname() throws Exception {
        signIn(PHONE, PWD);
        UserInfoKT info = profile();
        assertEquals("用户0001", text(info, R.id.user_name));
        assertEquals(PHONE, text(info, R.id.user_phone));

        // The avatar row asks for content with a result; the test answers that request itself.
        info.findViewById(R.id.ll_img).performClick();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Registers a content Uri with the shadow resolver so the activity can read an 8x8 PNG
        // from it, as a gallery pick would deliver.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png()));
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The upload is asynchronous, and the success toast marks its end.
        await(() -> toasted("头像修改成功"));
        String icon = user(PHONE).getString("iconfile");
        // The stored icon URL must be under the server's files path, built by replacing
        // ApiServer/index.php/ in baseUrl with files/; on failure the message shows the URL.
        assertTrue(icon, icon.startsWith(server.baseUrl().replace("ApiServer/index.php/", "files/")));
        // The local model takes the same URL as the server.
        assertEquals(icon, App.loginMdl.iconfile);

        info.findViewById(R.id.ll_name).performClick();
        ChangeName name = next(info, ChangeName.class);
        type(name, R.id.nickname, "高速行者");
        name.findViewById(R.id.btn_name).performClick();
        await(name::isFinishing);
        assertEquals("高速行者", user(PHONE).getString("username"));
        // Returning to the profile shows the new nickname without a new login.
        back(info);
        assertEquals("高速行者", text(info, R.id.user_name));
    }

    @Test
    public void settingsAboutClearCacheAndPushSwitch() throws Exception {
        signIn(PHONE, PWD);
        UserSettingKT settings = settings();
        settings.findViewById(R.id.ll_about).performClick();
        AboutKT about = next(settings, AboutKT.class);
        assertTrue(text(about, R.id.app_version).startsWith("版本:"));
        // The title's top lies above the back button's bottom, so both sit in the same bar instead
        // of being stacked.
        assertTrue(about.findViewById(R.id.tvbaseTitle).getTop() < about.findViewById(R.id.baseback).getBottom());

        settings.findViewById(R.id.ll_clear).performClick();
        // Clearing the cache resets the figure to 0.0B and shows a toast.
        assertEquals("0.0B", text(settings, R.id.cache));
        assertToast("缓存已清除");

        // Empties the service log so the stop and the start below are the only entries.
        shadowOf(app).clearStartedServices();
        settings.findViewById(R.id.cbSwitch).performClick();
        // Turning push off stores pushSwitch as false and stops YMService; the read's default of
        // true means the key must have been written.
        assertFalse(SpUtils.getBoolean(app, "pushSwitch", true));
        assertEquals(YMService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // and it stays off at the next start
        SpUtils.writeObject(app, "loginMsg", App.loginMdl);
        // With a saved login but push off, the splash must start no service, unlike in the
        // saved-login test of the account tests.
        start(SplashActivity.class);
        assertNull(shadowOf(app).getNextStartedService());
        // Switching push back on starts YMService again.
        settings.findViewById(R.id.cbSwitch).performClick();
        assertEquals(YMService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        signIn(PHONE, PWD);
        // Saves the session so the log-out can be shown to delete it.
        SpUtils.writeObject(app, "loginMsg", App.loginMdl);
        MainTabActivity main = meTab();
        main.findViewById(R.id.llSetting).performClick();
        UserSettingKT settings = next(main, UserSettingKT.class);
        settings.findViewById(R.id.tvExit).performClick();
        // The exit row opens a confirm dialog, and its right button confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnComfirmRight).performClick();
        await(settings::isFinishing);

        assertNull(App.loginMdl);
        assertNull(SpUtils.readObject(app, "loginMsg"));
        assertFalse(user(PHONE).getBooleanValue("online"));
        back(main);
        // Back on the tab, the header shows the log-in prompt and the settings row is hidden.
        assertEquals("登录/注册", text(main, R.id.tvUserName));
        assertEquals(View.GONE, main.findViewById(R.id.llSetting).getVisibility());
    }

    @Test
    public void theExitDialogsCancelButtonKeepsTheUserLoggedIn() throws Exception {
        signIn(PHONE, PWD);
        UserSettingKT settings = settings();
        settings.findViewById(R.id.tvExit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Both buttons are looked up through the dialog window's decor view.
        View buttons = exit.getWindow().getDecorView();
        assertEquals("取消", text(buttons, R.id.btnComfirmLeft));
        assertEquals("确定", text(buttons, R.id.btnComfirmRight));
        buttons.findViewById(R.id.btnComfirmLeft).performClick();
        // The left button only closes the dialog and leaves the session alone.
        assertFalse(exit.isShowing());
        assertEquals(PHONE, App.loginMdl.phone);
    }

    @Test
    public void theOldPersonalCentreShowsTheUserAndLogsOut() throws Exception {
        signIn(PHONE, PWD);
        // Starts PersonCenterKT directly, since it is not reached from the me tab in these tests.
        PersonCenterKT centre = start(PersonCenterKT.class);
        assertEquals("用户0001", text(centre, R.id.name));
        assertEquals(PHONE, text(centre, R.id.phone));
        assertEquals(UserInfoKT.class.getName(), opened(centre, R.id.user_icon).getComponent().getClassName());
        assertEquals(UserSettingKT.class.getName(), opened(centre, R.id.ll_setting).getComponent().getClassName());
        assertEquals(EtcListKt.class.getName(), opened(centre, R.id.ll_mymsg).getComponent().getClassName());

        centre.findViewById(R.id.ll_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnComfirmRight).performClick();
        // Log-out here is asynchronous, and clearing the static model is the signal to wait for.
        await(() -> App.loginMdl == null);
        assertEquals("登录/注册", text(centre, R.id.name));
        assertFalse(user(PHONE).getBooleanValue("online"));
    }

    @Test
    public void theOldPersonalCentreSendsALoggedOutUserToTheLogIn() {
        PersonCenterKT centre = start(PersonCenterKT.class);
        // With no session, the user_msg area opens LoginKT.
        assertEquals(LoginKT.class.getName(), opened(centre, R.id.user_msg).getComponent().getClassName());
    }

    @Test
    public void weChatLoginWithoutWeChatInstalled() throws Exception {
        LoginKT login = start(LoginKT.class);
        login.findViewById(R.id.iv_wechat_login).performClick();
        // WeChat is not installed in the test device, so the button only shows a toast.
        assertToast("未安装微信客户端");

        // WeChat's answer to the authorization, sent through the SDK's channel, reaches WXEntryActivity
        SendAuth.Resp resp = new SendAuth.Resp();
        // The answer is a user cancel that carries the state string the login asked with.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.state = "foshanyixing_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send starts an activity in this app's package. The test takes that intent from the
        // shadow and starts WXEntryActivity with it, which toasts that authorization did not
        // finish and then closes.
        MMessageActV2.send(app, args);
        WXEntryActivity entry = start(WXEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertToast("微信授权未完成");
        assertTrue(entry.isFinishing());
    }

    /**
     * Reaches settings the way a user would, through the me tab's settings row.
     */
    private UserSettingKT settings() {
        MainTabActivity main = meTab();
        main.findViewById(R.id.llSetting).performClick();
        return next(main, UserSettingKT.class);
    }

    /** Clicks a row and returns the screen it asked for. */
    private static Intent opened(Activity screen, int row) {
        // The click must start an activity right away; otherwise the intent is null and the
        // caller's getComponent throws.
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses an 8x8 ARGB bitmap to PNG to get real image bytes; the quality argument has
        // no effect for PNG.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
