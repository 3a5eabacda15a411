/*
 * Lists the workers of an order, each with name, round avatar and a three-way rating group.
 * Picking a rating writes its code back into the worker bean: 1 for good, 2 for middle and 3 for
 * bad. The chosen ratings can therefore be read from the adapter's data once the user is done.
 */
package com.belrero.fs_android.adapter;

import android.widget.ImageView;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.OrderMdl;
import com.belrero.lib.imageloader.ImageLoaderHelper;

import java.util.List;

public class SaverAdapter extends BaseQuickAdapter<OrderMdl.DataBean.WorkerBean, BaseViewHolder> {
    public SaverAdapter(int layoutResId, List<OrderMdl.DataBean.WorkerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderMdl.DataBean.WorkerBean item) {
        helper.setText(R.id.tv_saver_name,item.getXm());
        ImageView imageView = helper.getView(R.id.imageView);
        ImageLoaderHelper imageLoader = ImageLoaderHelper.getInstance();
        imageLoader.loadCircleImage(mContext,item.getAvatar(),imageView);
        RadioGroup radioGroup = helper.getView(R.id.rg_btn);
        // Drop the previous row's listener and check, then show this item's own rating.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();
        // An existing code is checked while no listener is attached, so showing it writes nothing
        // back; any other value leaves the group empty.
        if ("3".equals(item.getUserEva())) {
            radioGroup.check(R.id.rb_bad);
        } else if ("2".equals(item.getUserEva())) {
            radioGroup.check(R.id.rb_middle);
        } else if ("1".equals(item.getUserEva())) {
            radioGroup.check(R.id.rb_good);
        }
        helper.setText(R.id.rb_bad,"差评");
        helper.setText(R.id.rb_middle,"中评");
        helper.setText(R.id.rb_good,"好评");
        // The buttons are re-enabled on every bind, so a reused row always accepts a new rating.
        helper.getView(R.id.rb_bad).setEnabled(true);
        helper.getView(R.id.rb_middle).setEnabled(true);
        helper.getView(R.id.rb_good).setEnabled(true);

        // Attached last, after the state is set, so only user taps reach it; the captured item is
        // this row's bean.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_bad:
                        item.setUserEva("3");
                        break;
                    case R.id.rb_middle:
                        item.setUserEva("2");
                        break;
                    case R.id.rb_good:
                        item.setUserEva("1");
                        break;
                }
            }
        });
    }

}
