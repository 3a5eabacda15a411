/*
 * Shows one report, received as a sticky CommentsEvent, with its author, text, place, time,
 * images, like and comment counts and its comment list, and lets a logged-in user like it, comment
 * on it or reply to a comment. Registering with EventBus in onCreate hands the sticky event to
 * getInitData, which fills the views, builds the adapter and only then attaches the item, keyboard
 * and write-button listeners. Tapping a comment stores its author in commentUserId so the next
 * send goes out as a reply, while the write buttons clear it for a top-level comment. Send results
 * come back through OnHttpTaskComplete, matched by request URL, which raises the shown count and
 * informs other screens through sticky events.
 */
package com.belrero.fs_android.kt

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.belrero.fs_android.R
import com.belrero.fs_android.adapter.ReportCommentAdapter
import com.belrero.fs_android.base.App
import com.belrero.fs_android.base.BaseKT
import com.belrero.fs_android.dialog.PromptDialog
import com.belrero.fs_android.httpApi.UserApi
import com.belrero.fs_android.model.AllReportMdl
import com.belrero.fs_android.model.CommentsMdl
import com.belrero.fs_android.model.event.CommentsEvent
import com.belrero.fs_android.model.event.OnLikeReflshEvent
import com.belrero.fs_android.model.event.OnReflshDeatil
import com.belrero.fs_android.util.HideKeyBoardUntil
import com.belrero.lib.imageloader.ImageLoaderHelper
import com.belrero.lib.json.FastJsonUtils
import com.belrero.lib.util.data.DateTimeUtil
import com.belrero.locmap.util.ToastUtil

import java.util.Arrays

import kotlinx.android.synthetic.main.activity_report_comments.*

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportCommentsActivity : BaseKT() {
    private var list: MutableList<AllReportMdl.DataBean.CommentBean>? = null
    private var reportCommentAdapter: ReportCommentAdapter? = null
    /**
     * Null means the next send is a top-level comment; otherwise it holds the user id of the
     * comment being replied to.
     */
    private var commentUserId: String? = null
    private var reportid: String? = null
    /**
     * Stays null until getInitData runs; OnHttpTaskComplete raises the comment count only once it
     * is set.
     */
    private var dataBean: AllReportMdl.DataBean? = null
    private var promptDialog: PromptDialog? = null
    /**
     * Set only in initListener, so it stays null if no CommentsEvent arrived, hence the safe call
     * in onDestroy.
     */
    private var registerEventListener: Unregistrar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_comments)
        // The layout must be set before registering, because the sticky CommentsEvent can be
        // delivered during this call and getInitData writes to the views at once.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch on the screen passes through HideKeyBoardUntil before normal dispatch, so it
        // sees taps outside the input bar.
        HideKeyBoardUntil.hideInputWhenTouchOtherView(this,ev,null)
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 打开键盘
     */
    private fun showKeyBord() {
        // The input bar must be visible and focusable before requestFocus, or the focus request
        // and showSoftInput have no focused view to act on.
        ll_send.visibility = View.VISIBLE
        ll_send.isFocusable = true
        ll_send.isFocusableInTouchMode = true
        ll_send.requestFocus()
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(ll_send, 0)
    }

    private fun initListener() {
        reportCommentAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = reportCommentAdapter!!.getItem(position)
            // If username or userid is null, the old hint or the earlier reply target is kept, so
            // a send can still go to a previously tapped user.
            if (item!!.username != null) {
                ed_send.hint = "回复:" + item.username
            }
            if (item.userid != null) {
                commentUserId = item.userid
            }
            showKeyBord()
        }


         // Closing the keyboard hides the input bar and shows frameLayout again; opening it
         // changes nothing here, since showKeyBord shows the bar itself.
         registerEventListener = KeyboardVisibilityEvent.registerEventListener(this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (!isOpen) {
                        frameLayout.visibility = View.VISIBLE
                        ll_send.visibility = View.GONE
                    }
                }
            })
        button_write.setOnClickListener {
            if (App.loginMdl == null) {
                promptDialog!!.show()
                promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            } else {
                ed_send.hint = "写评论..."
                showKeyBord()
                // Clearing the reply target makes the next send a top-level comment, even after a
                // comment was tapped earlier.
                commentUserId = null
            }
        }
        tv_report.setOnClickListener {
            if (App.loginMdl == null) {
                promptDialog!!.show()
                promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
            } else {
                ed_send.hint = "写评论..."
                showKeyBord()
                commentUserId = null
            }
        }

    }

    private fun initView() {
        tvbaseTitle.text = "高速报料"
        baseback.setOnClickListener { finish() }
        btn_send.setOnClickListener {
            // Empty input shows a toast and sends nothing; the focus is cleared before sending.
            if (ed_send.text.toString()!=""){
                ed_send.clearFocus()
            sendCommens()
            }else{
                ToastUtils.showShort("请填写评论...")
            }
        }
        promptDialog = PromptDialog(this)
        promptDialog!!.setOnButtonClickListener(object : PromptDialog.OnButtonClickListener {
            override fun onPositiveClick() {
                promptDialog!!.dismiss()
            }

            // The negative button leads to login, while the positive one only closes the dialog.
            override fun onNegativeClick() {
                openActivity(LoginKT::class.java)
                promptDialog!!.dismiss()
            }
        })
    }

    private fun sendCommens() {
        if (App.loginMdl != null) {
            if (ed_send.text == null) {
                ToastUtil.showShortToast(this, "请输入评论内容")
            } else {
                if (commentUserId == null) {
                    // The empty third argument marks a top-level comment, and the call at 160
                    // passes commentUserId there instead; the last argument is the report id from
                    // the event.
                    doRequest(UserApi.commentReport, UserApi.commentReportParams(App.loginMdl.userid,
                        ed_send.text.toString(), "", "", reportid!!),
                        UserApi.commentReport)

                } else {
                    doRequest(UserApi.commentReport, UserApi.commentReportParams(App.loginMdl.userid,
                        ed_send.text.toString(), commentUserId!!, "", reportid!!),
                        UserApi.commentReport)
                }
            }
        }
    }

    override fun OnHttpTaskComplete(result: String?, Url: String?) {
        super.OnHttpTaskComplete(result, Url)
        // Nothing happens unless FastJsonUtils.getJsonStatu accepts the parsed response, and only
        // commentReport responses are handled after that.
        if (FastJsonUtils.getJsonStatu(JSONObject.parseObject(result))) {
            if (Url.equals(UserApi.commentReport)) {
                val mdl = FastJsonUtils.parseObjectJSON(result, CommentsMdl::class.java)
                // The server's data field is shown to the user as the result message.
                ToastUtil.showShortToast(this, mdl.data)
                if (dataBean != null) {
                    // The count is worked out from the value on screen, so two comments sent in
                    // a row raise it each time, e.g. "3" shows "4" and then "5".
                    comment.text = (comment.text.toString().toInt() + 1).toString()
                    EventBus.getDefault().postSticky(OnReflshDeatil())
                }
                // Clearing the input lets the next comment start empty; commentUserId is kept, so
                // the next send still replies to the same user.
                ed_send.setText(null)

            }
        }
    }



    /**
     * sticky=true delivers the last posted CommentsEvent as soon as this activity registers, on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getInitData(data: CommentsEvent) {
        list = ArrayList()
        reportid = data.dataBean!!.reportid
        if (data.dataBean != null) {
            if (!TextUtils.isEmpty(data.dataBean!!.iconfile)) {
                ImageLoaderHelper.getInstance()
                    .loadCircleImage(this, data.dataBean!!.iconfile, head_icon)
            } else {
                Glide.with(this)
                    .load(R.mipmap.ic_user_center_icon_n)
                    .into(head_icon)
            }
            if (data.dataBean!!.commentnum != null && data.dataBean!!.commentnum != "") {
                comment.text = data.dataBean!!.commentnum
            }
            if (data.dataBean!!.likenum != null && data.dataBean!!.likenum != "") {
                thumbs.text = data.dataBean!!.likenum
            }
            // The checked state is set before the listener is attached at 213, so showing the
            // saved like state neither changes the count nor posts an event.
            if (data.dataBean!!.islike == "1") {
                thumbs.isChecked = true
            } else {
                thumbs.isChecked = false
            }

            thumbs.setOnCheckedChangeListener { buttonView, isChecked ->
                if (App.loginMdl == null) {
                    promptDialog!!.show()
                    promptDialog!!.setContent("很抱歉，该功能需要您登录后才能使用哦")
                    thumbs.isChecked = false
                } else {
                    if (isChecked) {
                        // The empty check looks at the original likenum, not at the current text:
                        // with "" checking shows "1" and unchecking shows "0"; with "5" checking
                        // shows "6" and unchecking then shows "5".
                        if (!data.dataBean!!.likenum.isNullOrEmpty()) {
                            thumbs.text = (thumbs.text.toString().toInt() + 1).toString()
                        } else {
                            thumbs.text = "1"
                        }
                        EventBus.getDefault()
                            .postSticky(OnLikeReflshEvent(true, data.position))
                    } else {
                        if (!data.dataBean!!.likenum.isNullOrEmpty()) {
                            thumbs.text = (thumbs.text.toString().toInt() - 1).toString()
                        } else {
                            thumbs.text = "0"
                        }
                        EventBus.getDefault()
                            .postSticky(OnLikeReflshEvent(false, data.position))
                    }
                }
            }

            name.text = data.dataBean!!.username
            content.text = data.dataBean!!.remark
            address.text = data.dataBean!!.occplace
            time.text = DateTimeUtil.timeAgo(data.dataBean!!.occtime)
            if (data.dataBean!!.files != null && data.dataBean!!.files != "") {
                val strings = SplitImg(data.dataBean!!.files)
                ninePlaceGridView.setImageNames(strings)
            }
            // Both fields must be non-empty, and color must be in a format that Color.parseColor
            // accepts.
            if (!data.dataBean!!.color.equals("") && !data.dataBean!!.typename.equals("")) {
                status.setBackgroundColor(Color.parseColor(data.dataBean!!.color))
                status.text = data.dataBean!!.typename
            }


        }
        if (list!!.size > 0) {
            list!!.clear()
        }
        dataBean = data.dataBean
        list!!.addAll(data.dataBean.comment)
        // The adapter gets the event's comment list directly, not list.
        reportCommentAdapter = ReportCommentAdapter(R.layout.item_repotr_comments, data.dataBean.comment)
        rv_content.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        rv_content.layoutManager = LinearLayoutManager(this)
        rv_content.adapter = reportCommentAdapter
        initListener()
        // A sticky event stays in EventBus until it is removed, so without this any later
        // subscriber would be handed the same report again.
        EventBus.getDefault().removeStickyEvent(data)
    }

    /**
     * Both favourite requests are sent only when logged in and are tagged with their own URL,
     * which OnHttpTaskComplete passes over after the status check.
     */
    private fun getfavReport(reportid: String) {
        if (App.loginMdl != null) {
            doRequest(UserApi.favReport, UserApi.favReportParams(App.loginMdl.userid, reportid),
                UserApi.favReport)
        }
    }

    private fun getcancelFavReport(reportid: String) {
        if (App.loginMdl != null) {
            doRequest(UserApi.cancelFavReport, UserApi.cancelFavReportParams(App.loginMdl.userid, reportid),
                UserApi.cancelFavReport)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        registerEventListener?.unregister()
    }



    /**
     * Drops all spaces, splits on commas and removes trailing empty entries: "a.jpg, b.jpg," gives
     * ["a.jpg","b.jpg"], while "a,,b" keeps its middle empty entry as ["a","","b"].
     */
    private fun SplitImg(str: String):List<Any> {
        val replace = str.replace(" ", "")
        val split = replace.split(",".toRegex()).dropLastWhile { it.isEmpty() }. toTypedArray()
        return Arrays.asList(*split)
    }

}
