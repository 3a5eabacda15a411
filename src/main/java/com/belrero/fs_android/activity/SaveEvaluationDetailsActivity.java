/*
 * Shows a read-only detail screen for one rescue request, named by the "id" and "initime" intent
 * extras. onCreate calls initDate, which binds the views and sends the detail request. initView
 * then makes the rating bars, comment box and submit button display-only and sets up the photo
 * grid, and initListener attaches the rating and back listeners. When the response arrives,
 * OnHttpTaskComplete fills location, type, direction, ratings, comment, worker list and photos,
 * then hands the model to initSaveProgress to mark which progress steps are reached. The time
 * field, set by initTime, carries the time-of-day part of initime into the first progress step.
 */
package com.belrero.fs_android.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.SaverDetailAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.base.BaseKT;
import com.belrero.fs_android.httpApi.LocApi;
import com.belrero.fs_android.model.EvaluationMdl;
import com.belrero.fs_android.model.OrderMdl;
import com.belrero.fs_android.util.GlideImageEngine;
import com.belrero.fs_android.util.JSONUtils;
import com.belrero.lib.adapter.rv.CommonAdapter;
import com.belrero.lib.adapter.rv.ViewHolder;
import com.belrero.lib.json.FastJsonUtils;
import com.belrero.lib.util.log.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Extends BaseKT, which with its ancestors supplies doRequest, showShortToast and the
 * OnHttpTaskComplete callback overridden below.
 */
public class SaveEvaluationDetailsActivity extends BaseKT {
    /**
     * Both bars are disabled in initView and only take scores from the response; their listeners
     * turn each new value into a text label.
     */
    private RatingBar ratingBar_arrvie,ratingBar_deal;
    private CheckBox cb_progress_one,cb_progress_two,cb_progress_one_cancle,cb_progress_three;

    private TextView tv_arrvie_value,tv_where,tv_deal_value,tv_location,tv_type,tv_call_help_time_vaule,
    tv_use_time_one,tv_use_time_two,tv_arrvie_time,tv_finish_time,tv_call_help_time,tvbaseTitle,tv_use_time_one_cancle,
            tv_finish_time_cancle,tv_call_help_time_cancle;
    private EditText ed_content;
    private Button bt_sumbit;
    private View view_one,view_two,view_one_cancle;
    private LinearLayout baseback,ll_progress_cancle,ll_progress;
    private RecyclerView recyclerView;
    /**
     * time holds the HH:mm:ss part of initime and is written into the first progress step; id and
     * initime are copied from the launching intent.
     */
    private String time,initime,id;

    private SaverDetailAdapter adapter;
    /**
     * Backing list for SaverDetailAdapter; the response replaces its content through setNewData
     * with the worker list.
     */
    private List<EvaluationMdl.DataBean.WorkerBean> data = new ArrayList<>();
    private RecyclerView rvPhoto;
    private TextView tvPhoto;
    private CommonAdapter<String> photoAdapter;
    /**
     * Shared by photoAdapter and the image browser. It is filled from the comma-separated picurl1
     * value, and its size is the total in the "n/total" indicator.
     */
    private ArrayList<String> photos = new ArrayList<>();

    /**
     * initDate must run first, because it binds every view field that initView and initListener
     * dereference; it also sends the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_evaluation_details);
        initDate();
        initView();
        initListener();
    }

    private void initListener() {
        ratingBar_arrvie.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is cut to an int, so 3.5 shows the label for 3, while 0 or any
                // value outside 1 to 5 keeps the previous label. RatingBar also reports rating
                // changes made in code, so this fires when the response sets a new score.
                switch ((int) v){
                    case 1:
                        tv_arrvie_value.setText("非常差");
                        break;
                    case 2:
                        tv_arrvie_value.setText("差");
                        break;
                    case 3:
                        tv_arrvie_value.setText("一般");
                        break;
                    case 4:
                        tv_arrvie_value.setText("好");
                        break;
                    case 5:
                        tv_arrvie_value.setText("非常好");
                        break;
                }
            }
        });
        ratingBar_deal.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Same truncating mapping as the arrival bar, but it writes to tv_deal_value.
                switch ((int) v){
                    case 1:
                        tv_deal_value.setText("非常差");
                        break;
                    case 2:
                        tv_deal_value.setText("差");
                        break;
                    case 3:
                        tv_deal_value.setText("一般");
                        break;
                    case 4:
                        tv_deal_value.setText("好");
                        break;
                    case 5:
                        tv_deal_value.setText("非常好");
                        break;
                }

            }
        });
        baseback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveEvaluationDetailsActivity.this.finish();
            }
        });
    }

    /**
     * Makes the screen read-only: submit is hidden, and the comment box and both bars can't be
     * focused or edited.
     */
    private void initView() {
        bt_sumbit.setVisibility(View.GONE);
        tvbaseTitle.setText("救援反馈详情");
        ed_content.setHint("暂无评价");
        ed_content.setFocusable(false);
        ed_content.setFocusableInTouchMode(false);
        ed_content.setEnabled(false);
        ratingBar_arrvie.setEnabled(false);
        ratingBar_deal.setEnabled(false);
        // The adapter works on the photos list itself, so OnHttpTaskComplete only needs to refill
        // that list and call notifyDataSetChanged to redraw the grid.
        photoAdapter = new CommonAdapter<String>(this, R.layout.item_save_photo, photos) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.ivPhoto);
                Glide.with(mContext)
                        .load(photos.get(position))
                        .into(imageView);
                //图片预览
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each click inflates a fresh overlay with its own indicator. Its first
                        // text is 1-based, so tapping the third of five photos shows "3/5".
                        final View myCustomView = LayoutInflater.from(SaveEvaluationDetailsActivity.this).inflate(R.layout.layout_custom_view, null);
                        final TextView tv_number_indicator = myCustomView.findViewById(R.id.tv_number_indicator);
                        tv_number_indicator.setText( (position+1) + "/" + photos.size());

                        // Opens the browser at the tapped position over the whole photos list and
                        // loads images through GlideImageEngine.
                        MNImageBrowser.with(SaveEvaluationDetailsActivity.this)
                                .setTransformType(ImageBrowserConfig.TransformType.Transform_Default)
                                .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Number)
                                .setIndicatorHide(false)
                                .setCustomShadeView(myCustomView)
                                .setCurrentPosition(position)
                                .setImageEngine(new GlideImageEngine())
                                .setImageList(photos)
                                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default)
                                .setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(FragmentActivity fragmentActivity, ImageView imageView, int i, String originUrl) {
                                    }
                                }).setOnLongClickListener(new OnLongClickListener() {
                            @Override
                            public void onLongClick(FragmentActivity fragmentActivity, ImageView imageView, int i, String originUrl) {
                            }
                        }).setOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                // The selected page index is 0-based, so moving to index 1 of 5
                                // shows "2/5".
                                if (tv_number_indicator != null) {
                                    tv_number_indicator.setText((position + 1) + "/" + photos.size());
                                }
                            }
                        })
                                .setFullScreenMode(false)
                                .setActivityOpenAnime(R.anim.mn_browser_enter_anim)
                                .setActivityExitAnime(R.anim.mn_browser_exit_anim)
                                .show(imageView);
                    }
                });
            }
        };
        rvPhoto.setAdapter(photoAdapter);
    }

    /**
     * Besides binding views, this creates the worker adapter on the still-empty data list, reads
     * the intent extras, starts the request and then computes time.
     */
    private void initDate() {
        bt_sumbit = findViewById(R.id.bt_sumbit);
        baseback = findViewById(R.id.baseback);
        tvbaseTitle = findViewById(R.id.tv_baseTitle);
        cb_progress_one_cancle = findViewById(R.id.cb_progress_one_cancle);
        view_one_cancle=findViewById(R.id.view_one_cancle);
        tv_call_help_time_cancle=findViewById(R.id.tv_call_help_time_cancle);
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
        // The normal, non-cancelled progress container is found by the layout id linearLayout7.
        ll_progress = findViewById(R.id.linearLayout7);
        tv_location = findViewById(R.id.tv_location);
        tv_type = findViewById(R.id.tv_type);
        tv_where = findViewById(R.id.tv_where);
        tv_call_help_time_vaule = findViewById(R.id.tv_call_help_time_vaule);
        cb_progress_three = findViewById(R.id.cb_progress_three);
        recyclerView = findViewById(R.id.rv_saver);
        ratingBar_arrvie = findViewById(R.id.ratingBar_arrvie);
        tv_arrvie_value = findViewById(R.id.tv_arrvie_value);
        tv_deal_value = findViewById(R.id.tv_deal_value);
        ratingBar_deal = findViewById(R.id.ratingBar_deal);
        ed_content = findViewById(R.id.ed_content);
        tvPhoto = findViewById(R.id.textView5);
        rvPhoto = findViewById(R.id.rv_photo);
        adapter = new SaverDetailAdapter(R.layout.item_evaluation, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Either extra may be absent. id then goes to the request as null, and initTime turns a
        // null initime into an empty time.
        id = getIntent().getStringExtra("id");
        initime = getIntent().getStringExtra("initime");
        postRescueDetailById(id);
        initTime(initime);
    }

    /**
     * Turns a full "yyyy-MM-dd HH:mm:ss" string into time of day only. For example, "2020-05-01
     * 08:30:15" becomes "08:30:15". A missing or unparsable value gives "".
     */
    private void initTime(String initime) {
        // Both formatters use the default locale and time zone, so the clock time comes out
        // exactly as it was written in initime.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = TextUtils.isEmpty(initime) ? null : formatter.parse(initime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        time = date != null ? sdf.format(date) : "";
    }

    /**
     * The endpoint constant serves as both the request target and the request tag.
     * OnHttpTaskComplete doesn't branch on the tag, so it parses every finished request as this
     * detail response.
     */
    public void postRescueDetailById(String id) {
        LogUtil.i("ss", "id  = " + id);
        LogUtil.i("ss", "userid  = " + App.loginMdl.userid);
        doRequest(LocApi.getRescueDetailById, LocApi.getRescueDetailByIdParams(App.loginMdl.userid, id), LocApi.getRescueDetailById);
    }

    /**
     * Picks the cancelled or the normal progress layout by state "0" and puts time in as its first
     * timestamp. It then walks the progress entries, and each known jzdz code marks its own steps;
     * a null or unknown code is skipped. An empty progress list leaves every step as the layout
     * draws it.
     */
    private void initSaveProgress(EvaluationMdl evaluationMdl) {
        if (evaluationMdl.getData().getState().equals("0")) {//取消救援
            ll_progress_cancle.setVisibility(View.VISIBLE);
            tv_call_help_time_cancle.setText(time);
        } else {
            ll_progress.setVisibility(View.VISIBLE);
            tv_call_help_time.setText(time);
        }
        for (int i = 0; i < evaluationMdl.getData().getProgress().size(); i++) {
            //获取进度
            if (evaluationMdl.getData().getIntime() != null && !evaluationMdl.getData().getIntime().equals("")) {
                if (evaluationMdl.getData().getState().equals("0")) {
                    view_one_cancle.setBackgroundColor(Color.parseColor("#FFC9C9C9"));
                } else {
                    cb_progress_one.setBackgroundResource(R.drawable.select_saver_progress_cb);
                    view_one.setBackgroundColor(Color.parseColor("#FF08944E"));
                }
            }
            // The null check runs before the equals("") call, so a null jzdz matches no step.
            if (evaluationMdl.getData().getProgress().get(i).getJzdz() != null && !evaluationMdl.getData().getProgress().get(i).getJzdz().equals("")
                    && evaluationMdl.getData().getProgress().get(i).getJzdz().equals("2017005")) {
                cb_progress_one.setBackgroundResource(R.drawable.select_call_and_arrivel);
                cb_progress_one.setChecked(true);
                // Checking cb_progress_three keeps an earlier "2017006" entry from being
                // overwritten. For example, with progress ["2017006" with paytime "12",
                // "2017005"], the first pass checks step three, so the second pass leaves step
                // two's drawable and "耗时：12" in place.
                if (!cb_progress_three.isChecked()) {
                    cb_progress_two.setBackgroundResource(R.drawable.select_saver_progress_cb);
                }
                cb_progress_two.setChecked(true);
                view_one.setBackgroundColor(Color.parseColor("#FF08944E"));
                view_two.setBackgroundColor(Color.parseColor("#FF08944E"));
                // Once arrival is reached, the second segment reads "正在统计" until a "2017006" entry
                // replaces it with that step's own duration, unless that entry was already applied.
                if (!cb_progress_three.isChecked()) {
                    tv_use_time_two.setText("正在统计");
                }
                // A null paytime or intime leaves that label with the text it already has.
                if (evaluationMdl.getData().getProgress().get(i).getPaytime() != null) {
                    tv_use_time_one.setText("耗时：" + evaluationMdl.getData().getProgress().get(i).getPaytime());
                }
                if (evaluationMdl.getData().getProgress().get(i).getIntime() != null) {
                    tv_arrvie_time.setText(evaluationMdl.getData().getProgress().get(i).getIntime2());
                }

            }
            // Marks the final step and gives both earlier checkboxes the select_call_and_arrivel
            // drawable, whatever order the entries arrive in.
            if (evaluationMdl.getData().getProgress().get(i).getJzdz() != null && !evaluationMdl.getData().getProgress().get(i).getJzdz().equals("")
                    && evaluationMdl.getData().getProgress().get(i).getJzdz().equals("2017006")) {
                cb_progress_three.setBackgroundResource(R.drawable.select_saver_progress_cb);
                cb_progress_one.setBackgroundResource(R.drawable.select_call_and_arrivel);
                cb_progress_two.setBackgroundResource(R.drawable.select_call_and_arrivel);
                cb_progress_three.setChecked(true);
                if (evaluationMdl.getData().getProgress().get(i).getPaytime() != null) {
                    tv_use_time_two.setText("耗时：" + evaluationMdl.getData().getProgress().get(i).getPaytime());
                }

                if (evaluationMdl.getData().getProgress().get(i).getIntime() != null) {
                    tv_finish_time.setText(evaluationMdl.getData().getProgress().get(i).getIntime2());
                }
            }
            // Fills only the cancelled layout's labels and changes no checkbox. Unlike the other
            // two codes, it shows the raw getIntime rather than getIntime2.
            if (evaluationMdl.getData().getProgress().get(i).getJzdz() != null && !evaluationMdl.getData().getProgress().get(i).getJzdz().equals("")
                    && evaluationMdl.getData().getProgress().get(i).getJzdz().equals("2017004")) {
                if (evaluationMdl.getData().getProgress().get(i).getPaytime() != null) {
                    tv_use_time_one_cancle.setText("耗时：" + evaluationMdl.getData().getProgress().get(i).getPaytime());
                }
                if (evaluationMdl.getData().getProgress().get(i).getIntime() != null) {
                    tv_finish_time_cancle.setText(evaluationMdl.getData().getProgress().get(i).getIntime());
                }
            }


        }
    }

    /**
     * Matches the exact string the server sent. "4.0" gets a label, but "4" or "4.5" matches no
     * case and keeps whatever the rating listener wrote. Callers pass only non-empty strings,
     * since a Java switch on a null String throws.
     */
    public void setEvaText(TextView textView,String s){
        switch (s){
            case "1.0":
                textView.setText("非常差");
                break;
            case "2.0":
                textView.setText("差");
                break;
            case "3.0":
                textView.setText("一般");
                break;
            case "4.0":
                textView.setText("好");
                break;
            case "5.0":
                textView.setText("非常好");
                break;

        }
    }

    @Override
    public void OnHttpTaskComplete(String s, String requestTag) {
        super.OnHttpTaskComplete(s, requestTag);
        if (FastJsonUtils.getJsonStatu(JSONObject.parseObject(s))) {
            EvaluationMdl evaluationMdl = FastJsonUtils.parseObjectJSON(s, EvaluationMdl.class);
            if (evaluationMdl.getData() != null) {
                tv_location.setText(evaluationMdl.getData().getJydz());
                tv_type.setText(evaluationMdl.getData().getRescuetypename());
                // getDirection is trimmed only when present; a missing direction shows empty.
                tv_where.setText(evaluationMdl.getData().getDirection() == null ? "" : evaluationMdl.getData().getDirection().trim());
                tv_call_help_time_vaule.setText(evaluationMdl.getData().getHjsj());
                // The rating strings go through Float.parseFloat. A null or empty value leaves the
                // bar unset; a non-numeric value throws before setEvaText runs. The bars were
                // disabled in initView, so they only display the score.
                if (!TextUtils.isEmpty(evaluationMdl.getData().getReachspeed())) {
                    ratingBar_arrvie.setRating(Float.parseFloat(evaluationMdl.getData().getReachspeed()));
                    setEvaText(tv_arrvie_value,evaluationMdl.getData().getReachspeed());
                }
                if (!TextUtils.isEmpty(evaluationMdl.getData().getDonespeed())) {
                    ratingBar_deal.setRating(Float.parseFloat(evaluationMdl.getData().getDonespeed()));
                    setEvaText(tv_deal_value,evaluationMdl.getData().getDonespeed());
                }
                // The box is disabled, so this only displays text; an empty evalute leaves the
                // "暂无评价" hint showing.
                ed_content.setText(evaluationMdl.getData().getEvalute());
                initSaveProgress(evaluationMdl);
                // Replaces the rescuer list shown in rv_saver with the response's worker entries.
                adapter.setNewData(evaluationMdl.getData().getWorker());
                // A null or empty picurl1 hides both the photo header and the grid. Otherwise
                // String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives two photos.
                // Clearing first stops a repeated response from adding the same photos twice.
                if(!TextUtils.isEmpty(evaluationMdl.getData().getPicurl1())){
                    tvPhoto.setVisibility(View.VISIBLE);
                    rvPhoto.setVisibility(View.VISIBLE);
                    photos.clear();
                    photos.addAll(Arrays.asList(evaluationMdl.getData().getPicurl1().split(",")));
                    photoAdapter.notifyDataSetChanged();
                }else{
                    tvPhoto.setVisibility(View.GONE);
                    rvPhoto.setVisibility(View.GONE);
                }
            }
        } else {
            OrderMdl orderMdl = JSONUtils.parseObject(s, OrderMdl.class);
            showShortToast(orderMdl.getMsg());
        }
    }
}
