/*
 * Bottom-style rating dialog for an order: two star bars score arrival and handling, a list shows
 * the workers through SaverAdapter, and a text field holds a comment. Each bar updates its label
 * from its whole-star value. On submit the workers' own evaluations are packed into JSON and
 * passed to the listener with the user id, order id, both scores and the comment. The close icon
 * only notifies the listener, and the dialog never dismisses itself.
 */
package com.belrero.fs_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.adapter.SaverAdapter;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.model.EvaluteStrMdl;
import com.belrero.fs_android.model.OrderMdl;
import com.belrero.fs_android.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaDialog extends Dialog implements View.OnClickListener{
    private OnButtonClickListener mListener;
    private int what,arg1;
    private Button bt_sumbit;
    private ImageView iv_cancle;
    private EditText ed_content;
    private Context mContext;
    private SaverAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the three-argument constructor; onCreate builds the adapter
     * on this same list object.
     */
    private List<OrderMdl.DataBean.WorkerBean> data=new ArrayList<>();
    private List<EvaluteStrMdl> evaList=new ArrayList<>();
    /**
     * The order id, passed back unchanged in onPositiveClick; it is null unless the three-argument
     * constructor was used.
     */
    private String id;

    private TextView tv_arrvie_value,tv_deal_value;
    private RatingBar ratingBar_arrvie,ratingBar_deal;

    public EvaDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public EvaDialog(@NonNull Context context) {
        this(context, R.style.BottomDialogStyle);
        // onCreate passes mContext to the recycler's layout manager.
        this.mContext=context;
    }

    public EvaDialog(@NonNull Context context,List<OrderMdl.DataBean.WorkerBean> datas,String id) {
        this(context, R.style.BottomDialogStyle);
        this.mContext=context;
        this.data=datas;
        this.id=id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_eva);
        bt_sumbit =(Button)findViewById(R.id.bt_sumbit);
        iv_cancle =(ImageView)findViewById(R.id.iv_cancle);
        ed_content=(EditText)findViewById(R.id.ed_content);
        recyclerView=(RecyclerView)findViewById(R.id.re_asserver);

        ratingBar_arrvie=(RatingBar)findViewById(R.id.ratingBar_arrvie);
        tv_arrvie_value=(TextView) findViewById(R.id.tv_arrvie_value);
        tv_deal_value=(TextView) findViewById(R.id.tv_deal_value);
        ratingBar_deal=(RatingBar)findViewById(R.id.ratingBar_deal);

        bt_sumbit.setOnClickListener(this);
        iv_cancle.setOnClickListener(this);
        // Built on the list given to the constructor, so the workers shown are the same ones whose
        // evaluations submit collects.
        adapter=new SaverAdapter(R.layout.item_evaluation,data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Both labels start on the five-star text before any rating change arrives.
        tv_arrvie_value.setText("非常好");
        tv_deal_value.setText("非常好");
        ratingBar_arrvie.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is cut down to whole stars, so 3.5 becomes 3 and shows the
                // label for 3. A value under 1 matches no case and leaves the label as it was.
                int temp = (int) v;
                switch (temp) {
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
                // Same mapping as the arrival bar, applied to the handling label.
                int temp = (int) v;
                switch (temp) {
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

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Stores the caller's tags after showing; getWhat and getArg1 return them later, and both are
     * zero before the first call.
     */
    public void show(int what, int arg1) {
        super.show();
        this.what = what;
        this.arg1 = arg1;
    }

    public int getArg1() {
        return arg1;
    }

    public int getWhat() {
        return what;
    }

    public String getEditContext(){
        // Valid only after onCreate has bound ed_content; null text and empty text both give an
        // empty string.
        if(ed_content.getText()==null||ed_content.getText().toString().equals("")){
            return "";
        }else{
            return ed_content.getText().toString();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancle:
                if(mListener != null){
                    mListener.onNegativeClick();
                }
                break;
            case R.id.bt_sumbit:
                // Cleared first so that a repeated submit does not append a second copy of each
                // worker's entry.
                evaList.clear();
                for(int i=0;i<data.size();i++){
                    EvaluteStrMdl eva=new EvaluteStrMdl();
                    eva.setId(data.get(i).getId());
                    eva.setJyryid(data.get(i).getJyryid());
                    // A worker with no evaluation gets an empty string instead of null, so every
                    // worker still appears in the JSON. For example, two workers with only one
                    // rated give a two-entry array in which one evaluation is empty.
                    if(data.get(i).getUserEva()!=null){
                        eva.setEvalute(data.get(i).getUserEva());
                    }else{
                        eva.setEvalute("");
                    }
                    evaList.add(eva);
                }
                String str= JSONUtils.toJSONString(evaList);
                if(mListener != null){
                    // Scores are sent as the text of the float rating, so four and a half stars
                    // becomes 4.5. App.loginMdl must be set, because its userid is read here. The
                    // comment is passed as typed, without the empty-string fallback of
                    // getEditContext.
                    mListener.onPositiveClick(App.loginMdl.userid,id,String.valueOf(ratingBar_arrvie.getRating()),
                    String.valueOf(ratingBar_deal.getRating()),ed_content.getText().toString(),str);
                }
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mListener = listener;
    }

    /**
     * saverScore receives the JSON array of worker evaluations built on submit.
     */
    public interface OnButtonClickListener {
        void onNegativeClick();
        void onPositiveClick(String userId,String orderId,String arrivedScore,
                             String serviceScore,String evaContent,String saverScore);
    }
}
