/*
 * Shows the comments under a report: avatar, author, time and text. A reply is prefixed with 回复
 * and the replied-to user's name, which is coloured grey. Each bind stores its holder in a field,
 * and getHint reads the comment text back from whichever row was bound last.
 */
package com.belrero.fs_android.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.AllReportMdl;
import com.belrero.lib.imageloader.ImageLoaderHelper;

import java.util.List;

public class ReportCommentAdapter extends BaseQuickAdapter<AllReportMdl.DataBean.CommentBean, BaseViewHolder> {

    /**
     * Last holder passed to convert; null until the first row is bound.
     */
    private BaseViewHolder helper;

    public ReportCommentAdapter(int layoutResId, List<AllReportMdl.DataBean.CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllReportMdl.DataBean.CommentBean item) {
        this.helper = helper;
        ImageView imageView = helper.getView(R.id.head_img);
        if (!TextUtils.isEmpty(item.getIconfile())) {
            ImageLoaderHelper.getInstance().loadCircleImage(mContext, item.getIconfile(), imageView);
        } else {
            // Without an icon URL, a bundled default avatar is loaded instead.
            Glide.with(mContext).load(R.mipmap.ic_user_center_icon_n).into(imageView);
        }
        helper.setText(R.id.report_name, item.getUsername());
        helper.setText(R.id.create_time, item.getCreated());
        if(item.getCommentusername() != null){
            String comment = "回复" + item.getCommentusername() + ":" + item.getContent();
            SpannableString spanStr = new SpannableString(comment);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF666666"));
            // The span starts at 2 because 回复 takes two characters, e.g. user "ab" colours indices
            // 2 to 4, which is the name only.
            spanStr.setSpan(colorSpan, 2, 2 + item.getCommentusername().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.report_content, spanStr);
        }else{
            helper.setText(R.id.report_content, item.getContent());
        }
    }

    /**
     * Needs at least one bound row, because it reads through the stored holder; returns the
     * comment text that row shows.
     */
    public String getHint(){
        TextView editText = helper.getView(R.id.report_content);
        if (editText.getText() != null) {
            return editText.getText().toString();
        } else {
            return null;
        }
    }
}
