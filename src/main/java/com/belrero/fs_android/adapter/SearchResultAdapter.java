/*
 * Drives a two-level search result list: each group is one result category with a title, and its
 * children are the matching entries. A child row shows one field of the entry, chosen by the group
 * title, and colours green the first case-insensitive match of the current keyword. setKeyword
 * changes the keyword for rows bound afterwards.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrero.fs_android.R;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.model.SearchMDL;
import com.belrero.fs_android.model.SearchResultMDL;
import com.belrero.locmap.model.LocationMDL;

import java.util.List;

public class SearchResultAdapter extends BaseExpandableListAdapter {

    // 上下文
    private Context context;

    // 位置点
    private LocationMDL location;

    List<SearchResultMDL> mylist;
    /**
     * Empty by default. An empty keyword matches at index 0 with zero length, so nothing is
     * coloured.
     */
    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchResultAdapter(Context context, List<SearchResultMDL> mylist,
                               String keyword) {
        this.context = context;
        this.location=App.mlocation;
        this.mylist = mylist;
        this.keyword = keyword;
    }
    @Override
    public int getGroupCount() {
        return mylist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mylist.get(groupPosition).datas.size();
    }

    /**
     * Returns the group's title string, not the SearchResultMDL.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mylist.get(groupPosition).title;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mylist.get(groupPosition).datas.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions, which shift whenever the lists change, so they are not stable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String typeName = mylist.get(groupPosition).title;
        // Group rows are reused when convertView is given; only the title changes.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_search_type, null);
        }
        TextView tipTv = (TextView) convertView.findViewById(R.id.tv_title);
        tipTv.setText(typeName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,  boolean isLastChild,View convertView, ViewGroup parent) {
        SearchMDL searchMDL = mylist.get(groupPosition).datas.get(childPosition);
        // Child rows are inflated anew on every call and do not reuse convertView.
        convertView = View.inflate(context, R.layout.item_search_result, null);
        TextView nameTv = (TextView) convertView.findViewById(R.id.tv_title);
        String nameString = "";
        String title = mylist.get(groupPosition).title;
        // The title picks the field: shortname for 高速, title for 资讯, reportout for 路况信息, and name
        // for 服务区 and 收费站. Any other title shows empty text.
        if (title.equalsIgnoreCase("高速")) {
            nameString = searchMDL.shortname;
        } else if (title.equalsIgnoreCase("资讯")) {
            nameString = searchMDL.title;
        } else if (title.equalsIgnoreCase("路况信息")) {
            nameString = searchMDL.reportout;
        } else if (title.equalsIgnoreCase("服务区")) {
            nameString =searchMDL.name;
        } else if (title.equalsIgnoreCase("收费站")) {
            nameString =searchMDL.name;
        }

        if (nameString == null) {
            nameString = "";
        }
        // Case-insensitive match on the first occurrence only, e.g. "g1" in "G15 road" colours
        // indices 0 to 2. A missing field is shown as empty text.
        int index = nameString.toLowerCase().indexOf(keyword.toLowerCase());
        // End index of the match, used only when index is not negative.
        int endindex =index+keyword.length();
        SpannableString spanStr_ = new SpannableString(nameString);
        if (index >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.color_07944E));
            // SPAN_EXCLUSIVE_INCLUSIVE would extend the colour to text inserted at the end of the
            // match, but the string is never edited after this.
            spanStr_.setSpan(colorSpan, index, endindex,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        nameTv.setText(spanStr_);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
