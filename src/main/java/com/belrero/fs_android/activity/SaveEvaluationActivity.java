/*
 * Shows the details of one rescue order and lets the user either cancel the rescue or submit an
 * evaluation of it. The order arrives as a sticky OrderBean event on EventBus, and GetOrderDate
 * fills the labels, the photo list and the progress timeline from it. The event also decides which
 * of the save and cancel buttons become visible. Each button opens a bottom dialog whose confirm
 * callback sends a request through doRequest, and OnHttpTaskComplete matches the reply by its
 * action string. On success it posts a sticky ReflshEvent and closes the screen.
 */
package com.belrero.fs_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.dialog.CancleDialog;
import com.belrero.fs_android.dialog.EvaDialog;
import com.belrero.fs_android.httpApi.OrderApi;
import com.belrero.fs_android.model.OrderMdl;
import com.belrero.fs_android.model.event.OrderBean;
import com.belrero.fs_android.model.event.ReflshEvent;
import com.belrero.fs_android.util.GlideImageEngine;
import com.belrero.lib.adapter.rv.CommonAdapter;
import com.belrero.lib.adapter.rv.ViewHolder;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.log.LogUtil;
import com.belrero.lib.widget.dialog.DialogHelper;
import com.belrero.locmap.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaveEvaluationActivity extends BaseKT {

    /**
     * Evaluation button, made visible only when the order state is "7"; it opens the EvaDialog.
     */
    private Button commit_details_save;
    /**
     * Cancel button, made visible only for order states "1" to "4"; it opens the CancleDialog.
     */
    private Button commit_details_cancle;
    private TextView tv_location, tv_type, tv_where, tv_call_help_time_vaule, tv_call_help_time;
    private CheckBox cb_progress_one, cb_progress_two, cb_progress_three;
    private LinearLayout baseback, ll_progress, ll_progress_cancle;
    private TextView tvbaseTitle;
    private EvaDialog evaDialog;
    /**
     * Rescue id taken from the received order, passed to both dialogs and requests; it stays null
     * until an order with a non-null id arrives.
     */
    private String rescueid;
    private CheckBox cb_progress_one_cancle;
    private View view_one_cancle, view_one, view_two;
    private TextView tv_use_time_one_cancle, tv_use_time_one,tv_use_time_two, tv_finish_time_cancle, tv_call_help_time_cancle, tv_arrvie_time, tv_finish_time;
    private TextView tvPhoto;
    private RecyclerView rvPhoto;

    //操作
    private Boolean finish_repair = false;
    private Boolean error = false;
    private Boolean other = false;
    private CancleDialog cancleDialog;
    /**
     * Workers of the order, appended on each received event and handed to EvaDialog; cleared in
     * onDestroy.
     */
    private List<OrderMdl.DataBean.WorkerBean> list = new ArrayList<>();
    private CommonAdapter<String> photoAdapter;
    private String id = "";
    /**
     * Time-of-day part of the order's intime, set by initTime and shown as the call-for-help time
     * on whichever timeline is visible.
     */
    private String time;
    /**
     * Backing list of the photo adapter, also handed to the image browser, so it must be changed
     * in place and followed by notifyDataSetChanged.
     */
    private ArrayList<String> photos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_evaluation);
        findView();
        initDate();
        initView();
        initListener();
        // Registration comes last because EventBus hands a stored sticky OrderBean to GetOrderDate
        // during register; the views and photoAdapter it writes into must already exist.
        EventBus.getDefault().register(this);
    }

    private void initListener() {
        commit_details_save.setOnClickListener(v -> showEvaDialog());
        commit_details_cancle.setOnClickListener(v -> showCancleDialog());
        baseback.setOnClickListener(v -> finish());
    }

    private void findView() {
        commit_details_save = findViewById(R.id.commit_details_save);
        commit_details_cancle = findViewById(R.id.commit_details_cancle);
        //取消
        cb_progress_one_cancle = findViewById(R.id.cb_progress_one_cancle);
        view_one_cancle = findViewById(R.id.view_one_cancle);
        tv_call_help_time_cancle = findViewById(R.id.tv_call_help_time_cancle);
        //正常
        cb_progress_one = findViewById(R.id.cb_progress_one);
        cb_progress_two = findViewById(R.id.cb_progress_two);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        tv_call_help_time = findViewById(R.id.tv_call_help_time);
        tv_use_time_one = findViewById(R.id.tv_use_time_one);
        tv_use_time_two = findViewById(R.id.tv_use_time_two);
        tv_arrvie_time = findViewById(R.id.tv_arrvie_time);
        tv_finish_time = findViewById(R.id.tv_finish_time);
        tv_use_time_one_cancle = findViewById(R.id.tv_use_time_one_cancle);
        tv_finish_time_cancle = findViewById(R.id.tv_finish_time_cancle);
        ll_progress_cancle = findViewById(R.id.ll_progress_cancle);
        ll_progress = findViewById(R.id.linearLayout7);
        tv_location = findViewById(R.id.tv_location);
        tv_type = findViewById(R.id.tv_type);
        tv_where = findViewById(R.id.tv_where);
        tv_call_help_time_vaule = findViewById(R.id.tv_call_help_time_vaule);
        cb_progress_three = findViewById(R.id.cb_progress_three);
        baseback = findViewById(R.id.base_back);
        tvbaseTitle = findViewById(R.id.base_title);
        tvPhoto = findViewById(R.id.textView5);
        rvPhoto = findViewById(R.id.rv_photo);

    }

    private void initDate() {
        tvbaseTitle.setText("救援反馈详情");

    }

    private void initView() {
        // Each row loads one photo URL with Glide, and a tap opens a full-screen browser over the
        // whole photo list, starting at the tapped position.
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_save_photo, photos) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                ImageView ivPhoto = holder.getView(R.id.ivPhoto);
                Glide.with(mContext).load((String) photos.get(position)).into(ivPhoto);
                ivPhoto.setOnClickListener(v -> {
                    View customView = LayoutInflater.from(SaveEvaluationActivity.this).inflate(R.layout.layout_custom_view, null);
                    final TextView tv_number_indicator = customView.findViewById(R.id.tv_number_indicator);
                    // Numeric indicator is position plus one over the list size; tapping the third
                    // of five photos shows "3/5".
                    tv_number_indicator.setText((position + 1) + "/" + photos.size());
                    MNImageBrowser.with(SaveEvaluationActivity.this)
                            .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)
                            .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                            .setIndicatorHide(false)
                            .setCustomShadeView(customView)//设置自定义遮盖布局
                            .setCurrentPosition(position)
                            .setImageEngine(new GlideImageEngine())
                            .setImageList(photos)
                            .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default)
                            .setOnClickListener(new OnClickListener() {//点击事件回调
                                @Override
                                public void onClick(FragmentActivity activity, ImageView view, int position, String imageUrl) {
                                }
                            }).setOnLongClickListener(new OnLongClickListener() {//长按事件回调
                        @Override
                        public void onLongClick(FragmentActivity activity, ImageView view, int position, String imageUrl) {
                        }
                    }).setOnPageChangeListener(new OnPageChangeListener() {//翻页时更新页码指示
                        @Override
                        public void onPageSelected(int position) {
                            if (tv_number_indicator != null) {
                                // Keeps the custom indicator in step with swiping, using the same
                                // position plus one over size rule.
                                tv_number_indicator.setText((position + 1) + "/" + photos.size());
                            }
                        }
                    }).setFullScreenMode(false)
                            .setActivityOpenAnime(R.anim.mn_browser_enter_anim)
                            .setActivityExitAnime(R.anim.mn_browser_exit_anim)
                            .show(ivPhoto);
                });
            }
        };
        rvPhoto.setAdapter(photoAdapter);
    }

    @Override
    public void OnHttpTaskComplete(String result, String action) {
        super.OnHttpTaskComplete(result, action);
        // Parsed once and shared by both action checks; only the branch whose action string
        // matches the request's action runs.
        JSONObject joRtn = JSONObject.parseObject(result);
        if (action.equals(OrderApi.Companion.getGetcancelRescue())) {
            if (FastJsonUtils.getJsonStatu(joRtn)) {
                ToastUtil.showShortToast(this, "取消成功");
                EventBus.getDefault().postSticky(new ReflshEvent());
                SaveEvaluationActivity.this.finish();
            } else {
                ToastUtil.showShortToast(this, "取消失败");
            }
        }
        if (action.equals(OrderApi.Companion.getGetcomment())) {
            if (FastJsonUtils.getJsonStatu(joRtn)) {
                ToastUtil.showShortToast(this, "评价成功");
                EventBus.getDefault().postSticky(new ReflshEvent());
                SaveEvaluationActivity.this.finish();
            } else {
                ToastUtil.showShortToast(this, "评价失败");
            }
        }
        DialogHelper.endLoading();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" value and keeps only "HH:mm:ss". A value whose time part is
     * 08:30:15 yields "08:30:15", while an empty or unparsable value leaves time as an empty
     * string.
     */
    private void initTime(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = TextUtils.isEmpty(date) ? null : sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");    // 实例化模板对象
        time = date1 != null ? sdf1.format(date1) : "";  // 将给定的日期进行按照指定格式的格式化
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void GetOrderDate(OrderBean data) {
        if (data != null) {
            OrderMdl.DataBean dataBean = data.getDataBean();
            if (dataBean != null) {
                // time has to be set before initSaveProgress, which writes it into the
                // call-for-help label.
                initTime(data.getDataBean().getIntime());
                tv_location.setText(dataBean.getJydz());
                tv_type.setText(dataBean.getRescuetypename());
                tv_where.setText(dataBean.getDirection());
                tv_call_help_time_vaule.setText(dataBean.getHjsj());
                if (dataBean.getState().equals("7")) {
                    commit_details_save.setVisibility(View.VISIBLE);
                }
                if (dataBean.getState().equals("1") || dataBean.getState().equals("2") || dataBean.getState().equals("3") || dataBean.getState().equals("4"))
                    commit_details_cancle.setVisibility(View.VISIBLE);
                if (dataBean.getId() != null)
                    rescueid = dataBean.getId();
                // Workers are appended rather than replacing the list, so a second delivered order
                // adds to the workers already present.
                if (dataBean.getWorker() != null)
                    list.addAll(dataBean.getWorker());
                if (!TextUtils.isEmpty(dataBean.getPicurl1())) {
                    tvPhoto.setVisibility(View.VISIBLE);
                    rvPhoto.setVisibility(View.VISIBLE);
                    // picurl1 is a comma-separated URL list; "a.jpg,b.jpg" becomes two photos.
                    // Trailing empty pieces are dropped by String.split, and clearing first stops
                    // a repeat event from duplicating entries.
                    photos.clear();
                    photos.addAll(Arrays.asList(dataBean.getPicurl1().split(",")));
                    photoAdapter.notifyDataSetChanged();
                } else {
                    // With no picture URLs, the photo title and list are hidden.
                    tvPhoto.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.GONE);
                }
                initSaveProgress(dataBean);
            }

            EventBus.getDefault().removeStickyEvent(data);
        }

    }

    /**
     * State "0" shows the short timeline (ll_progress_cancle); every other state shows the
     * three-step timeline. The loop then walks every progress entry and styles the steps by the
     * entry's jzdz code. An empty progress list leaves only the layout choice and the call time
     * applied.
     */
    private void initSaveProgress(OrderMdl.DataBean dataBean) {
        if (!dataBean.getState().equals("0")) {
            ll_progress.setVisibility(View.VISIBLE);
            tv_call_help_time.setText(time);

        } else {
            tv_call_help_time_cancle.setText(time);
            ll_progress_cancle.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < dataBean.getProgress().size(); i++) {
            // The first step's styling depends on the order's intime, not on the progress entry,
            // so it is reapplied on every pass.
            if (dataBean.getIntime() != null && !dataBean.getIntime().equals("")) {
                if (dataBean.getState().equals("0")) {
                    view_one_cancle.setBackgroundColor(Color.parseColor("#FFC9C9C9"));
                } else {
                    cb_progress_one.setBackgroundResource(R.drawable.select_saver_progress_cb);
                    view_one.setBackgroundColor(Color.parseColor("#FF08944E"));
                }

            }
            // Code "2017005" checks the first two steps and marks both connectors green. Step
            // two's background and the "正在统计" placeholder are only set if step three is not yet
            // checked, so the result depends on whether a "2017006" entry came earlier in the
            // list.
            if (dataBean.getProgress().get(i).getJzdz() != null && !dataBean.getProgress().get(i).getJzdz().equals("") &&
                    dataBean.getProgress().get(i).getJzdz().equals("2017005")) {
                cb_progress_one.setBackgroundResource(R.drawable.select_call_and_arrivel);
                cb_progress_one.setChecked(true);
                if (!cb_progress_three.isChecked()) {
                    cb_progress_two.setBackgroundResource(R.drawable.select_saver_progress_cb);
                }
                cb_progress_two.setChecked(true);
                view_one.setBackgroundColor(Color.parseColor("#FF08944E"));
                view_two.setBackgroundColor(Color.parseColor("#FF08944E"));
                if (!cb_progress_three.isChecked()) {
                    tv_use_time_two.setText("正在统计");
                }
                // Paytime goes to the first duration label and intime2 to the arrival-time label,
                // each only when non-null.
                if (dataBean.getProgress().get(i).getPaytime() != null)
                    tv_use_time_one.setText("耗时：" + dataBean.getProgress().get(i).getPaytime());
                if (dataBean.getProgress().get(i).getIntime2() != null) {
                    tv_arrvie_time.setText(dataBean.getProgress().get(i).getIntime2());
                }
            }
            // Code "2017006" checks step three and restyles steps one and two. Its paytime
            // overwrites the second duration label, replacing any placeholder set by a "2017005"
            // entry.
            if (dataBean.getProgress().get(i).getJzdz() != null && !dataBean.getProgress().get(i).getJzdz().equals("") && dataBean.getProgress().get(i).getJzdz().equals("2017006")) {
                cb_progress_three.setBackgroundResource(R.drawable.select_saver_progress_cb);
                cb_progress_one.setBackgroundResource(R.drawable.select_call_and_arrivel);
                cb_progress_two.setBackgroundResource(R.drawable.select_call_and_arrivel);
                cb_progress_three.setChecked(true);
                if (dataBean.getProgress().get(i).getPaytime() != null)
                    tv_use_time_two.setText("耗时：" + dataBean.getProgress().get(i).getPaytime());
                if (dataBean.getProgress().get(i).getIntime2() != null) {
                    tv_finish_time.setText(dataBean.getProgress().get(i).getIntime2());
                }
            }
            // Code "2017004" only fills the labels of the short timeline: its paytime as the
            // duration and intime2 as the finish time.
            if (dataBean.getProgress().get(i).getJzdz() != null && !dataBean.getProgress().get(i).getJzdz().equals("") && dataBean.getProgress().get(i).getJzdz().equals("2017004")) {
                if (dataBean.getProgress().get(i).getPaytime() != null)
                    tv_use_time_one_cancle.setText("耗时：" + dataBean.getProgress().get(i).getPaytime());
                if (dataBean.getProgress().get(i).getIntime2() != null) {
                    tv_finish_time_cancle.setText(dataBean.getProgress().get(i).getIntime2());
                }
            }

        }
    }

    /**
     * A new CancleDialog is built on each click and pinned to the bottom at full width. Its
     * confirm callback builds the cancel reason and sends it, together with the logged-in user id
     * and rescueid, through postCancleRecuse.
     */
    public void showCancleDialog() {
        cancleDialog = new CancleDialog(this);
        Window window = cancleDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        cancleDialog.setOnButtonClickListener(new CancleDialog.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                // The first true flag picks the prefix; with error true and text "abc", the reason
                // is "误报 abc". If no flag is true, the reason stays empty and the typed text is
                // not sent.
                String editContext = "";
                if (finish_repair) {
                    editContext = "已修复 " + cancleDialog.getEditContext();
                } else if (error) {
                    editContext = "误报 " + cancleDialog.getEditContext();
                } else if (other) {
                    editContext = "已通过其他方式获得救援 " + cancleDialog.getEditContext();
                }
                LogUtil.i("sss", "editContext = " + editContext);
                LogUtil.i("sss", "rescueid = " + rescueid);
                // Without a user id no request is sent and only a toast is shown; the dialog is
                // dismissed in both cases.
                if (App.loginMdl.userid != null) {
                    postCancleRecuse(App.loginMdl.userid, rescueid, editContext);
                    DialogHelper.showLoading(SaveEvaluationActivity.this, "正在提交...");
                } else {
                    ToastUtil.showShortToast(SaveEvaluationActivity.this, "用户信息出现错误");
                }
                cancleDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                cancleDialog.dismiss();
            }

            @Override
            public void onQuickBtnClick(Boolean finish_repair, Boolean error, Boolean other) {
                SaveEvaluationActivity.this.finish_repair = finish_repair;
                SaveEvaluationActivity.this.error = error;
                SaveEvaluationActivity.this.other = other;
            }
        });
        cancleDialog.show();
    }

    /**
     * A new EvaDialog is built on each click with the worker list and rescueid, and shown at the
     * bottom at full width. The listener is attached after show, before any button can be pressed.
     */
    public void showEvaDialog() {
        evaDialog = new EvaDialog(this, list, rescueid);
        Window window = evaDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        evaDialog.show();
        evaDialog.setOnButtonClickListener(new EvaDialog.OnButtonClickListener() {
            @Override
            public void onPositiveClick(String userid, String rescueid, String reach, String progress, String comment, String evalutestr) {
                LogUtil.i("eva", "userid = " + userid);
                LogUtil.i("eva", "rescueid = " + rescueid);
                LogUtil.i("eva", "reach = " + reach);
                LogUtil.i("eva", "progress = " + progress);
                LogUtil.i("eva", "comment = " + comment);
                LogUtil.i("eva", "evalutestr = " + evalutestr);
                // The request is sent only when both userid and rescueid are non-empty; otherwise
                // a toast is shown and the dialog stays open for another try.
                if (userid != null && !userid.equals("") && rescueid != null && !rescueid.equals("")) {
                    postSubmitRecuse(userid, rescueid, reach, progress, comment, evalutestr);
                    DialogHelper.showLoading(SaveEvaluationActivity.this, "正在提交 请稍后....");
                    evaDialog.dismiss();
                } else {
                    showShortToast("参数异常 提交失败");
                }
            }

            @Override
            public void onNegativeClick() {
                evaDialog.dismiss();
            }
        });
    }

    private void postCancleRecuse(String userid, String rescueid, String cancelres) {
        // The action string doubles as the request tag, which OnHttpTaskComplete compares to route
        // the reply.
        doRequest(OrderApi.Companion.getGetcancelRescue(), (HashMap) OrderApi.Companion.getcancelRescueParams(userid, rescueid, cancelres), OrderApi.Companion.getGetcancelRescue());
    }

    private void postSubmitRecuse(String userid, String rescueid, String reach, String progress, String comment, String evalutestr) {
        doRequest(OrderApi.Companion.getGetcomment(), (HashMap) OrderApi.Companion.getcommentParams(userid, rescueid, reach, progress, comment, evalutestr), OrderApi.Companion.getGetcomment());
    }

    @Override
    public void OnHttpFailure(String erron) {
        super.OnHttpFailure(erron);
        DialogHelper.endLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dialogs still showing are dismissed so their windows are not left attached to a
        // destroyed activity.
        if (cancleDialog != null && cancleDialog.isShowing()) {
            cancleDialog.dismiss();
        }
        if (evaDialog != null && evaDialog.isShowing()) {
            evaDialog.dismiss();
        }
        if (list.size() > 0) {
            list.clear();
        }
        // Unregistering ends delivery of OrderBean events to this destroyed instance.
        EventBus.getDefault().unregister(this);
    }

}
