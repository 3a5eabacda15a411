/*
 * Lists place search results for picking a navigation start or end point, each with name, address
 * and distance. The keyword given to setKeyWord is highlighted in blue inside each name, matched
 * without regard to case. Rows are recycled through a ViewHolder stored as the view tag.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belrero.fs_android.R;
import com.belrero.locmap.model.PoiInfoMDL;

import java.util.List;

/**
 * Description: 导航起点
 */
public class NaviStartEndSearchAdapter extends BaseAdapter
{

	Context mContext;
	/**
	 * Must not be null, since getCount and getView read it directly.
	 */
	List<PoiInfoMDL> mylist;
	String keyword;

	public NaviStartEndSearchAdapter(Context c, List<PoiInfoMDL> l)
	{
		this.mContext = c;
		this.mylist = l;
	}

	public void setKeyWord(String key)
	{
		this.keyword = key;
	}

	@Override
	public int getCount()
	{

		return mylist.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mylist.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final ViewHolder holder;
		if (convertView == null)
		{

			convertView = (View) LayoutInflater.from(mContext).inflate(R.layout.item_navi_startendsearch, null);
			holder = new ViewHolder();

			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);

			holder.tv_distance = (TextView) convertView.findViewById(R.id.tv_distance);
			convertView.setTag(holder);

		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		PoiInfoMDL mdl = mylist.get(position);

		SpannableStringBuilder builder = new SpannableStringBuilder(mdl.getName());

		ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);

		String name = mdl.getName().toUpperCase();
		// Both sides are upper-cased so the match ignores case. For the name "Central Station" and
		// keyword "sta", indexOf finds "STA" at 8, and the span covers 8 to 11 of the original
		// name.
		int start = name.indexOf(keyword == null ? "" : keyword.toUpperCase());
		// A match is highlighted wherever it starts, including index 0. An empty keyword, or no
		// match at all, shows the plain name.
		if (start >= 0 && !TextUtils.isEmpty(keyword))
		{
			builder.setSpan(blueSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.tv_name.setText(builder);
		}
		else
		{
			holder.tv_name.setText(mdl.getName());
		}

		holder.tv_address.setText(mdl.getAddress());
		// Adds a "km" suffix, so "1.2" shows as "1.2km". An empty value clears the text so a
		// recycled row shows no stale distance.
		if(!TextUtils.isEmpty(mdl.getDistance())) {
			holder.tv_distance.setText(mdl.getDistance() + "km");
		}else {
			holder.tv_distance.setText("");
		}

		return convertView;
	}

	class ViewHolder
	{
		TextView tv_name;
		TextView tv_address;
		TextView tv_distance;
	}

}
