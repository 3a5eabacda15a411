/*
 * Drives the account screens through Robolectric by clicking and typing in real activities. Each
 * test then checks the result in three places: the static App.loginMdl or App.registerMdl session,
 * the copy SpUtils saved under "loginMsg", and the user records held by `server`. The inherited
 * steps supply the fixtures PHONE, PWD, NEW_PWD and PHONE2, read back the SMS code issued for a
 * number, and let `await` wait for asynchronous requests to finish. Passwords are compared as
 * SecurityUtil's SHA1 encoding, because that is what the server record holds. Flows start from the
 * me tab through meTab, or directly with start, and `next` moves on to the activity a screen has
 * just launched.
 */
package com.belrero.fs_android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.R;
import com.belrero.fs_android.YMService;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.SetPasswordActivity;
import com.belrero.fs_android.activity.SplashActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.kt.BindPhoneActivity;
import com.belrero.fs_android.kt.ChangePwsKT;
import com.belrero.fs_android.kt.LoginKT;
import com.belrero.fs_android.kt.ModifyPwsKt;
import com.belrero.fs_android.kt.RegisterKT;
import com.belrero.fs_android.kt.UserInfoKT;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.fs_android.util.SpUtils;
import com.belrero.lib.util.encrypt.SecurityUtil;
import com.belrero.lib.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 27–32: register, log in (and the saved login at the next start), passwords, phone binding. */
public class AccountTest extends AccountSteps {
    @Test
    public void register() {
        // Starts from the me tab so the whole chain from the user-name header to login to register
        // is exercised, not RegisterKT on its own.
        MainTabActivity main = meTab();
        main.findViewById(R.id.tvUserName).performClick();
        LoginKT login = next(main, LoginKT.class);
        login.findViewById(R.id.ll_register).performClick();
        RegisterKT register = next(login, RegisterKT.class);
        type(register, R.id.phone, PHONE);
        // Asks for the SMS code first; smsCode then reads the code issued for PHONE and types it
        // in.
        register.findViewById(R.id.text_get_code).performClick();
        type(register, R.id.code, smsCode(PHONE));
        type(register, R.id.password, PWD);
        type(register, R.id.confirm_password, PWD);
        register.findViewById(R.id.btn_register).performClick();
        // The register screen finishes only after its request succeeds, so waiting for isFinishing
        // is waiting for the server round trip.
        await(register::isFinishing);

        JSONObject user = user(PHONE);
        // The server record holds the SHA1 encoding of PWD, not PWD itself.
        assertEquals(SecurityUtil.EncoderBySHA1(PWD), user.getString("password"));
        // App.registerMdl must carry the id the server assigned, which shows the client kept the
        // response.
        assertEquals(user.getString("userid"), App.registerMdl.userid);
    }

    @Test
    public void registerRejectsEmptyPhoneDifferentPasswordsAndWrongCode() {
        RegisterKT register = start(RegisterKT.class);
        // With the phone field empty, the code request is refused with a toast that is checked
        // right after the click.
        register.findViewById(R.id.text_get_code).performClick();
        assertToast("请输入手机号码");

        type(register, R.id.phone, PHONE);
        register.findViewById(R.id.text_get_code).performClick();
        String code = smsCode(PHONE);
        type(register, R.id.password, PWD);
        // The confirm field differs from the password, and the mismatch toast is checked at once,
        // before any waiting.
        type(register, R.id.confirm_password, NEW_PWD);
        type(register, R.id.code, code);
        register.findViewById(R.id.btn_register).performClick();
        assertToast("两次密码不一致，请重新输入");

        type(register, R.id.confirm_password, PWD);
        // Appending a digit turns the issued code into one the server rejects, while the passwords
        // now match.
        type(register, R.id.code, code + "0");
        register.findViewById(R.id.btn_register).performClick();
        // A wrong code is not caught on the device: the click shows the LoadingDialog, and the
        // test waits for the request behind it to close it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        await(() -> !loading.isShowing());
        // The refused registration keeps the screen open and stores no user.
        assertFalse(register.isFinishing());
        assertTrue(server.users().isEmpty());
    }

    @Test
    public void registerShowsWhyTheServerRefused() {
        // Follows the same wrong-code path as above, but here it checks that the server's refusal
        // text reaches the user; await is needed because the toast arrives after the request.
        RegisterKT register = start(RegisterKT.class);
        type(register, R.id.phone, PHONE);
        register.findViewById(R.id.text_get_code).performClick();
        String code = smsCode(PHONE);
        type(register, R.id.password, PWD);
        type(register, R.id.confirm_password, PWD);
        type(register, R.id.code, code + "0");
        register.findViewById(R.id.btn_register).performClick();
        await(() -> toasted("验证码错误或已失效"));
    }

    @Test
    public void logIn() throws Exception {
        // registered creates the account up front and returns its userid.
        String userid = registered(PHONE, PWD);
        MainTabActivity main = meTab();
        main.findViewById(R.id.tvUserName).performClick();
        LoginKT login = next(main, LoginKT.class);
        fillLogin(login, PHONE, PWD);
        login.findViewById(R.id.btn_login).performClick();
        // Login is asynchronous, and the first started activity marks the end of its request.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);

        // A successful login opens MainTabActivity and finishes the login screen.
        next(login, MainTabActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(userid, App.loginMdl.userid);
        // The session is kept both in memory and in SpUtils under "loginMsg"; the splash test
        // below depends on the saved copy.
        assertEquals(userid, ((LoginMdl) SpUtils.readObject(app, "loginMsg")).userid);
        // The server flags the user online after a login.
        assertTrue(user(PHONE).getBooleanValue("online"));
    }

    @Test
    public void logInRejectsEmptyPhoneWrongPasswordAndWrongCodeThenForcesAPasswordChange() throws Exception {
        registered(PHONE, PWD);
        LoginKT login = start(LoginKT.class);
        // An empty phone field is refused locally with an immediate toast.
        login.findViewById(R.id.btn_login).performClick();
        assertToast("请输入手机号");

        // A wrong password gets past local checks, and the server's refusal comes back as a toast.
        fillLogin(login, PHONE, NEW_PWD);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> toasted("密码错误"));

        type(login, R.id.password, PWD);
        // The verification field already holds a valid code, which the last step of this test uses
        // unchanged; here a digit is appended to spoil it.
        String code = text(login, R.id.verifycode);
        type(login, R.id.verifycode, code + "0");
        login.findViewById(R.id.btn_login).performClick();
        await(() -> toasted("验证码错误或已失效"));
        // Neither failed attempt may leave a session behind.
        assertNull(App.loginMdl);

        // the server asks for a new password at the next log in
        user(PHONE).put("update_password", "1");
        // With the correct code and the server flag set, the login goes to ModifyPwsKt instead of
        // the main tab.
        type(login, R.id.verifycode, code);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, ModifyPwsKt.class);
    }

    @Test
    public void theSavedLoginIsRestoredAtTheNextStart() throws Exception {
        String userid = registered(PHONE, PWD);
        // Consent is recorded first because SplashActivity is started later in this test.
        consent();
        LoginKT login = start(LoginKT.class);
        fillLogin(login, PHONE, PWD);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> App.loginMdl != null);

        // Clearing the in-memory session and the log of started services leaves only the SpUtils
        // copy. So if SplashActivity restores App.loginMdl and starts YMService, both come from
        // the saved login.
        App.loginMdl = null;
        shadowOf(app).clearStartedServices();
        start(SplashActivity.class);
        assertEquals(userid, App.loginMdl.userid);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(YMService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void forgotPassword() throws Exception {
        registered(PHONE, PWD);
        LoginKT login = start(LoginKT.class);
        // The lost-password link opens ChangePwsKT, which resets the password by SMS code without
        // the old password.
        login.findViewById(R.id.ll_loss_pws).performClick();
        ChangePwsKT forgot = next(login, ChangePwsKT.class);
        type(forgot, R.id.phone, PHONE);
        forgot.findViewById(R.id.text_get_code).performClick();
        type(forgot, R.id.code, smsCode(PHONE));
        type(forgot, R.id.new_password, NEW_PWD);
        type(forgot, R.id.confirm_pws, NEW_PWD);
        forgot.findViewById(R.id.btn_changepws).performClick();
        await(forgot::isFinishing);

        // The success toast is still the latest one after the screen finishes.
        assertToast("修改成功");
        // The server now holds the SHA1 encoding of NEW_PWD.
        assertEquals(SecurityUtil.EncoderBySHA1(NEW_PWD), user(PHONE).getString("password"));
    }

    @Test
    public void changePasswordFromTheProfileLogsOut() throws Exception {
        signIn(PHONE, PWD);
        // Saves the session by hand so the test can show that the password change deletes it.
        SpUtils.writeObject(app, "loginMsg", App.loginMdl);
        UserInfoKT info = profile();
        info.findViewById(R.id.ll_pws).performClick();
        ModifyPwsKt modify = next(info, ModifyPwsKt.class);
        type(modify, R.id.old_pwd, PWD);
        type(modify, R.id.new_password, NEW_PWD);
        type(modify, R.id.confirm_pws, NEW_PWD);
        modify.findViewById(R.id.btn_changepws).performClick();
        await(modify::isFinishing);

        // Changing the password logs the user out: both the in-memory and the saved session are
        // gone.
        assertNull(App.loginMdl);
        assertNull(SpUtils.readObject(app, "loginMsg"));
        // the log in on top of the main screen (the latest first)
        assertEquals(LoginKT.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainTabActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
        // The server keeps the new hash and has taken the user offline.
        JSONObject user = user(PHONE);
        assertEquals(SecurityUtil.EncoderBySHA1(NEW_PWD), user.getString("password"));
        assertFalse(user.getBooleanValue("online"));
    }

    @Test
    public void changePasswordRejectsAWeakOrUnconfirmedPasswordAndAWrongOldOne() throws Exception {
        signIn(PHONE, PWD);
        ModifyPwsKt modify = start(ModifyPwsKt.class);
        // The old password here is wrong, but the local strength check fails first on "abc12345",
        // which has no upper-case letter or symbol.
        type(modify, R.id.old_pwd, NEW_PWD);
        type(modify, R.id.new_password, "abc12345");
        modify.findViewById(R.id.btn_changepws).performClick();
        assertToast("密码必须包含大小写字母、数字及特殊符号");

        type(modify, R.id.new_password, NEW_PWD);
        // NEW_PWD passes the strength rule, so the mismatch with the confirm field is what stops
        // the change this time.
        type(modify, R.id.confirm_pws, PWD);
        modify.findViewById(R.id.btn_changepws).performClick();
        assertToast("两次密码不一致，请重新输入");

        type(modify, R.id.confirm_pws, NEW_PWD);
        // Now only the old password is wrong (NEW_PWD instead of the account's PWD). The server
        // finds this, hence the await, and the stored hash stays that of PWD.
        modify.findViewById(R.id.btn_changepws).performClick();
        await(() -> toasted("原密码错误"));
        assertFalse(modify.isFinishing());
        assertEquals(SecurityUtil.EncoderBySHA1(PWD), user(PHONE).getString("password"));
    }

    @Test
    public void setAFirstPassword() throws Exception {
        signIn(PHONE, PWD);
        // an account without a password yet
        user(PHONE).put("has_set_password", "0");
        // Sets the flag on both the server record and the local model so they agree before the
        // profile is opened.
        App.loginMdl.has_set_password = "0";
        UserInfoKT info = profile();
        info.findViewById(R.id.llSetPwd).performClick();
        SetPasswordActivity set = next(info, SetPasswordActivity.class);
        type(set, R.id.verifycode, smsCode(PHONE));
        type(set, R.id.password, NEW_PWD);
        type(set, R.id.check_password, NEW_PWD);
        set.findViewById(R.id.btn_confirm).performClick();
        await(set::isFinishing);

        // After success the local model shows "1" without a new login.
        assertEquals("1", App.loginMdl.has_set_password);
        assertEquals(SecurityUtil.EncoderBySHA1(NEW_PWD), user(PHONE).getString("password"));
    }

    @Test
    public void unbindThenBindAPhone() throws Exception {
        String userid = signIn(PHONE, PWD).userid;
        UserInfoKT info = profile();
        // A signed-in user whose account has a phone shows the bound state.
        assertEquals("已绑定", text(info, R.id.tvBindState));
        info.findViewById(R.id.llBindPhone).performClick();
        BindPhoneActivity unbind = next(info, BindPhoneActivity.class);
        assertEquals("解绑手机号", text(unbind, R.id.tvTitle));
        // The unbind screen opens with the bound number already filled in.
        assertEquals(PHONE, text(unbind, R.id.etPhone));
        unbind.findViewById(R.id.tvSendCode).performClick();
        type(unbind, R.id.verifycode, smsCode(PHONE));
        unbind.findViewById(R.id.btn_confirm).performClick();
        await(unbind::isFinishing);
        // Unbinding leaves phone as an empty string. The record is reached by index because it can
        // no longer be found by PHONE.
        assertEquals("", server.users().get(0).getString("phone"));

        // Back on the profile, the bind state must be read again to show the unbound text.
        back(info);
        assertEquals("未绑定", text(info, R.id.tvBindState));
        info.findViewById(R.id.llBindPhone).performClick();
        BindPhoneActivity bind = next(info, BindPhoneActivity.class);
        assertEquals("绑定手机号", text(bind, R.id.tvTitle));
        // Binding a second number attaches it to the same userid, and the local model follows.
        type(bind, R.id.etPhone, PHONE2);
        bind.findViewById(R.id.tvSendCode).performClick();
        type(bind, R.id.verifycode, smsCode(PHONE2));
        bind.findViewById(R.id.btn_confirm).performClick();
        await(bind::isFinishing);
        assertEquals(userid, user(PHONE2).getString("userid"));
        assertEquals(PHONE2, App.loginMdl.phone);
    }
}
