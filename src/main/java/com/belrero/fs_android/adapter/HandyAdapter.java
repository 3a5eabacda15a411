/*
 * A RecyclerView adapter for a list of service cards. Each card shows a name and a description,
 * loads two images with Glide, and gets a rounded background tinted from the item's base colour at
 * low opacity. A row click reports the view and its position to a listener, when one has been set.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.TraServiceMdl;

import java.util.List;

public class HandyAdapter extends RecyclerView.Adapter<HandyAdapter.HandyHolder> {

    private List<TraServiceMdl>list;
    private Context mContext;
    public HandyAdapter(Context context, List<TraServiceMdl>list) {
        mContext=context;
        this.list=list;
    }

    @Override
    public HandyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_handy, viewGroup, false);
        return new HandyHolder(view);
    }

    @Override
    public void onBindViewHolder(final HandyHolder holder, final int position) {
        holder.title.setText(list.get(position).getName());
        holder.titleSecond.setText(list.get(position).getDescript());
        Glide.with(mContext).load(list.get(position).getPicurl()).into(holder.titleIcon);
        Glide.with(mContext).load(list.get(position).getIconurl()).into(holder.arrow);
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes the radius in pixels, not dp.
        myGrad.setCornerRadius(10);
        // basecolor must be "#RRGGBB": the leading "#" is dropped and alpha 0x1A (26/255, about
        // 10%) is put in front. Example: "#3366FF" becomes "#1A3366FF". A null value throws, and
        // other formats make parseColor throw.
        myGrad.setColor(Color.parseColor("#1A"+list.get(position).getBasecolor().substring(1)));
        holder.handyAll.setBackground(myGrad);
        // Rows bound before a listener is set get no click handler until they are bound again.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card's views once, when the holder is created.
     */
    class HandyHolder extends RecyclerView.ViewHolder{
        RelativeLayout handyAll;
        TextView title;
        TextView titleSecond;
        ImageView titleIcon;
        ImageView arrow;
        public HandyHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title_first);
            titleSecond=itemView.findViewById(R.id.title_second);
            titleIcon=itemView.findViewById(R.id.title_icon);
            arrow=itemView.findViewById(R.id.arrow);
            handyAll=itemView.findViewById(R.id.handy_all);
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener;

    /**
     * Set this before the list is shown so every bound row gets the click handler.
     */
    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, int pos);
    }

}
