/*
 * Drives the ETC card screens under Robolectric against the AppTest server, checking both what the
 * screens show and the vehicle records the server stores. Each test signs in its own account and
 * then reaches EtcListKt through the 我的 tab (myEtc) or starts EtcBindKt directly. fillCard and
 * enterImageCode fill the bind form, and the SMS and image codes are read back from server to
 * finish each flow. bindOnServer binds a card through the HTTP API without the form, so the
 * points, bill and unbind test starts from one existing row. The codeDialog field carries the last
 * image-code dialog from one enterImageCode call to the next.
 */
package com.belrero.fs_android.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.httpApi.VehicleApi;
import com.belrero.fs_android.kt.EtcBindKt;
import com.belrero.fs_android.kt.EtcListKt;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.LoginMdl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job 36: my ETC cards, bind, take points, unbind, the apply and bill pages. */
public class EtcTest extends AppTest {
    /**
     * Image-code dialog from the last enterImageCode call, null before the first. Its drawable is
     * the baseline the next call compares against, so a second call waits for a new image instead
     * of accepting the old one.
     */
    private Dialog codeDialog;

    @Test
    public void bindCardFromMyTab() throws Exception {
        LoginMdl me = signIn("13912340001", "Abc12345!");
        ActivityController<EtcListKt> list = myEtc();
        // tv_bind sits in the empty-state block, so that block has to be visible before the tap.
        await(() -> list.get().findViewById(R.id.cl_no_card).getVisibility() == View.VISIBLE);
        list.get().findViewById(R.id.tv_bind).performClick();
        // The list goes to the background while the bind screen runs; the resume further down is
        // expected to refresh it to one row.
        list.pause();
        EtcBindKt bind = next(list.get(), EtcBindKt.class);

        // The plate is typed lower case and without a province. The stored hphm asserted below
        // shows how the form turns it into a full plate: e12345 becomes 粤E12345.
        fillCard(bind, "e12345", "蓝色", "小型汽车", "1234");
        // Once plate, colour, type and engine number are set, the phone and card-number fields are
        // expected to fill from the server's answer.
        await(() -> text(bind, R.id.phone).equals("13800000001"));
        assertEquals("44010000000000000001", text(bind, R.id.editText_car_number));
        // Only a right image code makes the server send the SMS code; after a send the get-code
        // button stays disabled.
        enterImageCode(bind, true);
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.findViewById(R.id.text_get_code).isEnabled());
        // The SMS code is taken from the test server for this phone rather than typed by hand.
        type(bind, R.id.code, server.smsCode("13800000001"));
        bind.<CheckBox>findViewById(R.id.checkBox8).setChecked(true);
        bind.findViewById(R.id.btn_bind).performClick();
        // The bind screen finishing is the sign of success; the toast is read only after it.
        await(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // The stored record mirrors the form: 小型汽车 is kept as hpzl "02", 蓝色 as cpys "0", and the
        // signed-in user's id goes with it.
        JSONObject v = server.vehicles().get(0);
        assertEquals("粤E12345", v.getString("hphm"));
        assertEquals("02", v.getString("hpzl"));
        assertEquals("0", v.getString("cpys"));
        assertEquals(me.userid, v.getString("userid"));
        list.resume();
        await(() -> rows(list.get()) == 1);
        // The list shows a middle dot after province and letter: 粤E12345 is displayed as 粤E·12345.
        assertEquals("粤E\u00B712345", text(row(list.get()), R.id.tv_car_number));
        assertEquals(View.GONE, list.get().findViewById(R.id.cl_no_card).getVisibility());
    }

    @Test
    public void takePointsBillsAndUnbind() throws Exception {
        LoginMdl me = signIn("13912340002", "Abc12345!");
        // Binds 粤X54321 through the API, so the list opens with one card without going through the
        // form.
        bindOnServer(me, "粤X54321", "52", "4", "44010000000000000002", "13800000002");
        ActivityController<EtcListKt> list = myEtc();
        await(() -> rows(list.get()) == 1);
        View row = row(list.get());
        // A new card shows 60 in tv_money and 0 in tv_integral; taking the points moves the 60
        // into tv_integral and into the server's yxkyjf.
        assertEquals("60", text(row, R.id.tv_money));
        assertEquals("0", text(row, R.id.tv_integral));

        row.findViewById(R.id.btn_pick).performClick();
        // The latest dialog is the points dialog btn_pick has just opened.
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue(text(points.findViewById(R.id.tv_content)).startsWith("粤X54321 车辆"));
        assertEquals("60", text(points.findViewById(R.id.textView28)));
        assertNotNull(find(points.getWindow().getDecorView(), "领取积分"));
        points.findViewById(R.id.bt_sumbit).performClick();
        await(() -> "领取成功，获得60积分".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> text(row(list.get()), R.id.tv_integral).equals("60"));
        assertEquals("60", server.vehicles().get(0).getString("yxkyjf"));
        // Once the points are taken, cl_pick is no longer visible; GONE and INVISIBLE both pass.
        assertNotEquals(View.VISIBLE, row(list.get()).findViewById(R.id.cl_pick).getVisibility());

        row(list.get()).findViewById(R.id.tv_check_list).performClick();
        // Bill and detail pages open WebViewKT with the base URL plus userid= and the user's id.
        // assertPage consumes each started intent, so the next check sees only the next page.
        assertPage(list.get(), "账单", BaseApi.Companion.getETC_BILL() + "userid=" + me.userid);
        row(list.get()).findViewById(R.id.cl_detail).performClick();
        assertPage(list.get(), "积分明细", BaseApi.Companion.getETC_DETAIL() + "userid=" + me.userid);

        row(list.get()).findViewById(R.id.cl_unbind_card).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确定解绑粤X54321", text(confirm.findViewById(R.id.tv_content)));
        // btn_negative carries out the unbind here: the list returns to its empty state and the
        // server holds no vehicle.
        confirm.findViewById(R.id.btn_negative).performClick();
        await(() -> list.get().findViewById(R.id.cl_no_card).getVisibility() == View.VISIBLE);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.vehicles().isEmpty());
    }

    @Test
    public void applyFromEmptyListAndForCarWithoutCard() throws Exception {
        signIn("13912340003", "Abc12345!");
        // Swaps the API path of the server's base URL for the page path, so a base ending in
        // /ApiServer/index.php/ gives one ending in /page/etcApply.
        String page = server.baseUrl().replace("/ApiServer/index.php/", "/page/etcApply");
        ActivityController<EtcListKt> list = myEtc();
        await(() -> list.get().findViewById(R.id.cl_no_card).getVisibility() == View.VISIBLE);
        list.get().findViewById(R.id.tv_get_etc).performClick();
        // The intent is only peeked here, so that assertPage can still take it.
        await(() -> shadowOf(list.get()).peekNextStartedActivity() != null);
        assertPage(list.get(), "ETC在线申领", page);

        // e67890 is a plate the server has no card for, so after the lookup the screen shows the
        // no-card dialog instead of filling the form.
        EtcBindKt bind = start(EtcBindKt.class);
        fillCard(bind, "e67890", "蓝色", "小型汽车", "4321");
        await(() -> text(bind, R.id.phone).equals("13800000003"));
        Dialog noCard = ShadowDialog.getLatestDialog();
        assertEquals("您的车辆尚未开通粤通卡\n现在就去免费申领吧!", text(noCard.findViewById(R.id.tv_content)));
        // btn_negative leads from this dialog to the apply page.
        noCard.findViewById(R.id.btn_negative).performClick();
        await(() -> shadowOf(bind).peekNextStartedActivity() != null);
        assertPage(bind, "ETC在线申领", page);
    }

    @Test
    public void bindRefusesBadPlateUntickedTermsAndWrongCodes() throws Exception {
        signIn("13912340004", "Abc12345!");
        EtcBindKt bind = start(EtcBindKt.class);
        // A plate ending in a letter is refused at the bind tap with a toast while the other
        // fields are still empty.
        type(bind, R.id.editText_iphone_number, "e1234i");
        bind.findViewById(R.id.btn_bind).performClick();
        assertEquals("请输入正确车牌号码", ShadowToast.getTextOfLatestToast());

        fillCard(bind, "e12345", "蓝色", "小型汽车", "1234");
        await(() -> text(bind, R.id.phone).equals("13800000001"));
        type(bind, R.id.code, "000000");
        CheckBox terms = bind.findViewById(R.id.checkBox8);
        terms.setChecked(true);
        // Ticking and then unticking runs the box's listener, which disables btn_bind.
        // performClick still calls the click listener on a disabled view, and that listener shows
        // the terms toast.
        terms.setChecked(false);
        assertFalse(bind.findViewById(R.id.btn_bind).isEnabled());
        bind.findViewById(R.id.btn_bind).performClick();
        assertEquals("请同意《粤通宝预付电子协议》", ShadowToast.getTextOfLatestToast());

        // The right image code with a trailing "0" is wrong: a prompt dialog shows and no SMS code
        // is recorded for the phone.
        enterImageCode(bind, false);
        await(() -> "图形验证码错误".equals(prompt()));
        assertNull(server.smsCode("13800000001"));

        enterImageCode(bind, true);
        await(() -> server.smsCode("13800000001") != null);
        // Keeps the typed code wrong even in the rare case where the real SMS code is 000000.
        if (server.smsCode("13800000001").equals("000000")) type(bind, R.id.code, "111111");
        terms.setChecked(true);
        bind.findViewById(R.id.btn_bind).performClick();
        // With the terms ticked, the wrong SMS code is refused by the server's prompt; the screen
        // stays open and no vehicle is stored.
        await(() -> "验证码错误或已失效".equals(prompt()));
        assertFalse(bind.isFinishing());
        assertTrue(server.vehicles().isEmpty());
    }

    @Test
    public void engineNumberTypedBeforeTheTypesHaveLoaded() throws Exception {
        signIn("13912340005", "Abc12345!");
        // With the server down the colour and type lists never load. Plate and engine number alone
        // must not fill the phone field.
        server.stop();
        EtcBindKt bind = start(EtcBindKt.class);
        type(bind, R.id.editText_iphone_number, "e12345");
        type(bind, R.id.editText_people_number, "1234");
        assertEquals("", text(bind, R.id.phone));
    }

    /** The 我的 tab's 我的ETC row, as a signed-in user taps it. */
    private ActivityController<EtcListKt> myEtc() {
        MainTabActivity main = start(MainTabActivity.class);
        // rb_4 is the 我的 tab. llMyEtc may not exist until that tab's view is built, so it is
        // looked up only once it is non-null.
        main.findViewById(R.id.rb_4).performClick();
        await(() -> main.findViewById(R.id.llMyEtc) != null);
        main.findViewById(R.id.llMyEtc).performClick();
        // Consumes main's started intent, and the clear drops any others, so later checks on main
        // start from an empty queue.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EtcListKt.class.getName(), intent.getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities();
        // Builds the list from the very intent the tab sent, so its extras reach it; setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(EtcListKt.class, intent).setup();
    }

    /** Plate, colour and type through the pickers, then the engine number. */
    private void fillCard(EtcBindKt bind, String plate, String colour, String carType, String engine) {
        // Colour is picked before type, and the engine number is typed last, after both pickers
        // have a value.
        type(bind, R.id.editText_iphone_number, plate);
        pick(opened(bind.findViewById(R.id.editText_car_type)), colour);
        pick(opened(bind.findViewById(R.id.editText_number_type)), carType);
        type(bind, R.id.editText_people_number, engine);
    }

    /** Taps the view until it opens a dialog (the pickers wait for their lists). */
    private Dialog opened(View view) {
        // A new dialog is told apart from the old one by identity, not by content.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> {
            // Taps again on each round, since a tap made before the picker's list has arrived
            // opens nothing.
            view.performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the picker's wheel to the item and confirms. */
    private static void pick(Dialog picker, String item) {
        // Relies on the picker dialog's layout: its first child holds a header at index 0, with
        // the confirm button at header index 1, and the NumberPicker at index 1.
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) content.getChildAt(1);
        // Selects by the item's index among the displayed values, so the item has to be one of
        // them.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(item));
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
    }

    /** 获取验证码, then the image code shown (or a wrong one) sent from the dialog. */
    private void enterImageCode(EtcBindKt bind, boolean right) {
        // Takes the drawable of the previous image-code dialog, or null before the first one.
        Drawable old = codeDialog == null ? null : ((ImageView) codeDialog.findViewById(R.id.iv_validation)).getDrawable();
        Dialog dialog = codeDialog = opened(bind.findViewById(R.id.text_get_code));
        // Waits for a drawable other than the old one, so the typed code matches the image the
        // server has just issued.
        await(() -> ((ImageView) dialog.findViewById(R.id.iv_validation)).getDrawable() != old);
        ((EditText) dialog.findViewById(R.id.ed_content)).setText(server.imageCode() + (right ? "" : "0"));
        // Sending closes the dialog whether the code is right or wrong; the server's answer shows
        // later as a toast or prompt.
        dialog.findViewById(R.id.btn_send).performClick();
        assertFalse(dialog.isShowing());
    }

    private void bindOnServer(LoginMdl me, String hphm, String hpzl, String cpys, String etcnum, String phone) throws Exception {
        // The three calls must run in this order. The image code yields a sessionid that
        // sendVericode needs along with the image code, and addVehicle needs the SMS code the send
        // has just produced.
        String session = post(VehicleApi.Companion.getGetImageCode(), VehicleApi.Companion.getImageCodeParams())
                .getJSONObject("data").getString("sessionid");
        post(VehicleApi.Companion.getSendVericode(), VehicleApi.Companion.sendVericodeParams(phone, server.imageCode(), session));
        post(VehicleApi.Companion.getAddVehicle(), VehicleApi.Companion.addVehicleParams(hphm, hpzl, cpys, etcnum,
                server.smsCode(phone), me.userid, phone));
    }

    private static void assertPage(Activity from, String title, String html) {
        // Consumes the next started intent; the page is WebViewKT, with its title and URL passed
        // in the title and html extras.
        Intent page = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewKT.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(html, page.getStringExtra("html"));
    }

    /** The text of the prompt dialog on top, if one is. */
    private static String prompt() {
        View content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // Gives null when the top dialog has no tv_content view, so a wait on a prompt text keeps
        // going until a prompt shows.
        return content == null ? null : text(content);
    }

    private static int rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.rv_etc_list);
        // Gives -1 while the list is hidden, so a hidden list never matches a count such as 0 or
        // 1.
        return rv.getVisibility() == View.VISIBLE ? rv.getChildCount() : -1;
    }

    private static View row(Activity list) {
        // First attached row; these tests never have more than one card.
        return ((RecyclerView) list.findViewById(R.id.rv_etc_list)).getChildAt(0);
    }

    private static String text(View v) {
        // The view has to be a TextView; the cast fails otherwise.
        return ((TextView) v).getText().toString();
    }
}
