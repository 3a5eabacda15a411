/*
 * Exercises the traffic report features through the real screens: the submit form and its checks,
 * the feed with likes and comments, the owner's message centre, and the user's own report list.
 * Reports, likes, comments and messages end up in the test server, and the assertions read them
 * back from server.reports(), server.comments() and server.messages() as well as from the views.
 * report() stores a report through the app's own request builders so that feed tests start with
 * data. shown() and likes() read the feed's adapter and the stored likes to tell when a reload has
 * finished. The user is switched either by signing in again or by setting App.loginMdl directly.
 */
package com.belrero.fs_android.reports;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MoreActivity;
import com.belrero.fs_android.activity.MsgCenterActivity;
import com.belrero.fs_android.activity.SelectMapPoiActivity;
import com.belrero.fs_android.adapter.ListViewAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.UserApi;
import com.belrero.fs_android.kt.MyReportDetailKT;
import com.belrero.fs_android.kt.ReportCommentsActivity;
import com.belrero.fs_android.kt.ReportDetailKT;
import com.belrero.fs_android.kt.ReportKT;
import com.belrero.fs_android.kt.ReportSubmitKT;
import com.belrero.fs_android.model.AllReportMdl;
import com.belrero.fs_android.model.LoginMdl;
import com.belrero.lib.data.Constant;
import com.belrero.locmap.model.LocationMDL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Traffic reports: submit, the feed with likes and comments, details, my reports. */
public class ReportsTest extends AppTest {

    @Test
    public void submitFromHomeMenuWithPhotoVideoAndMapPlace() throws Exception {
        // The fix set here is what the stored longitude and latitude must match at the end of the
        // test.
        setLocation(23.0215, 113.1214);
        consent();
        signIn("13800000001", "abc12345");
        useMediaStore();
        MainTabActivity main = start(MainTabActivity.class);
        ViewGroup menu = main.findViewById(R.id.rvMainMenu);
        await(() -> menu.getChildCount() > 0);
        click(menu, "高速报料");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportSubmitKT.class.getName(), open.getComponent().getClassName());
        // Built through a controller rather than start() so the test can pause and resume the form
        // around the map screen.
        ActivityController<ReportSubmitKT> form = Robolectric.buildActivity(ReportSubmitKT.class, open).setup();
        ReportSubmitKT submit = form.get();
        ViewGroup types = submit.findViewById(R.id.rvEventType);
        await(() -> types.getChildCount() > 1);
        // Picks the second event type; its label is read back so it can be compared with the
        // stored typename.
        types.getChildAt(1).performClick();
        String type = ((TextView) types.getChildAt(1).findViewById(R.id.rbType)).getText().toString();
        ((EditText) submit.findViewById(R.id.remarks)).setText("往广州方向有车辆抛锚");

        GridView photos = submit.findViewById(R.id.photo_grid);
        // A click on the first grid cell opens the picker that answerPick then answers.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        answerPick(submit, new Intent().setData(mediaFile(image("road.jpg"))));
        // After one picture the grid holds two items.
        assertEquals(2, photos.getAdapter().getCount());
        submit.findViewById(R.id.iv_video).performClick();
        // A clip length the form accepts, unlike the 20000 clip that the later tests see refused.
        File clip = video("clip.mp4", 8000);
        answerPick(submit, new Intent().setData(mediaFile(clip)));
        // The delete mark shows once a video is attached; the refused clip in a later test leaves
        // it GONE.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.video_delete).getVisibility());

        // the place: a point picked on the map, shown when the form comes back
        submit.findViewById(R.id.ll_address).performClick();
        // Pausing the form first makes the later resume() a real return to it, which is when the
        // picked place shows in the address line.
        form.pause();
        SelectMapPoiActivity map = next(submit, SelectMapPoiActivity.class);
        TextView place = map.findViewById(R.id.tv_name);
        // The test confirms only once a place name has been resolved and the OK button is enabled.
        await(() -> place.getText().length() > 0 && map.findViewById(R.id.btn_ok).isClickable());
        map.findViewById(R.id.btn_ok).performClick();
        assertTrue(map.isFinishing());
        form.resume();
        // The address line is the picked name with a prefix, which ties the form's text to the map
        // screen's text.
        assertEquals("定位：" + place.getText(), text(submit, R.id.address));

        submit.findViewById(R.id.btn_report).performClick();
        // The form closes itself after upload and submission, and that is the only signal the test
        // waits for.
        await(submit::isFinishing);
        JSONObject report = server.reports().get(0);
        assertEquals(type, report.getString("typename"));
        assertEquals("往广州方向有车辆抛锚", report.getString("remark"));
        assertEquals(place.getText().toString(), report.getString("occplace"));
        // Longitude and latitude come from the fix set at the start, compared within 1e-6.
        assertEquals(113.1214, report.getDoubleValue("longitude"), 1e-6);
        assertEquals(23.0215, report.getDoubleValue("latitude"), 1e-6);
        // the picked files reach the server: the 400x300 picture and the clip as it is
        assertTrue(report.getString("files").matches("http://\\S+\\.jpg"));
        assertTrue(report.getString("video").endsWith(".mp4"));
        assertEquals("400x300", pictureSize(report.getString("files")));
        // Compared byte for byte with the file on disk.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), download(report.getString("video")));
        // A still image is sent along with the video and stored as a jpg.
        assertTrue(report.getString("videoImage").endsWith(".jpg"));
    }

    @Test
    public void feedLikeUnlikeCommentAndOwnerMessage() throws Exception {
        // The owner stores a report; a second sign-in makes the viewer the user who likes and
        // comments.
        LoginMdl owner = signIn("13800000002", "abc12345");
        String reportid = report(owner, "1015001", "西行方向拥堵约2公里");
        LoginMdl viewer = signIn("13800000003", "abc12345");
        MoreActivity more = start(MoreActivity.class);
        // This time the feed is reached from the More screen's grid instead of the home menu.
        click(more.findViewById(R.id.gridView), "高速报料");
        ReportKT feed = next(more, ReportKT.class);
        ListView rows = feed.findViewById(R.id.lv_load_more);
        await(() -> shownRows(rows) == 1);
        assertEquals("西行方向拥堵约2公里", text(rows.getChildAt(0), R.id.content));

        ((CheckBox) rows.getChildAt(0).findViewById(R.id.thumbs)).performClick();
        // a like or unlike reloads the feed: wait for the row as the server now sends it
        await(() -> shown(rows, "1"));
        // The server keeps likes as user ids, so the viewer's id is the only entry.
        assertEquals(List.of(viewer.userid), likes());
        // The thumbs box's own text is the like count.
        assertEquals("1", text(rows.getChildAt(0), R.id.thumbs));
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.thumbs)).isChecked());
        ((CheckBox) rows.getChildAt(0).findViewById(R.id.thumbs)).performClick();
        await(() -> shown(rows, "0"));
        assertTrue(likes().isEmpty());
        assertEquals("0", text(rows.getChildAt(0), R.id.thumbs));

        rows.getChildAt(0).findViewById(R.id.comment).performClick();
        ReportCommentsActivity comments = next(feed, ReportCommentsActivity.class);
        assertEquals("西行方向拥堵约2公里", text(comments, R.id.content));
        // The write button is pressed before typing; the guest test shows that this button is what
        // brings up the send bar.
        comments.findViewById(R.id.button_write).performClick();
        ((EditText) comments.findViewById(R.id.ed_send)).setText("前方已恢复通行了吗？");
        comments.findViewById(R.id.btn_send).performClick();
        await(() -> "评论成功".equals(toast()));
        // The counter on the comments screen changes from 0 to 1 without the screen being
        // reopened.
        assertEquals("1", text(comments, R.id.comment));
        assertEquals("前方已恢复通行了吗？", server.comments().get(0).getString("content"));
        // closed with back: the reloaded feed opens the comment under its author's name and picture
        comments.finish();
        // Once the closed comments screen is torn down, control is back with the feed, and the
        // wait below holds only after the feed shows the server's new count.
        destroyFinished();
        await(() -> shownRows(rows) == 1 && "1".equals(text(rows.getChildAt(0), R.id.comment)));
        rows.getChildAt(0).findViewById(R.id.comment).performClick();
        // This is a new comments screen, so its list comes from a fresh load rather than from the
        // post just made.
        ViewGroup said = next(feed, ReportCommentsActivity.class).findViewById(R.id.rv_content);
        await(() -> said.getChildCount() == 1);
        assertEquals(viewer.username, text(said.getChildAt(0), R.id.report_name));
        assertEquals(View.VISIBLE, said.getChildAt(0).findViewById(R.id.head_img).getVisibility());

        // the owner finds it in the message centre, which opens the report
        App.loginMdl = owner;
        // Setting App.loginMdl to the owner, without the login screen, is enough for the message
        // centre to load the owner's messages.
        MsgCenterActivity inbox = start(MsgCenterActivity.class);
        ViewGroup msgs = inbox.findViewById(R.id.recyclerView);
        await(() -> msgs.getChildCount() == 1);
        // The message text ends with the comment; what comes before it is not checked.
        assertTrue(text(msgs.getChildAt(0), R.id.tvContent).endsWith("前方已恢复通行了吗？"));
        msgs.getChildAt(0).findViewById(R.id.tvDetail).performClick();
        ReportDetailKT detail = next(inbox, ReportDetailKT.class);
        await(() -> text(detail, R.id.content).length() > 0);
        assertEquals("西行方向拥堵约2公里", text(detail, R.id.content));
        assertEquals("1", text(detail, R.id.comment));
        // The stored message's detailId is the report id, which links the message to the report it
        // opens.
        assertEquals(reportid, server.messages().get(0).getString("detailId"));
    }

    @Test
    public void myReportsFromUserTab() throws Exception {
        LoginMdl me = signIn("13800000004", "abc12345");
        report(me, "1015003", "K32处施工占用一条车道");
        MainTabActivity main = start(MainTabActivity.class);
        // rb_4 opens the user page; llReport is looked up again on each check because that page's
        // views appear only after the click.
        main.findViewById(R.id.rb_4).performClick();
        await(() -> main.findViewById(R.id.llReport) != null);
        main.findViewById(R.id.llReport).performClick();
        ReportKT mine = next(main, ReportKT.class);
        // The same ReportKT class as the feed, here titled as the user's own reports.
        assertEquals("我的报料", text(mine, R.id.tvbaseTitle));
        ListView rows = mine.findViewById(R.id.lv_load_more);
        await(() -> shownRows(rows) == 1);
        assertEquals("K32处施工占用一条车道", text(rows.getChildAt(0), R.id.content));
        // A newly stored report shows the published state.
        assertEquals("已发布", text(rows.getChildAt(0), R.id.is_pass));
        rows.getChildAt(0).performClick();
        MyReportDetailKT detail = next(mine, MyReportDetailKT.class);
        await(() -> text(detail, R.id.content).length() > 0);
        assertEquals("K32处施工占用一条车道", text(detail, R.id.content));
        // The status shows a name, not the code 1015003 that was sent.
        assertEquals("施工", text(detail, R.id.status));
    }

    @Test
    public void formRefusesNoContentLongVideoAndNoEventType() throws Exception {
        setLocation(23.0215, 113.1214);
        consent();
        signIn("13800000005", "abc12345");
        ReportSubmitKT submit = start(ReportSubmitKT.class);
        ViewGroup types = submit.findViewById(R.id.rvEventType);
        await(() -> types.getChildCount() > 0);
        // Types are loaded but no text has been entered, so the content check is what refuses
        // first.
        submit.findViewById(R.id.btn_report).performClick();
        assertEquals("请输入内容描述！", toast());

        submit.findViewById(R.id.iv_video).performClick();
        // 20000 is beyond the 15 s limit named in the toast.
        answerPick(submit, new Intent().setData(Uri.fromFile(video("long.mp4", 20000))));
        assertEquals("视频长度不能超过15s", toast());
        // The refused clip is not attached, so its delete mark stays hidden.
        assertEquals(View.GONE, submit.findViewById(R.id.video_delete).getVisibility());

        // the event types could not be loaded: nothing is chosen
        server.stop();
        ReportSubmitKT offline = start(ReportSubmitKT.class);
        ((EditText) offline.findViewById(R.id.remarks)).setText("有落石");
        // Now that content is present, the missing type is what refuses the report.
        offline.findViewById(R.id.btn_report).performClick();
        assertEquals("请选择报料类型！", toast());
        // Nothing reached the server; the stored list can still be read after stop().
        assertTrue(server.reports().isEmpty());
    }

    @Test
    public void guestIsAskedToLogInAndEmptyCommentIsRefused() throws Exception {
        LoginMdl owner = signIn("13800000006", "abc12345");
        report(owner, "1015002", "两车追尾占用应急车道");
        // The user is logged out after the owner's report is stored, so the feed below is seen as
        // a guest.
        App.loginMdl = null;
        // bool true is the value the feed tests pass; the own-list test passes false.
        Intent intent = new Intent(app, ReportKT.class).putExtra("bool", true);
        ReportKT feed = start(ReportKT.class, intent);
        ListView rows = feed.findViewById(R.id.lv_load_more);
        await(() -> shownRows(rows) == 1);
        CheckBox thumbs = rows.getChildAt(0).findViewById(R.id.thumbs);
        thumbs.performClick();
        // As a guest, the like is answered with a login prompt instead of a request.
        assertEquals("很抱歉，该功能需要您登录后才能使用哦", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Neither the check box nor the stored likes changed.
        assertTrue(!thumbs.isChecked() && likes().isEmpty());

        rows.getChildAt(0).findViewById(R.id.comment).performClick();
        ReportCommentsActivity comments = next(feed, ReportCommentsActivity.class);
        // The like prompt is dismissed so that the showing dialog checked next can only be a new
        // one opened by the write button.
        ShadowDialog.getLatestDialog().dismiss();
        comments.findViewById(R.id.button_write).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // As a guest, the send bar stays hidden.
        assertEquals(View.GONE, comments.findViewById(R.id.ll_send).getVisibility());

        App.loginMdl = owner;
        // With a login set directly, the same button now brings up the send bar.
        comments.findViewById(R.id.button_write).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.ll_send).getVisibility());
        // Sending with an empty input is refused with a toast, and no comment is stored.
        comments.findViewById(R.id.btn_send).performClick();
        await(() -> "请填写评论...".equals(toast()));
        assertTrue(server.comments().isEmpty());
    }

    @Test
    public void noFixIsRefusedAndALongVideoIsLeftOut() throws Exception {
        // No setLocation and no consent in this test; App.mlocation is set by hand further down.
        signIn("13800000007", "abc12345");
        ReportSubmitKT submit = start(ReportSubmitKT.class);
        ViewGroup types = submit.findViewById(R.id.rvEventType);
        await(() -> types.getChildCount() > 0);
        ((EditText) submit.findViewById(R.id.remarks)).setText("有落石");
        submit.findViewById(R.id.btn_report).performClick();
        // Content is present, so this refusal comes from the location check.
        assertEquals("请选择您的位置！", toast());

        // with a fix, a clip past 15 s is left out of the report
        App.mlocation = new LocationMDL();
        // A bare LocationMDL is enough to pass the location check; no type is clicked in this
        // test, yet the report is accepted.
        submit.findViewById(R.id.iv_video).performClick();
        answerPick(submit, new Intent().setData(Uri.fromFile(video("long.mp4", 20000))));
        submit.findViewById(R.id.btn_report).performClick();
        await(submit::isFinishing);
        // The over-long clip is dropped and the report is still sent, with an empty video field.
        assertEquals("", server.reports().get(0).getString("video"));
    }

    /** The server refuses the video: the form tells why and stays open, no report sent. */
    @Test
    public void aRefusedVideoUploadIsToldAndTheFormStays() throws Exception {
        signIn("13800000008", "abc12345");
        // A bare LocationMDL passes the location check, as in the previous test.
        App.mlocation = new LocationMDL();
        ReportSubmitKT submit = start(ReportSubmitKT.class);
        ViewGroup types = submit.findViewById(R.id.rvEventType);
        await(() -> types.getChildCount() > 0);
        ((EditText) submit.findViewById(R.id.remarks)).setText("有落石");
        submit.findViewById(R.id.iv_video).performClick();
        answerPick(submit, new Intent().setData(Uri.fromFile(video("clip.mp4", 8000))));
        // uploads now go to an address where the server has no such call
        Constant.BASE_URL = server.baseUrl() + "old/";
        // BASE_URL was switched after the event types had loaded, so only the requests made by
        // this submit go to the path the server lacks.
        submit.findViewById(R.id.btn_report).performClick();
        await(() -> "接口不存在".equals(toast()));
        // The form stays open and no report is stored: a failed upload stops the submission.
        assertFalse(submit.isFinishing());
        assertTrue(server.reports().isEmpty());
    }

    @Test
    public void myReportsWithoutLoginAskToLogInAndCommentsAddUp() throws Exception {
        // Nobody is signed in yet; with bool false the write button asks for a login.
        ReportKT mine = start(ReportKT.class, new Intent(app, ReportKT.class).putExtra("bool", false));
        mine.findViewById(R.id.write_report).performClick();
        assertEquals("很抱歉，该功能需要您登录后才能使用哦", text(ShadowDialog.getLatestDialog(), R.id.tv_content));

        // signIn returns the login that the report is then stored under.
        report(signIn("13800000008", "abc12345"), "1015002", "两车追尾占用应急车道");
        ReportKT feed = start(ReportKT.class, new Intent(app, ReportKT.class).putExtra("bool", true));
        ListView rows = feed.findViewById(R.id.lv_load_more);
        await(() -> shownRows(rows) == 1);
        rows.getChildAt(0).findViewById(R.id.comment).performClick();
        ReportCommentsActivity comments = next(feed, ReportCommentsActivity.class);
        EditText input = comments.findViewById(R.id.ed_send);
        comments.findViewById(R.id.button_write).performClick();
        input.setText("请注意避让");
        comments.findViewById(R.id.btn_send).performClick();
        // The input is cleared after each accepted comment, and the test waits for that before
        // sending the next one.
        await(() -> input.length() == 0);
        input.setText("已经清理了");
        comments.findViewById(R.id.btn_send).performClick();
        await(() -> input.length() == 0);
        // Two sends give a count of 2 on the same screen.
        assertEquals("2", text(comments, R.id.comment));
    }

    /**
     * Reads the feed's data behind the header wrapper: the ListView's adapter is a
     * HeaderViewListAdapter around a ListViewAdapter whose list holds the loaded rows. It returns
     * true only when there is one item carrying the expected islike value and no layout is
     * pending, so the row views already show that item.
     */
    private static boolean shown(ViewGroup feed, String islike) {
        List<AllReportMdl.DataBean> items = ((ListViewAdapter) ((HeaderViewListAdapter) ((ListView) feed).getAdapter()).getWrappedAdapter()).list;
        return items.size() == 1 && items.get(0).getIslike().equals(islike) && !feed.isLayoutRequested();
    }

    /**
     * The likes of the first stored report, as user ids; get(0) expects the test to have stored a
     * single report.
     */
    private List<String> likes() {
        return server.reports().get(0).getJSONArray("likes").toJavaList(String.class);
    }

    /** A report stored through the app's own request builder; its id. */
    private String report(LoginMdl user, String eventtype, String content) throws Exception {
        // Goes through UserApi's URL and parameter builders, so the stored report has the shape
        // the app itself sends, with a fixed place and coordinates and the last three fields
        // empty.
        post(UserApi.Companion.getAddMyTrafficReport(), UserApi.Companion.addMyTrafficReportParams(eventtype, content,
                "113.1214", "23.0215", "佛山一环北行K12", user.userid, "", "", ""));
        List<JSONObject> all = server.reports();
        // The newest report is the last one in server.reports(), so its reportid belongs to the
        // report just made.
        return all.get(all.size() - 1).getString("reportid");
    }

    /**
     * Reads a text view inside a dialog, used for the login prompt.
     */
    private static String text(android.app.Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Clicks the item of a list or grid that shows the label, where its click is handled. */
    private static void click(ViewGroup list, String label) {
        // find gives the view that shows the label; the loop climbs its parents to the first one
        // with a click listener and stops at the list itself if none has one, so the list is
        // clicked in that case.
        View v = find(list, label);
        while (v != list && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }
}
