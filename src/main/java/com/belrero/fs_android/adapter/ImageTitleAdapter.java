/*
 * Feeds a banner with ImageTitleMDL slides, showing each slide's image and title. A tap on a slide
 * is reported through an optional OnItemClickListener with the slide's position. Slides are
 * inflated from banner_image_title in onCreateHolder and filled in onBindView.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belrero.fs_android.R;
import com.belrero.fs_android.model.ImageTitleMDL;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * banner加载图片
 */
public class ImageTitleAdapter extends BannerAdapter<ImageTitleMDL, ImageTitleAdapter.ImageTitleHolder> {

    /**
     * Holds the image, title and clickable container, found once when a slide is inflated, so
     * binding doesn't search the layout again.
     */
    public static class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;
        public RelativeLayout layout;

        public ImageTitleHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image);
            title = view.findViewById(R.id.bannerTitle);
            layout = view.findViewById(R.id.layout);
        }
    }

    private Context mContext;

    public ImageTitleAdapter(Context context, List<ImageTitleMDL> data) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(data);
        mContext = context;
    }

    @Override
    public ImageTitleAdapter.ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, ImageTitleMDL data, int position, int size) {

        // Loads through the application context rather than the stored context itself.
        // DiskCacheStrategy.RESULT keeps the transformed image in the disk cache.
        Glide.with(mContext.getApplicationContext()).load(data.imageUrl).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.imageView);
        holder.title.setText(data.title);
        // The click captures this bind's position. Taps are ignored while no listener is set.
        holder.layout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, which can happen after the banner is
     * already showing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
