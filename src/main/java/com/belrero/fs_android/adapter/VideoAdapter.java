/*
 * Binds a list of report items to list rows, each showing a thumbnail that Glide loads from the
 * item's video image address. Rows are recycled: a holder kept in the row's tag stores the found
 * views, and each bind reloads the image and resets the click handler.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.AllReportMdl;

import java.util.List;

public class VideoAdapter extends BaseAdapter{
	Context context;
	List<AllReportMdl.DataBean> dataBean;

	public VideoAdapter(Context context,List<AllReportMdl.DataBean> dataBean) {
		this.context=context;
		this.dataBean=dataBean;
	}

	@Override
	public int getCount() {
		// The row count follows the list size, so the list must not be null.
		return dataBean.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		ViewHelper helper = null;
		if(view==null){
			view=View.inflate(context, R.layout.item_report,null);
			helper=new ViewHelper();
			helper.videoImg=(ImageView)view.findViewById(R.id.video_img);  //视频第一帧图片
			helper.videoView=(VideoView)view.findViewById(R.id.video_play); //视频
			// Tagging the holder lets a recycled row skip the view lookups.
			view.setTag(helper);
		}else{
			helper=(ViewHelper)view.getTag();
		}
		if(dataBean.size()>0){
			Glide.with(context).load(dataBean.get(i).getVideoImage()).into(helper.videoImg);
		}
		// This is set again on every bind, so a recycled row's toast shows its current position
		// rather than the one it was created for.
		helper.videoImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(context,"视频图片"+i,Toast.LENGTH_SHORT).show();
			}
		});
		return view;
	}
	private class ViewHelper {
		ImageView videoImg;
		VideoView videoView;
	}
}
