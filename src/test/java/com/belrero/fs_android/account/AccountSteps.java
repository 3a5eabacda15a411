package com.belrero.fs_android.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.dialog.PromptDialogV2;
import com.belrero.fs_android.httpApi.UserApi;
import com.belrero.fs_android.kt.UserInfoKT;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Steps the account tests share: reaching the "我的" tab, answering captchas, reading the server. */
abstract class AccountSteps extends AppTest {
    static final String PHONE = "13800000001";
    static final String PHONE2 = "13900000002";
    static final String PWD = "Abc123!@";
    static final String NEW_PWD = "Xyz789#$";

    /** A user registered on the server and logged out. */
    String registered(String phone, String pwd) throws Exception {
        String userid = signIn(phone, pwd).userid;
        post(UserApi.Companion.getLogout(), UserApi.Companion.logoutParams(userid, "0"));
        App.loginMdl = null;
        return userid;
    }

    /** The main screen on its "我的" tab. */
    MainTabActivity meTab() {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        main.findViewById(R.id.rb_4).performClick();
        await(() -> main.findViewById(R.id.tvUserName) != null);
        return main;
    }

    /** The profile, reached from the "我的" tab by the user's name. */
    UserInfoKT profile() {
        MainTabActivity main = meTab();
        main.findViewById(R.id.tvUserName).performClick();
        return next(main, UserInfoKT.class);
    }

    /** The screen behind comes to the front again, as when the one on top of it closes. */
    static void back(Activity behind) {
        ReflectionHelpers.callInstanceMethod(Activity.class, behind, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, behind, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
    }

    /** Answers the image captcha that the screen showed; returns the SMS code the server then sent. */
    String smsCode(String phone) {
        await(() -> ShadowDialog.getLatestDialog() instanceof PromptDialogV2 && ShadowDialog.getLatestDialog().isShowing()
                && server.captcha(phone) != null);
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertTrue(captcha.findViewById(R.id.ed_content).getWidth() > 0 && captcha.findViewById(R.id.btn_send).getHeight() > 0);
        ((EditText) captcha.findViewById(R.id.ed_content)).setText(server.captcha(phone));
        captcha.findViewById(R.id.btn_send).performClick();
        await(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    JSONObject user(String phone) {
        for (JSONObject u : server.users()) if (phone.equals(u.getString("phone"))) return u;
        throw new AssertionError("no user with phone " + phone);
    }

    /** Whether a toast showed this text: the app's own toasts carry it in the view_toast layout. */
    boolean toasted(String text) {
        for (Toast toast : shadowOf(app).getShownToasts()) {
            View view = toast.getView();
            if (view != null && text.contentEquals(((TextView) view.findViewById(R.id.tvMsg)).getText())) return true;
        }
        return ShadowToast.showedToast(text);
    }

    void assertToast(String text) {
        assertTrue("no toast " + text, toasted(text));
    }
}
