/*
 * Binds each vehicle and ETC card record into a list row. A row shows the formatted plate, the
 * card number, a points value, a claimable amount and a deadline. Two taps open WebViewKT with a
 * URL built from a BaseApi base plus the logged-in user's id. The claim tap and the unbind
 * confirmation go back to the owning screen through OnTakePointsListener and OnUnBindCardListener,
 * so both must be set before rows are tapped. The unbind dialog lives in one field that each
 * unbind tap replaces.
 */
package com.belrero.fs_android.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.dialog.PromptDialog;
import com.belrero.fs_android.httpApi.BaseApi;
import com.belrero.fs_android.kt.WebViewKT;
import com.belrero.fs_android.model.MyVehicleMdl;
import com.belrero.lib.util.log.LogUtil;
import com.belrero.locmap.util.ToastUtil;

import java.util.List;

public class MyEtcAdapter extends BaseQuickAdapter<MyVehicleMdl.DataBean, BaseViewHolder> {

    /**
     * Receives claim requests from the claim button. It is assigned through setOnTakePointListener
     * and read at tap time, not at bind time.
     */
    private OnTakePointsListener listener;
    /**
     * initDialog rebuilds this on every unbind tap, so it holds the dialog for the most recently
     * tapped row.
     */
    private PromptDialog promptDialog;
    private OnUnBindCardListener unBindListener;

    public MyEtcAdapter(int layoutResId, List<MyVehicleMdl.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MyVehicleMdl.DataBean item) {
        holder.getView(R.id.tv_check_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, WebViewKT.class);
                Bundle bundle1 = new Bundle();
                // The user id is joined directly onto the bill base URL with nothing added between
                // them, giving base + "userid=" + id. App.loginMdl must be set when the row is
                // tapped.
                bundle1.putString("html", BaseApi.Companion.getETC_BILL() +"userid=" + App.loginMdl.userid);
                bundle1.putString("title", "账单");
                intent1.putExtras(bundle1);
                mContext.startActivity(intent1);
            }
        });
        // Splits the plate after its first two characters with a middle dot (U+00B7), so "XY12345"
        // becomes "XY·12345". The plate needs at least two characters for substring(0, 2).
        if (item.getHphm() != null)
            holder.setText(R.id.tv_car_number, item.getHphm().substring(0, 2) + "\u00B7" + item.getHphm().substring(2, item.getHphm().length()));

        if (item.getEtcnum() != null)
            holder.setText(R.id.tv_etc_number, item.getEtcnum());

        // The points panel is shown only when this value is present.
        holder.setVisible(R.id.cl_detail, item.getYxkyjf() != null);
        if (item.getYxkyjf() != null) {
            holder.setText(R.id.tv_integral, item.getYxkyjf());

            holder.getView(R.id.cl_detail).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent1 = new Intent(mContext, WebViewKT.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("html", BaseApi.Companion.getETC_DETAIL() + "userid=" + App.loginMdl.userid);
                    bundle1.putString("title", "积分明细");
                    intent1.putExtras(bundle1);
                    mContext.startActivity(intent1);

                }
            });
        }

        // The claim panel depends on jifen.integralsum, and getJifen() is dereferenced here and
        // below with no check, so every item must carry a jifen object.
        holder.setVisible(R.id.cl_pick, item.getJifen().getIntegralsum() != null);
        if (item.getJifen().getIntegralsum() != null) {
            holder.setText(R.id.tv_money, item.getJifen().getIntegralsum());
            holder.getView(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A claim goes out only when the record has an id. The listener then gets that
                    // id, the amount string and the plate, and the toast handles a missing id.
                    if(item.getJifen().getId() != null){
                        listener.takePoint(item.getJifen().getId(), item.getJifen().getIntegralsum(), item.getHphm());
                    }else {
                        ToastUtil.showShortToast(mContext, "数据异常 请稍后重试");
                    }
                }
            });
        }


        if (item.getJifen().getDeadlinecollection() != null)
            holder.setText(R.id.tv_time, item.getJifen().getDeadlinecollection());


        // Each tap builds a fresh dialog tied to this row's plate and plate type, shows it, and
        // only then sets its content and button label.
        holder.getView(R.id.cl_unbind_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //解绑卡片
                initDialog(item.getHphm(), item.getHpzl());
                promptDialog.show();
                promptDialog.setContent("是否确定解绑" + item.getHphm());
                promptDialog.setTrueText("确定解绑");
            }
        });
    }

    /**
     * 初始化弹窗
     */
    private void initDialog(String hphm, String hpzl) {
        LogUtil.i("unbind", "initDIalog");
        promptDialog = new PromptDialog(mContext);
        // The positive callback only closes the dialog. The negative callback closes it and then
        // passes the plate number and type to unBindListener, which must be set by then.
        promptDialog.setOnButtonClickListener(new PromptDialog.OnButtonClickListener() {
            @Override
            public void onPositiveClick() {
                promptDialog.dismiss();
            }

            @Override
            public void onNegativeClick() {

                promptDialog.dismiss();
                unBindListener.OnUnBindCard(hphm, hpzl);

            }
        });
    }

    public interface OnTakePointsListener {
        void takePoint(String id, String integralsum, String hphm);
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    public void setOnTakePointListener(OnTakePointsListener listener) {
        this.listener = listener;
    }

    public interface OnUnBindCardListener {
        void OnUnBindCard(String hphm, String hpzl);
    }

    public void setOnUnBindCardListener(OnUnBindCardListener listener) {
        this.unBindListener = listener;
    }
}
