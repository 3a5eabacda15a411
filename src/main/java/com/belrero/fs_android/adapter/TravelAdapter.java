/*
 * Lists travel entries with title, view count, an optional distance and an optional picture. A
 * fresh row is inflated for every position, so nothing carries over between rows.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.fs_android.model.TravelMDL;
import com.belrero.lib.imageloader.ImageLoaderHelper;

import java.util.List;

public class TravelAdapter extends BaseAdapter {

	Context mContext;
	/**
	 * The same list object the caller passed in, so its changes are seen on the next refresh.
	 */
	List<TravelMDL> mylist;

	public TravelAdapter(Context context, List<TravelMDL> list) {
		this.mContext = context;
		this.mylist = list;
	}

	@Override
	public int getCount() {
		return mylist.size();
	}

	@Override
	public Object getItem(int position) {
		return mylist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = LayoutInflater.from(mContext).inflate(
				R.layout.view_item_travel, null);
		ImageView cImageView = (ImageView) view.findViewById(R.id.cImageView1);
		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		TextView tvCount = (TextView) view.findViewById(R.id.tvCount);
		TextView tvDistance = (TextView) view.findViewById(R.id.tvDistance);
		TextView tvJunin = (TextView) view.findViewById(R.id.tvJunin);

		TravelMDL mdl = mylist.get(position);
		tvTitle.setText(mdl.getTitle());
		tvCount.setText(mdl.getViewcount());
		// The tvJunin label is shown only when there is a distance; with none it is hidden and the
		// distance text keeps its layout default.
		if (!TextUtils.isEmpty(mdl.getDistance())) {
			tvDistance.setText(mdl.getDistance());
			tvJunin.setVisibility(View.VISIBLE);
		} else {
			tvJunin.setVisibility(View.GONE);
		}
		// The image view is hidden when there is no picture URL, so the row takes no space for it.
		if (TextUtils.isEmpty(mdl.getJpgurl())) {
			cImageView.setVisibility(View.GONE);
		} else {
			cImageView.setVisibility(View.VISIBLE);
			ImageLoaderHelper.getInstance().loadImage(mContext, mdl.getJpgurl(), cImageView);
		}
		return view;
	}
}
