/*
 * Tests the complaint feature from the home menu through to what the server stores. home records
 * consent, sets a fixed location, signs in and starts MainTabActivity, and complaintForm goes on
 * through the home menu tile. Photos and a video are picked by answering the form's pick requests
 * with hand-built intents. The tests then read what the server stored (type code, content, contact
 * and file URLs) and fetch the files to compare them. The listing test pages through eleven
 * complaints with `drag`, a made-up pull gesture on the refresh layout.
 */
package com.belrero.fs_android.complaints;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrero.fs_android.AppTest;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.ComplaintsSubmitActivity;
import com.belrero.fs_android.activity.FeedBackDetailActivity;
import com.belrero.fs_android.activity.MainTabActivity;
import com.belrero.fs_android.activity.MsgCenterActivity;
import com.belrero.fs_android.activity.MyComplaintsActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.httpApi.ComplainApi;
import com.belrero.fs_android.kt.LoginKT;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class ComplaintsTest extends AppTest {

    private MainTabActivity home() throws Exception {
        consent();
        setLocation(23.0215, 113.1214);
        // Signs in with a fixed number, which the contact field later reuses.
        signIn("13800138001", "abc12345");
        return start(MainTabActivity.class);
    }

    /** The complaint form, opened from the home menu's 我要吐槽 tile. */
    private ComplaintsSubmitActivity complaintForm() throws Exception {
        MainTabActivity main = home();
        ViewGroup menu = main.findViewById(R.id.rvMainMenu);
        // The menu fills in after a request, so the tile is looked up only once it exists.
        await(() -> item(menu, "我要吐槽") != null);
        item(menu, "我要吐槽").performClick();
        return next(main, ComplaintsSubmitActivity.class);
    }

    @Test
    public void submitComplaintWithPhotosAndVideo() throws Exception {
        ComplaintsSubmitActivity submit = complaintForm();
        ViewGroup types = submit.findViewById(R.id.rvComplainType);
        // Two complaint types come back. Picking 建议 stores code 2067002, while the default first
        // type stores 2067001, as a later test shows.
        await(() -> types.getChildCount() == 2);
        item(types, "建议").performClick();

        GridView photos = submit.findViewById(R.id.photo_grid);
        // Cell 0 is the add cell and asks for a pick. The grid counts the pictures plus that one
        // add cell, hence the -1 below.
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        Intent pick = new Intent();
        // Returns two images as ClipData, as a multi-select picker does; the first item has an
        // empty label.
        pick.setClipData(ClipData.newRawUri("", mediaFile(image("a.png"))));
        pick.getClipData().addItem(new ClipData.Item(mediaFile(image("b.png"))));
        answerPick(submit, pick);
        assertEquals(2, photos.getAdapter().getCount() - 1);

        File clip = video("clip.mp4", 8000);
        submit.findViewById(R.id.iv_video).performClick();
        answerPick(submit, new Intent().setData(Uri.fromFile(clip)));
        // A picked video shows its delete button.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.video_delete).getVisibility());

        ((TextView) submit.findViewById(R.id.etRemarks)).setText("服务区卫生间太少");
        ((TextView) submit.findViewById(R.id.etContact)).setText("13800138001");
        submit.findViewById(R.id.btnSubmit).performClick();
        await(submit::isFinishing);

        assertEquals("提交成功，我们会尽快处理", toast());
        List<JSONObject> stored = server.complaints();
        assertEquals(1, stored.size());
        JSONObject c = stored.get(0);
        // The chosen type is stored by its code.
        assertEquals("2067002", c.getString("type"));
        assertEquals("服务区卫生间太少", c.getString("content"));
        assertEquals("13800138001", c.getString("contactType"));
        assertEquals(2, c.getJSONArray("pic").size());
        assertEquals(1, c.getJSONArray("video").size());
        // The single video also yields one cover picture in videoPic.
        assertEquals(1, c.getJSONArray("videoPic").size());
        // the picked files reach the server: the 400x300 pictures and the clip as it is
        for (Object url : c.getJSONArray("pic")) assertEquals("400x300", pictureSize(String.valueOf(url)));
        // The clip must come back from the server byte for byte.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), download(c.getJSONArray("video").getString(0)));
    }

    @Test
    public void myComplaintsPageAndOpenTheReplyFromAMessage() throws Exception {
        MainTabActivity main = home();
        // Posts eleven complaints, one more than the list's first page of ten, so the list must
        // load a second page.
        for (int i = 1; i <= 11; i++) {
            post(ComplainApi.Companion.getAddComplain(), ComplainApi.Companion.addComplainParams(App.loginMdl.userid, "2067001", "第" + i + "条", "", "", "", ""));
        }
        // rb_4 switches to the me tab, whose rows are looked for only after the switch.
        main.findViewById(R.id.rb_4).performClick();
        await(() -> main.findViewById(R.id.llFeedBack) != null);
        main.findViewById(R.id.llFeedBack).performClick();
        MyComplaintsActivity mine = next(main, MyComplaintsActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        View refresh = mine.findViewById(R.id.refreshLayout);
        await(() -> list.getAdapter().getItemCount() == 10);

        list.scrollToPosition(9);
        // An always-true await runs between the scroll and the drag so the scroll settles first.
        await(() -> true);
        // Pulling up at the bottom loads the next page, for 11 items in all.
        drag(refresh, -1000);
        await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(0);
        await(() -> true);
        // Pulling down at the top reloads the first page of ten, and 第11条 is among them, so the
        // newest complaint comes first.
        drag(refresh, 1000);
        await(() -> list.getAdapter().getItemCount() == 10 && item(list, "第11条") != null);

        item(list, "第11条").findViewById(R.id.tvDetail).performClick();
        FeedBackDetailActivity detail = next(mine, FeedBackDetailActivity.class);
        await(() -> "第11条".contentEquals(((TextView) detail.findViewById(R.id.tvContent)).getText()));
        assertEquals("投诉", ((TextView) detail.findViewById(R.id.tvType)).getText().toString());
        // The complaint has no reply yet, so the reply block is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.llBackContent).getVisibility());

        // the service desk has answered meanwhile and left a message
        main.findViewById(R.id.llMsg).performClick();
        MsgCenterActivity messages = next(main, MsgCenterActivity.class);
        RecyclerView msgList = messages.findViewById(R.id.recyclerView);
        // The test expects exactly one message in the list.
        await(() -> msgList.getChildCount() == 1);
        msgList.getChildAt(0).findViewById(R.id.tvDetail).performClick();
        FeedBackDetailActivity answered = next(messages, FeedBackDetailActivity.class);
        // The server's reply is on the complaint at index 10, the eleventh posted.
        String reply = server.complaints().get(10).getString("replyContent");
        await(() -> reply.contentEquals(((TextView) answered.findViewById(R.id.tvBackContent)).getText()));
        assertEquals(View.VISIBLE, answered.findViewById(R.id.llBackContent).getVisibility());
        assertEquals("第11条", ((TextView) answered.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void submitNeedsTextAndAMobileContactAndTakesTheFirstTypeByDefault() throws Exception {
        ComplaintsSubmitActivity submit = complaintForm();
        ViewGroup types = submit.findViewById(R.id.rvComplainType);
        await(() -> types.getChildCount() == 2);
        TextView text = submit.findViewById(R.id.etRemarks);
        TextView contact = submit.findViewById(R.id.etContact);

        // Text made only of spaces counts as empty.
        text.setText("   ");
        submit.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入内容描述！", toast());
        text.setText("收费站排队太久");
        // A five-digit contact is refused as not a mobile number, and nothing reaches the server.
        contact.setText("12345");
        submit.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入正确的手机号", toast());
        await(() -> true);
        assertTrue(server.complaints().isEmpty());

        // An empty contact is allowed, and with no type tapped the first type, 2067001, is sent.
        contact.setText("");
        submit.findViewById(R.id.btnSubmit).performClick();
        await(submit::isFinishing);
        JSONObject c = server.complaints().get(0);
        assertEquals("2067001", c.getString("type"));
        assertEquals("收费站排队太久", c.getString("content"));
        assertTrue(c.getJSONArray("pic").isEmpty());
    }

    @Test
    public void withAPictureHeldTheAddCellsLongPressAndTheVideoButtonAddOrDropNothing() throws Exception {
        ComplaintsSubmitActivity submit = complaintForm();
        GridView photos = submit.findViewById(R.id.photo_grid);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        answerPick(submit, new Intent().setData(mediaFile(image("a.png"))));
        // After one picture the grid holds that picture at 0 and the add cell at 1.
        assertEquals(1, photos.getAdapter().getCount() - 1);

        // A long press on position 1, the add cell, must not remove the picture.
        photos.getOnItemLongClickListener().onItemLongClick(photos, photos.getChildAt(1), 1, 1);
        assertEquals(1, photos.getAdapter().getCount() - 1);
        submit.findViewById(R.id.iv_video).performClick();
        // An image given to the video request is refused with a toast, and the picture count stays
        // at one.
        answerPick(submit, new Intent().setData(mediaFile(image("b.png"))));
        assertEquals("只支持视频", toast());
        assertEquals(1, photos.getAdapter().getCount() - 1);
    }

    /** Logged out while the page is open, 写吐槽 asks to log in first, and its 确定 goes there. */
    @Test
    public void writingFromMyComplaintsLoggedOutAsksToLogIn() {
        // No signIn here, so the page opens logged out.
        MyComplaintsActivity mine = start(MyComplaintsActivity.class);
        mine.findViewById(R.id.write_report).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("很抱歉，该功能需要您登录后才能使用哦", text(prompt.getWindow().getDecorView(), R.id.tv_content));
        // The button with id btn_negative is the one that closes the prompt and opens LoginKT.
        prompt.findViewById(R.id.btn_negative).performClick();
        assertFalse(prompt.isShowing());
        next(mine, LoginKT.class);
    }

    /** A finger's pull over the view: down, moves by dy (negative: up) and up. */
    static void drag(View v, int dy) {
        // All events share the down time t. Moves are 10 ms apart, and the up comes 20 ms after
        // the last move, at y + dy.
        long t = android.os.SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Makes ten even steps of dy/10, and the float division avoids rounding; for example,
            // dy = -1000 moves by -100 a step and reaches -1000 at i = 10.
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
