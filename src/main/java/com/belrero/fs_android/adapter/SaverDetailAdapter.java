/*
 * Shows the workers of an evaluation with name, round avatar and the rating each already received,
 * marked in a group of three options. It only displays the stored code and attaches no listener,
 * so taps never change the bean.
 */
package com.belrero.fs_android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.EvaluationMdl;
import com.belrero.lib.imageloader.ImageLoaderHelper;

import java.util.List;

public class SaverDetailAdapter extends BaseQuickAdapter<EvaluationMdl.DataBean.WorkerBean, BaseViewHolder> {
    public SaverDetailAdapter(int layoutResId, List<EvaluationMdl.DataBean.WorkerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EvaluationMdl.DataBean.WorkerBean item) {
        helper.setText(R.id.tv_saver_name,item.getXm());
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoaderHelper imageLoader = ImageLoaderHelper.getInstance();
        imageLoader.loadCircleImage(mContext,item.getAvatar(),imageView);
        // The labels are set on each bind and match the three texts the rating screen uses.
        helper.setText(R.id.rb_bad,"差评");
        helper.setText(R.id.rb_middle,"中评");
        helper.setText(R.id.rb_good,"好评");
        // Codes 1 good, 2 middle, 3 bad; null or another value leaves all three options unchecked.
        helper.setChecked(R.id.rb_good,false);
        helper.setChecked(R.id.rb_middle,false);
        helper.setChecked(R.id.rb_bad,false);
        // Checked against null first because equals is called on the stored value itself.
        if(item.getEvalute()!=null){
            if(item.getEvalute().equals("1")){
                helper.setChecked(R.id.rb_good,true);
            }else if(item.getEvalute().equals("2")){
                helper.setChecked(R.id.rb_middle,true);
            }else if(item.getEvalute().equals("3")){
                helper.setChecked(R.id.rb_bad,true);
            }
        }

    }

}
