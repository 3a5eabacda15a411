package com.belrero.fs_android.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.MessageApi;
import com.belrero.fs_android.httpApi.UserApi;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.util.encrypt.AESHelper;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.encrypt.SecurityUtil;

import org.robolectric.shadows.ShadowToast;

/** The home tab as the start leaves it: consent given, events loaded. */
abstract class HomeCase extends AppTest {
    static final double LAT = 23.0215, LNG = 113.1214;

    MainTabActivity home() {
        consent();
        MainTabActivity main = start(MainTabActivity.class);
        RecyclerView events = main.findViewById(R.id.rvEventList);
        await(() -> events.getChildCount() > 0);
        // without a location permission the start asks for one
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /**
     * AppTest.signIn asks for the register code with UserApi.sendCodeParams, which sends the image
     * code only for type 7; the register screen asks through MessageApi, as here.
     */
    LoginMdl signedIn(String phone) throws Exception {
        String sha1 = SecurityUtil.EncoderBySHA1("abc123");
        post(MessageApi.Companion.getGetCaptcha(), MessageApi.Companion.getCaptchaParams(phone));
        post(MessageApi.Companion.getSendSMSCode(), MessageApi.Companion.sendSMSCodeParams(phone, "1", server.captcha(phone)));
        post(UserApi.Companion.getRegister(), UserApi.Companion.registerParams(phone, sha1, "test-device", "0", server.smsCode(phone)));
        post(UserApi.Companion.getSendCode(), UserApi.Companion.sendCodeParams(phone, "7", "foshan001"));
        JSONObject reply = post(UserApi.Companion.getLogin(), UserApi.Companion.loginParams(
                AESHelper.AES_CBC_Encrypt(phone, "AES_KEY_PLACEHOLDER"), sha1, "test-device", server.smsCode(phone)));
        App.loginMdl = FastJsonUtils.parseDataObjectJSON(reply, LoginMdl.class);
        return App.loginMdl;
    }

    /** Lets half a second pass, long enough for any reply from the server to arrive and be handled. */
    void settle() {
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    /** Taps the item at this position of a list, as a finger would. */
    void tap(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The latest toast's text; the app's own toasts carry it in their view (DialogHelper.showShortTost). */
    String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView(), R.id.tvMsg);
    }

    /** Nothing was asked to start. */
    boolean nothingStarted(Activity from) {
        return shadowOf(from).peekNextStartedActivity() == null;
    }
}
