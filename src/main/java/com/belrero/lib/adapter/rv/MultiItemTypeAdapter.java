/*
 * Base RecyclerView adapter holding the context, the data list and one optional click listener.
 * Subclasses create the holders and call setListener on each one, which sends clicks and long
 * clicks to the listener with the holder's current position.
 */
package com.belrero.lib.adapter.rv;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView适配器基类：数据列表与条目点击、长按
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Read at click time, so a listener set after the holders exist still takes effect. While it
     * is null, clicks are ignored.
     */
    protected OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        /**
         * Returning true consumes the long press.
         */
        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    @Override
    public int getItemCount() {
        // Size of the shared list. Changing that list requires the usual notify calls.
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** 条目View的点击、长按交给OnItemClickListener，position为条目当前位置 */
    protected void setListener(final ViewHolder holder) {
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row
                    // is being removed or has not been laid out yet, so the listener may receive
                    // -1.
                    mOnItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition());
                }
            }
        });
        holder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener this returns false, so the long press is not consumed.
                return mOnItemClickListener != null
                        && mOnItemClickListener.onItemLongClick(v, holder, holder.getBindingAdapterPosition());
            }
        });
    }
}
