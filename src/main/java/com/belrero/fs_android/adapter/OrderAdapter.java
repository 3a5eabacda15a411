/*
 * Binds order records into a BaseQuickAdapter list: a place name, a time, and one of two action
 * buttons picked by the order's state code. One button opens the evaluation-details screen with
 * the order id and intime. The other opens the evaluation screen and posts the order as a sticky
 * EventBus event for that screen to read. A null item leaves the row unbound.
 */
package com.belrero.fs_android.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.SaveEvaluationActivity;
import com.belrero.fs_android.activity.SaveEvaluationDetailsActivity;
import com.belrero.fs_android.model.OrderMdl;
import com.belrero.fs_android.model.event.OrderBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdapter extends BaseQuickAdapter<OrderMdl.DataBean, BaseViewHolder> {

    /**
     * Shared by all rows. Each bind with a parsable intime overwrites it, so it holds the value
     * from the latest such bind.
     */
    private String time;

    public OrderAdapter(int layoutResId, List<OrderMdl.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final OrderMdl.DataBean item) {

        if(item != null){
            // Time formatting and button choice run only for a non-empty state. Otherwise the two
            // buttons keep the visibility the row already had.
            if (item.getState() != null && !item.getState().equals("")){
                String time1;

                // Reformats the intime value from full date-time to time of day. If parsing fails,
                // date stays null and nothing is formatted.
                if (item.getIntime() != null){
                    //Date类
                    SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateString = item.getIntime();
                    Date date = null;
                    try {
                        //将时间字符转化成Date
                        date = ft.parse(dateString);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    //24小时制
                    ft = new SimpleDateFormat("HH:mm:ss");
                    //将date转化成指定格式字符串
                    if (date != null) {
                        // The second pattern keeps only the 24-hour time of day, so a parsed value
                        // ending in 08:30:15 gives "08:30:15".
                        time1 = ft.format(date);
                        time = time1;
                    }
                }


                // State "7" shows the evaluate button, and any other non-empty state shows the
                // view button instead.
                if (item.getState().equals("7")){
                    holder.setVisible(R.id.btn_evaluate,true);
                    holder.setVisible(R.id.btn_toview,false);
                }else {
                    holder.setVisible(R.id.btn_toview,true);
                    holder.setVisible(R.id.btn_evaluate,false);
                }
                if (item.getState().equals("0")){

                }
            }
        // The highway name is set only when both jydz and direction are non-empty. Otherwise the
        // text is cleared.
        if ((item.getJydz() != null) && !item.getJydz().equals("") && (item.getDirection() != null) && !item.getDirection().equals("")){
                holder.setText(R.id.tv_highspeed_name, item.getJydz());

            } else {
                holder.setText(R.id.tv_highspeed_name, "");
            }
            // Cleared rather than left alone, so a recycled row does not show the previous order's
            // time.
            if ((item.getHjsj() != null) && !item.getHjsj().equals("")){
                holder.setText(R.id.tv_time,item.getHjsj());
            } else {
                holder.setText(R.id.tv_time, "");
            }
            // 去评价
            holder.getView(R.id.btn_toview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State "8" goes to the details screen with id and intime. Every other state
                    // opens SaveEvaluationActivity, with the order passed by event rather than as
                    // extras.
                    if(item.getState().equals("8")){
                        Intent intent = new Intent(mContext, SaveEvaluationDetailsActivity.class);
                        intent.putExtra("id",item.getId());
                        intent.putExtra("initime",item.getIntime());
                        mContext.startActivity(intent);
                    }else {
                        Intent intent = new Intent(mContext, SaveEvaluationActivity.class);
                        mContext.startActivity(intent);
                        // The event is posted after startActivity. Because it is sticky, EventBus
                        // keeps it, so the new screen still receives it when it registers later.
                        EventBus.getDefault().postSticky(new OrderBean(item));
                    }
                }
            });
            holder.getView(R.id.btn_evaluate).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, SaveEvaluationActivity.class);
                    // Same hand-off as the view button's path for states other than "8".
                    mContext.startActivity(intent);
                    EventBus.getDefault().postSticky(new OrderBean(item));
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
