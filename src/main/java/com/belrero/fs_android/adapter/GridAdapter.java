/*
 * Shows a grid of picked photos followed by an add cell, with at most six cells. The photo list is
 * shared with the caller. In isshowpic mode each photo gets a delete button that recycles the
 * bitmap, removes the entry, refreshes the grid and tells the listener. selType decides in that
 * mode when the add cell is hidden.
 */
package com.belrero.fs_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belrero.fs_android.R;
import com.belrero.fs_android.model.ImageItemMDL;
import com.belrero.fs_android.util.PixelFormat;
import com.belrero.lib.util.sys.SystemUtil;

import java.util.ArrayList;

public class GridAdapter
        extends BaseAdapter {
    Context mCon;
    private LayoutInflater mLayoutInflater;
    private int width;
    private int height;
    private OnIvDeleteListener listener;
    private boolean isshowpic;
    /**
     * Removals in this adapter change the caller's list directly.
     */
    private ArrayList<ImageItemMDL> tempSelectBitmap;//历史图片
    /**
     * "1" allows several photos and "2" allows a single one; any other value leaves the add cell's
     * visibility as the recycled view had it.
     */
    private String selType = "1";

    public void setType(String selType) {
        this.selType = selType;
    }


    public GridAdapter(Activity pCon, ArrayList<ImageItemMDL> tempSelectBitmap, boolean isshowpic, int space, int colunm) {
        mCon = pCon;
        mLayoutInflater = LayoutInflater.from(pCon);
        space = PixelFormat.dp2px(pCon, space);
        // Cell size in pixels. Example: a 1080px screen, 3 columns and 8dp spacing at 3x density
        // (24px) give a width of 336 and a height of 360.
        width = (SystemUtil.getScreenWidth(pCon) / colunm) - space;
        height = width + space;
        this.tempSelectBitmap = tempSelectBitmap;
        this.isshowpic = isshowpic;
    }

    @Override
    public int getCount() {
        // One extra cell for the add button, unless the list holds exactly six. Example: three
        // photos give four cells, and six photos give six cells with no add cell.
        return (tempSelectBitmap.size() == 6) ? 6 : tempSelectBitmap.size() + 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_nestgridview, parent, false);
            viewHolder.ll_add = (RelativeLayout) convertView.findViewById(R.id.ll_add);
            viewHolder.iv_camera = (ImageView) convertView.findViewById(R.id.iv_camera);
            viewHolder.iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (isshowpic) {
            // The position just past the last photo is the add cell.
            if (position == this.tempSelectBitmap.size()) {
                viewHolder.iv_camera.setImageResource(R.mipmap.ic_upload);
                viewHolder.iv_camera.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                if (selType.equals("1")) {
                    if (position == 6) {
                        viewHolder.iv_camera.setVisibility(View.GONE);
                    } else {
                        viewHolder.iv_camera.setVisibility(View.VISIBLE);
                    }
                } else if (selType.equals("2")) {
                    // In type "2" the add cell hides once one photo exists.
                    if (position == 1) {
                        viewHolder.iv_camera.setVisibility(View.GONE);
                    } else {
                        viewHolder.iv_camera.setVisibility(View.VISIBLE);
                    }
                }
                viewHolder.iv_delete.setVisibility(View.GONE);
            } else {
                // The visibility is set again here because a recycled add cell may have been
                // hidden.
                viewHolder.iv_camera.setVisibility(View.VISIBLE);
                viewHolder.iv_camera.setImageBitmap(tempSelectBitmap.get(position).getBitmap(mCon));
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.iv_camera.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            if (position == this.tempSelectBitmap.size()) {
                viewHolder.iv_camera.setImageResource(R.mipmap.ic_upload);
                viewHolder.iv_camera.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Without delete buttons, the add cell is hidden only when exactly one photo
                // exists; otherwise its visibility is not set here.
                if (position == 1) {
                    viewHolder.iv_camera.setVisibility(View.GONE);
                }
                viewHolder.iv_delete.setVisibility(View.GONE);
            } else {
                // The bitmap is fetched from the item on every bind.
                viewHolder.iv_camera.setImageBitmap(tempSelectBitmap.get(position).getBitmap(mCon));
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.iv_camera.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        // Attached on every bind, including the add cell whose delete button is hidden; the
        // captured position is the cell's position at bind time.
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("adapter", "点击删除");
                //将要删除的bitnap移出列表
                if (tempSelectBitmap.get(position).getBitmap(mCon)!=null&&!tempSelectBitmap.get(position).getBitmap(mCon).isRecycled()) {
                    tempSelectBitmap.get(position).getBitmap(mCon).recycle();
                }
                // The listener receives the index after the list has already shifted. Example:
                // deleting index 1 of [a,b,c] leaves [a,c] and reports 1.
                tempSelectBitmap.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.deletePhoto(position);
                }
            }
        });
        return convertView;
    }

    public void setOnIvDeleteListener(OnIvDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * For callers that changed the shared list outside the adapter.
     */
    public void refreshView() {
        notifyDataSetChanged();
    }

    public interface OnIvDeleteListener {
        void deletePhoto(int position);
    }

    public class ViewHolder {
        ImageView iv_camera;
        ImageView iv_delete;
        RelativeLayout ll_add;
    }
}
