/*
 * Drives the highway rescue flow on the real screens against the test server: asking for help from
 * the home menu, filling in and checking the form, and following an order through the user's order
 * list until it is cancelled or rated. The helpers build on each other: rescue() signs in at a
 * place and opens the rescue screen, form() adds the help form once the road lookup has filled in
 * the road, and mine() places an order with order() and opens the user tab. Replies arrive
 * asynchronously, so settle() waits for OkHttp's dispatcher to empty and then runs the main
 * looper; look() first moves the clock a second for the list's delayed paging. Wheels, dialogs and
 * the photo grid are driven through choose, clickText and pickAPhoto, and stored orders are read
 * back from server.orders().
 */
package com.belrero.fs_android.rescue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.HighSpeedSaveActivity;
import com.belrero.fs_android.activity.HighspeedSaveDetails;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.SafetyGuidelinesActivity;
import com.belrero.fs_android.activity.SaveEvaluationActivity;
import com.belrero.fs_android.activity.SaveEvaluationDetailsActivity;
import com.belrero.fs_android.activity.SaveFeedBackActivity;
import com.belrero.fs_android.httpApi.OrderApi;
import com.belrero.fs_android.httpApi.RescueSubmitApi;
import com.belrero.fs_android.base.App;
import com.belrero.lib.http.OkHttpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/**
 * Every test signs in with the same number, so the orders placed by order() and by the form all
 * belong to one user.
 */
public class RescueTest extends AppTest {

    /** The rescue screen, from the home menu, signed in and standing at the given place. */
    private HighSpeedSaveActivity rescue(double lat, double lng) throws Exception {
        // Consent and the location are set before sign-in and before the tab screen starts.
        consent();
        setLocation(lat, lng);
        signIn("13800138002", "abc12345");
        MainTabActivity main = start(MainTabActivity.class);
        ViewGroup menu = main.findViewById(R.id.rvMainMenu);
        // The wait covers App.mlocation as well as the menu entry, so the rescue screen opens with
        // a fix already present.
        await(() -> App.mlocation != null && item(menu, "高速救援") != null);
        item(menu, "高速救援").performClick();
        HighSpeedSaveActivity rescue = next(main, HighSpeedSaveActivity.class);
        // Lets the rescue screen's own requests be answered before any test taps it.
        settle();
        return rescue;
    }

    /** The rescue form on 禅南高速, once its road lookup has come back. */
    private HighspeedSaveDetails form() throws Exception {
        // 23.015, 113.115 is the point that the form's road lookup reports as 禅南高速; the off-road
        // test uses 23.5, 113.8.
        HighSpeedSaveActivity rescue = rescue(23.015, 113.115);
        rescue.findViewById(R.id.tv_call_help).performClick();
        HighspeedSaveDetails form = next(rescue, HighspeedSaveDetails.class);
        // The road name is the sign that the lookup has come back; settle then lets its remaining
        // replies land.
        await(() -> "禅南高速".contentEquals(((TextView) form.findViewById(R.id.tvRoad)).getText()));
        settle();
        return form;
    }

    @Test
    public void requestRescueOnTheHighway() throws Exception {
        HighSpeedSaveActivity rescue = rescue(23.015, 113.115);
        rescue.findViewById(R.id.tv_call_help).performClick();
        HighspeedSaveDetails form = next(rescue, HighspeedSaveDetails.class);
        TextView road = form.findViewById(R.id.tvRoad);
        // The lookup fills in road, direction and stake; the test waits on the first two before
        // reading the third.
        await(() -> "禅南高速".contentEquals(road.getText()) && "往禅城方向".contentEquals(((TextView) form.findViewById(R.id.textView7)).getText()));
        settle();
        assertEquals("K3+100", ((TextView) form.findViewById(R.id.etStation)).getText().toString());

        choose(form, R.id.tvRoad, "禅南高速");
        // picking a road clears the stake
        assertEquals("", ((TextView) form.findViewById(R.id.etStation)).getText().toString());
        ((TextView) form.findViewById(R.id.etStation)).setText("K3+100");
        // One click on checkBox2 keeps the direction in the order; the next test clicks it twice
        // and sends none.
        form.findViewById(R.id.checkBox2).performClick();
        choose(form, R.id.tv_save_type, "故障救援");
        choose(form, R.id.tv_save_item, "拖车");
        choose(form, R.id.car_type, "小型车");
        ((TextView) form.findViewById(R.id.car_number)).setText("粤E12345");
        ((TextView) form.findViewById(R.id.iphone_number)).setText("13800138002");
        ((TextView) form.findViewById(R.id.people_number)).setText("2");
        ((TextView) form.findViewById(R.id.editText_details)).setText("车辆抛锚");

        // A photo is picked before submitting so that picurl1 is filled.
        pickAPhoto(form);

        form.findViewById(R.id.commit_details_save).performClick();
        // A successful submission ends with the form finishing, and the success toast is read
        // after that.
        await(form::isFinishing);
        assertEquals("提交成功", toast());
        JSONObject order = server.orders().get(0);
        // The address joins road, direction and stake with |; direction, directionid and roadid
        // come from the lookup, not from anything chosen here.
        assertEquals("禅南高速|往禅城方向|K3+100", order.getString("jydz"));
        assertEquals("往禅城方向", order.getString("direction"));
        assertEquals("1", order.getString("directionid"));
        assertEquals("R01-1", order.getString("roadid"));
        assertEquals("禅南高速", order.getString("roadname"));
        assertEquals("粤E12345", order.getString("hjcp"));
        assertEquals("13800138002", order.getString("hjhm"));
        // Wheel labels are sent as codes: 小型车 as 1, 故障救援 as 2014001, 拖车 as 2015001.
        assertEquals("1", order.getString("hjcx"));
        assertEquals("2", order.getString("hjrs"));
        assertEquals("2014001", order.getString("rescuetype"));
        assertEquals("2015001", order.getString("rescueitem"));
        assertEquals("车辆抛锚", order.getString("remark"));
        // The photo is uploaded and its server path is stored in picurl1.
        assertTrue(order.getString("picurl1").contains("/files/"));
    }

    @Test
    public void rescueIsRefusedOffTheOperatorsRoads() throws Exception {
        // A point off the operator's roads: asking for help starts no form and shows a prompt
        // instead.
        HighSpeedSaveActivity rescue = rescue(23.5, 113.8);
        rescue.findViewById(R.id.tv_call_help).performClick();
        assertNull(shadowOf(rescue).getNextStartedActivity());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(find(prompt.getWindow().getDecorView(), "你当前所在位置不在佛山高速内，\n无法申请救援"));
    }

    @Test
    public void theFormNeedsAMobilePhoneAndARescueType() throws Exception {
        HighspeedSaveDetails form = form();
        TextView phone = form.findViewById(R.id.iphone_number);
        View submit = form.findViewById(R.id.commit_details_save);

        // The checks run in order: phone missing, then a number that is not a mobile one, then no
        // rescue type; each later toast appears only once the earlier field passes.
        submit.performClick();
        assertEquals("请输入联系电话", toast());
        phone.setText("0757-1234");
        submit.performClick();
        assertEquals("请输入正确联系电话", toast());
        phone.setText("13800138002");
        submit.performClick();
        assertEquals("请选择救援类型", toast());
        // settle runs before the server is checked, so any request sent would already have landed.
        settle();
        assertTrue(server.orders().isEmpty());
    }

    @Test
    public void theFormAsksForTheStakeKeepsItsPictureAndSendsNoDirectionOnceUnticked() throws Exception {
        HighspeedSaveDetails form = form();
        ((TextView) form.findViewById(R.id.iphone_number)).setText("13800138002");
        TextView stake = form.findViewById(R.id.etStation);
        View direction = form.findViewById(R.id.checkBox2);
        View submit = form.findViewById(R.id.commit_details_save);

        GridView photos = pickAPhoto(form);
        // A long press on the photo cell leaves the picture in place: the counter stays at 1/6.
        photos.getOnItemLongClickListener().onItemLongClick(photos, photos.getChildAt(1), 1, 1);
        assertEquals("1/6", ((TextView) form.findViewById(R.id.select_img)).getText().toString());

        // The box is clicked once and the stake cleared, so the stake check is what refuses.
        direction.performClick();
        stake.setText("");
        submit.performClick();
        assertEquals("请输入桩号", toast());
        stake.setText("K3+100");
        // A second click leaves no direction, so the address keeps an empty middle part, as in
        // 禅南高速||K3+100.
        direction.performClick();
        // Only the rescue type is chosen; item and car type stay as the form left them.
        choose(form, R.id.tv_save_type, "故障救援");
        submit.performClick();
        await(form::isFinishing);
        JSONObject order = server.orders().get(0);
        assertEquals("禅南高速||K3+100", order.getString("jydz"));
        assertEquals("", order.getString("direction"));
        assertTrue(order.getString("picurl1").contains("/files/"));
    }

    @Test
    public void cancelAnOrderFromMyRescueOrders() throws Exception {
        // mine() has placed one order, so the list holds one row.
        MainTabActivity main = mine();
        main.findViewById(R.id.llRescue).performClick();
        SaveFeedBackActivity orders = next(main, SaveFeedBackActivity.class);
        ViewGroup list = orders.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() == 1);
        // look lets the list's delayed page request finish before the row is read and tapped.
        look();
        assertEquals("禅南高速|往南海方向|K2+000", ((TextView) list.getChildAt(0).findViewById(R.id.tv_highspeed_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.btn_toview).performClick();
        SaveEvaluationActivity order = next(orders, SaveEvaluationActivity.class);
        assertEquals("故障救援", ((TextView) order.findViewById(R.id.tv_type)).getText().toString());
        // For an order that has not finished, the rate button is hidden and cancelling is offered.
        assertEquals(View.GONE, order.findViewById(R.id.commit_details_save).getVisibility());
        order.findViewById(R.id.commit_details_cancle).performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        // cb_error ticks a reason; its label and the typed text are sent together.
        cancel.findViewById(R.id.cb_error).performClick();
        ((TextView) cancel.findViewById(R.id.ed_content)).setText("已自行离开");
        cancel.findViewById(R.id.bt_sumbit).performClick();
        await(order::isFinishing);

        assertEquals("取消成功", toast());
        JSONObject stored = server.orders().get(0);
        // After cancelling, the stored state is 0, and the remark is the reason's label, a space,
        // and the typed text.
        assertEquals("0", stored.getString("state"));
        assertEquals("误报 已自行离开", stored.getString("cancel_remark"));

        // a moment later the list has reloaded and the finished screen is gone: the cancelled
        // order shows its cancelled timeline
        look();
        // look lets the list reload first; destroyFinished then removes the closed order screen so
        // that next() finds the new one.
        destroyFinished();
        list.getChildAt(0).findViewById(R.id.btn_toview).performClick();
        SaveEvaluationActivity cancelled = next(orders, SaveEvaluationActivity.class);
        assertEquals(View.GONE, cancelled.findViewById(R.id.linearLayout7).getVisibility());
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.ll_progress_cancle).getVisibility());
        // substring(11) keeps the stored call time from its twelfth character on, the time of day
        // that the cancelled timeline shows.
        assertEquals(stored.getString("intime").substring(11), text(cancelled, R.id.tv_call_help_time_cancle));
        // The end time of the cancelled timeline is read from step 2017004.
        assertEquals(step(stored, "2017004").getString("intime2"), text(cancelled, R.id.tv_finish_time_cancle));
    }

    @Test
    public void rateAFinishedOrderThenSeeItsDetail() throws Exception {
        MainTabActivity main = mine();
        // the rescue goes on: each look at the first page moves it a step, to 完成 on the fourth
        for (int i = 0; i < 3; i++) post(OrderApi.Companion.getGetRescueOrder(), OrderApi.Companion.getRescueOrderParams(App.loginMdl.userid, "10", "1"));
        // Opening the list is the fourth look at the first page, so the order arrives finished.
        main.findViewById(R.id.llRescue).performClick();
        SaveFeedBackActivity orders = next(main, SaveFeedBackActivity.class);
        ViewGroup list = orders.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() == 1);
        look();
        View row = list.getChildAt(0);
        // The finished order shows the rate button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_evaluate).getVisibility());

        row.findViewById(R.id.btn_evaluate).performClick();
        SaveEvaluationActivity order = next(orders, SaveEvaluationActivity.class);
        assertTimeline(order, server.orders().get(0));
        assertEquals(View.GONE, order.findViewById(R.id.commit_details_cancle).getVisibility());
        order.findViewById(R.id.commit_details_save).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.ratingBar_arrvie)).setRating(4);
        ViewGroup workers = rate.findViewById(R.id.re_asserver);
        // The rating dialog loads its two workers after it opens.
        await(() -> workers.getChildCount() == 2);
        // rb_good is ticked for the worker whose row shows the given name.
        item(workers, "李师傅").findViewById(R.id.rb_good).performClick();
        ((TextView) rate.findViewById(R.id.ed_content)).setText("来得很及时");
        rate.findViewById(R.id.bt_sumbit).performClick();
        await(order::isFinishing);
        assertEquals("评价成功", toast());
        JSONObject stored = server.orders().get(0);
        // After rating, the state is 8, the four-star arrival rating is stored as 4.0, and rb_good
        // is stored as evalute 1 for that worker.
        assertEquals("8", stored.getString("state"));
        assertEquals("4.0", stored.getString("reachspeed"));
        assertEquals("1", stored.getJSONArray("worker").getJSONObject(0).getString("evalute"));

        // the list reloads: the rated order now opens its detail
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.btn_toview).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.btn_toview).performClick();
        SaveEvaluationDetailsActivity detail = next(orders, SaveEvaluationDetailsActivity.class);
        // The typed remark appearing is the sign that the detail has loaded.
        await(() -> "来得很及时".contentEquals(((TextView) detail.findViewById(R.id.ed_content)).getText()));
        assertTimeline(detail, stored);
        // Four stars on arrival read as 好 on the detail; the handling value reads 非常好 although
        // only the arrival bar was moved.
        assertEquals("好", ((TextView) detail.findViewById(R.id.tv_arrvie_value)).getText().toString());
        assertEquals("非常好", ((TextView) detail.findViewById(R.id.tv_deal_value)).getText().toString());
        ViewGroup rated = detail.findViewById(R.id.rv_saver);
        await(() -> rated.getChildCount() == 2);
        assertTrue(((CompoundButton) item(rated, "李师傅").findViewById(R.id.rb_good)).isChecked());
    }

    @Test
    public void safetyGuideHotlineAndOrdersFromTheRescueScreen() throws Exception {
        HighSpeedSaveActivity rescue = rescue(23.015, 113.115);
        // The order is placed after the rescue screen is already open, and the order list opened
        // at the end shows it.
        order();
        rescue.findViewById(R.id.cvSafe).performClick();
        SafetyGuidelinesActivity guide = next(rescue, SafetyGuidelinesActivity.class);
        assertEquals("安全指引", ((TextView) guide.findViewById(R.id.tvbaseTitle)).getText().toString());

        // CALL_PHONE is granted first, so picking the number leads straight to an ACTION_CALL
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        rescue.findViewById(R.id.ivPhone).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.llPhone).performClick();
        Intent dial = shadowOf(rescue).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0000-00000000", dial.getDataString());
        // The call dialog is closed once the number has been picked.
        assertTrue(!call.isShowing());

        rescue.findViewById(R.id.flFeedback).performClick();
        // A class with the same simple name from the kt package, reached from this screen rather
        // than from the user tab.
        com.belrero.fs_android.kt.SaveFeedBackActivity orders = next(rescue, com.belrero.fs_android.kt.SaveFeedBackActivity.class);
        ViewGroup list = orders.findViewById(R.id.rv_content);
        await(() -> list.getChildCount() == 1);
        assertEquals("禅南高速|往南海方向|K2+000", ((TextView) list.getChildAt(0).findViewById(R.id.tv_highspeed_name)).getText().toString());
    }

    /** The form's photo cell: a photo picked from the album, with the album allowed. */
    private GridView pickAPhoto(HighspeedSaveDetails form) throws Exception {
        // Both storage permissions are granted before the album choice is used.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView photos = form.findViewById(R.id.photo_select);
        // The first cell opens a dialog that offers the album.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        clickText(ShadowDialog.getLatestDialog(), "从相册选择");
        answerPick(form, new Intent().setData(mediaFile(image("scene.png"))));
        // 1/6 marks the pick as taken in; the grid is returned for tests that act on it.
        await(() -> "1/6".contentEquals(((TextView) form.findViewById(R.id.select_img)).getText()));
        return photos;
    }

    /** The timeline of an order that has arrived and finished: the call's time of day, then when each step was recorded. */
    private static void assertTimeline(Activity screen, JSONObject order) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayout7).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_progress_cancle).getVisibility());
        // The call stamp is cut to its time of day; arrival is step 2017005 and finish is step
        // 2017006, each matched by jzdz.
        assertEquals(order.getString("intime").substring(11), text(screen, R.id.tv_call_help_time));
        assertEquals(step(order, "2017005").getString("intime2"), text(screen, R.id.tv_arrvie_time));
        assertEquals(step(order, "2017006").getString("intime2"), text(screen, R.id.tv_finish_time));
    }

    private static JSONObject step(JSONObject order, String jzdz) {
        // Returns the first progress entry whose jzdz matches; get() throws NoSuchElementException
        // when the order has no such step, which fails the test.
        return order.getJSONArray("progress").toJavaList(JSONObject.class).stream().filter(p -> jzdz.equals(p.getString("jzdz"))).findFirst().get();
    }

    /** Signed in with one rescue order placed; the 我的 tab open. */
    private MainTabActivity mine() throws Exception {
        consent();
        setLocation(23.015, 113.115);
        signIn("13800138002", "abc12345");
        order();
        MainTabActivity main = start(MainTabActivity.class);
        main.findViewById(R.id.rb_4).performClick();
        // The user tab's rescue entry appears only after the tab is shown, so it is looked up
        // again until it is present.
        await(() -> main.findViewById(R.id.llRescue) != null);
        return main;
    }

    /** A rescue order placed as the form sends it. */
    private void order() throws Exception {
        // Built with the app's RescueSubmitApi builders so the order has the form's shape: address
        // 禅南高速|往南海方向|K2+000 as the list rows show it, rescue type 2014001, item 2015001 and road
        // id R01-1.
        post(RescueSubmitApi.Companion.getGetRecueSubmit(), RescueSubmitApi.Companion.getRecueSubmitInfo(App.loginMdl.userid, "23.015", "113.115",
                "禅南高速|往南海方向|K2+000", "13800138002", "粤E12345", "1", "2", "2014001", "2015001", "", "", "", "", "", "", "",
                "2001002", "往南海方向", "0", "R01-1", "禅南高速"));
    }

    /** Waits until no request is on its way and the replies have been handled. */
    private void settle() {
        // The order matters: first the dispatcher must have no running call, then the main looper
        // runs, so callbacks that the replies posted to it are handled. A request started by such
        // a callback is not waited for.
        await(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A second's look at a list, as a user takes: the list asks for its next page once its last
     * row shows (after half a second), and that answer is in before the next tap.
     */
    private void look() {
        // Moves the paused clock a full second, past the half-second paging delay, and then settle
        // waits for that page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Opens the picker behind the view and takes the item on its wheel. */
    private static void choose(Activity activity, int id, String itemName) {
        activity.findViewById(id).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // indexOf turns the label into the wheel's value, which assumes the displayed values start
        // at a minimum of 0; the assert below fails if the label was not found or not taken.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(itemName));
        clickText(picker, "确定");
        assertEquals(itemName, ((TextView) activity.findViewById(id)).getText().toString());
    }

    private static void clickText(Dialog dialog, String text) {
        View v = find(dialog.getWindow().getDecorView(), text);
        // The label is passed as the assert message, so a missing text shows up by name.
        assertNotNull(text, v);
        v.performClick();
    }

    static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first, parent before children and children in index order; the root itself counts,
        // and null means nothing in the tree matched.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
