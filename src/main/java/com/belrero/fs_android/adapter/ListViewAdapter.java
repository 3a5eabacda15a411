/*
 * Binds report entries into item_report rows for a ListView: the avatar, name, text, place, time,
 * a type label tinted from the item's color, the comment and like counts, and either a video
 * thumbnail or up to three images. Rows are reused through a ViewHelper stored as the view's tag.
 * Taps are passed outward: the comment count posts a sticky CommentsEvent and opens
 * ReportCommentsActivity, the thumbnail opens VideoActivity, a row tap reports its report id, and
 * the like box calls IsLikeListener, or onCommenListener when no user is logged in. The like and
 * login listeners are called without a null check, so they need to be set before a like is
 * toggled.
 */
package com.belrero.fs_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belrero.fs_android.R;
import com.belrero.fs_android.activity.VideoActivity;
import com.belrero.fs_android.base.App;
import com.belrero.fs_android.kt.ReportCommentsActivity;
import com.belrero.fs_android.model.AllReportMdl;
import com.belrero.fs_android.model.event.CommentsEvent;
import com.belrero.fs_android.util.AndroidSystem;
import com.belrero.fs_android.view.NestGridView;
import com.belrero.lib.imageloader.ImageLoaderHelper;
import com.belrero.lib.util.data.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Public and read both while binding and later when a tap happens, so the clicks use whatever
     * item the list holds at that position at tap time.
     */
    public List<AllReportMdl.DataBean> list;
    ArrayList<String> arrayList;
    private IsLikeListener listener;
    private onCommenListener commenListener;
    private OnItemClickListener onItemClickListener;

    public interface IsLikeListener {
        void onClickLike(String reportid, boolean islike);
    }

    public interface onCommenListener {
        void onCommen();
    }

    public ListViewAdapter(List<AllReportMdl.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Object getItem(int i) {

        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows rather than failing.
        if (list != null) return list.size();
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHelper viewHelper;
        // The first use of a row inflates the layout and caches its child lookups in the tag.
        // Later binds reuse that cache.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_report, null);
            viewHelper = new ViewHelper();
            viewHelper.ninePlaceGridView = convertView.findViewById(R.id.ry);
            viewHelper.llVideo = convertView.findViewById(R.id.ll_video);
            viewHelper.flVideo = convertView.findViewById(R.id.fl_video);
            viewHelper.img_video = convertView.findViewById(R.id.img_video);
            viewHelper.head_icon = convertView.findViewById(R.id.head_icon);
            viewHelper.status = convertView.findViewById(R.id.title);
            viewHelper.name = convertView.findViewById(R.id.user_name);
            viewHelper.content = convertView.findViewById(R.id.content);
            viewHelper.address = convertView.findViewById(R.id.address);
            viewHelper.time = (TextView) convertView.findViewById(R.id.time);
            viewHelper.comment = (TextView) convertView.findViewById(R.id.comment);
            viewHelper.thumbs = convertView.findViewById(R.id.thumbs);
            viewHelper.is_pass = convertView.findViewById(R.id.is_pass);
            viewHelper.casename = convertView.findViewById(R.id.casename);
            viewHelper.ry = convertView.findViewById(R.id.ry_zl);
            convertView.setTag(viewHelper);
        } else {
            viewHelper = (ViewHelper) convertView.getTag();
        }
        // With an icon URL the avatar is a circular image. Otherwise the bundled default icon is
        // loaded, so a reused row doesn't keep another user's avatar.
        if (!TextUtils.isEmpty(list.get(position).getIconfile())) {
            ImageLoaderHelper.getInstance().loadCircleImage(context,list.get(position).getIconfile(),viewHelper.head_icon);
        } else {
            Glide.with(context).load(R.mipmap.ic_user_center_icon_n).into(viewHelper.head_icon);
        }
        if (list.get(position).getCommentnum() != null && !list.get(position).getCommentnum().equals("")) {
            viewHelper.comment.setText(list.get(position).getCommentnum());
        }
        if (list.get(position).getLikenum() != null && !list.get(position).getLikenum().equals("")) {
            viewHelper.thumbs.setText(list.get(position).getLikenum());
        }
        viewHelper.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sticky, so ReportCommentsActivity can still receive this item and
                // its position after it starts and registers, even though the post happens before
                // startActivity.
                EventBus.getDefault().postSticky(new CommentsEvent(list.get(position), position));
                Intent intent = new Intent(context, ReportCommentsActivity.class);
                context.startActivity(intent);
            }
        });
        viewHelper.thumbs.setOnCheckedChangeListener(null);
        // Only the string "1" checks the box, and any other value unchecks it. getIslike must not
        // be null here.
        if (list.get(position).getIslike().equals("1")) {
            viewHelper.thumbs.setChecked(true);
        } else {
            viewHelper.thumbs.setChecked(false);
        }
        // The previous binding's listener is cleared before setChecked above, so it cannot fire
        // during it.
        viewHelper.thumbs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // With no logged-in user (App.loginMdl null), the check is undone and onCommen is
                // called instead of reporting a like.
                if (App.loginMdl == null) {
                    commenListener.onCommen();
                    viewHelper.thumbs.setChecked(false);
                } else {
                    // The like is reported first, then the count shown is adjusted from the view's
                    // current text. A box showing "7" goes to "8" on check and back to "7" on
                    // uncheck. If the item had no like count, checking shows "1" and unchecking
                    // shows "0". This code only changes the view, not the item.
                    listener.onClickLike(list.get(position).getReportid(), b);
                    if (b) {
                        if (!TextUtils.isEmpty(list.get(position).getLikenum())) {
                            int num = Integer.parseInt(viewHelper.thumbs.getText().toString()) + 1;
                            viewHelper.thumbs.setText(String.valueOf(num));
                        } else {
                            viewHelper.thumbs.setText("1");
                        }
                    } else {
                        if (!TextUtils.isEmpty(list.get(position).getLikenum())) {
                            int num = Integer.parseInt(viewHelper.thumbs.getText().toString()) - 1;
                            viewHelper.thumbs.setText(String.valueOf(num));
                        } else {
                            viewHelper.thumbs.setText("0");
                        }
                    }
                }
            }
        });
        viewHelper.name.setText(list.get(position).getUsername());
        viewHelper.content.setText(list.get(position).getRemark());
        viewHelper.address.setText(list.get(position).getOccplace());
        viewHelper.time.setText(DateTimeUtil.timeAgo(list.get(position).getOcctime()));
        viewHelper.time.setText(list.get(position).getOcctime());
        // files holds a comma-separated list of image URLs and video holds a video URL. Video
        // alone gives hasVideo, files alone gives hasImages, and both together give hasBoth, which
        // is shown as images.
        boolean hasFiles = false;
        int layoutVideo = 0;
        boolean hasImages = false;

        if (list.get(position).getFiles() != null && !TextUtils.isEmpty(list.get(position).getFiles().trim())) {
            hasFiles = true;
        } else {
            hasFiles = false;
        }

        if (list.get(position).getVideo() != null && !TextUtils.isEmpty(list.get(position).getVideo().trim())) {
            layoutVideo = 1;
        } else {
            layoutVideo = 0;
        }
        if (hasFiles && layoutVideo == 0){
            hasImages = true;
        }else {
            hasImages = false;
        }
        boolean hasVideo = layoutVideo != 0 && !hasFiles;
        boolean hasBoth = layoutVideo != 0 && hasFiles;

        if (hasVideo) {
            //隐藏图片容器
            viewHelper.ry.setVisibility(View.GONE);
            //显示视频容器
            viewHelper.llVideo.setVisibility(View.VISIBLE);
            // The video box is square, with each side set to the first value from getHW minus
            // 145dp. For example, 1080 minus a 435px dip2px result gives a 645 by 645 box.
            int screenWidth = (int) (AndroidSystem.getHW(context)[0] - AndroidSystem.dip2px(context, 145));
            //容器宽高
            ViewGroup.LayoutParams params = viewHelper.flVideo.getLayoutParams();
            params.width = screenWidth / 1;
            params.height = screenWidth / 1;
            viewHelper.flVideo.setLayoutParams(params);
            //加载视频缩略图
            ImageLoaderHelper.getInstance().loadRoundImage(context, list.get(position).getVideoImage(), viewHelper.img_video, 4);
        } else if (hasImages || hasBoth) {
            //显示图片容器
            viewHelper.ry.setVisibility(View.VISIBLE);
            //隐藏视频容器
            viewHelper.llVideo.setVisibility(View.GONE);
            //判断allImgs的数量，如果大于3只取前三个
            ArrayList<String> newImg = new ArrayList<>();
            ArrayList<String> bigImg = new ArrayList<>();
            // Spaces are stripped before splitting on commas, so "a.jpg, b.jpg" yields two URLs.
            // With five URLs, newImg holds the first 3 as thumbnails and bigImg holds all 5 for
            // the grid adapter.
            List<String> asList = Arrays.asList(list.get(position).getFiles().replace(" ", "").split(","));
            for (int i = 0;
                 i < asList.size(); i++) {
                if (i < 3) {
                    newImg.add(asList.get(i));
                }
                bigImg.add(asList.get(i));
            }
            // A new grid adapter is made on every bind, replacing the one left on a reused row.
            NineGridAdapter ninePlaceGridAdapter = new NineGridAdapter(context, newImg, bigImg);
            viewHelper.ninePlaceGridView.setAdapter(ninePlaceGridAdapter);
            viewHelper.ninePlaceGridView.setClickable(false);//false表示不可以点击，true表示可以点击
            viewHelper.ninePlaceGridView.setPressed(false);
            viewHelper.ninePlaceGridView.setEnabled(false);
            ninePlaceGridAdapter.notifyDataSetChanged();

        } else {
            //hasNothing
            viewHelper.ry.setVisibility(View.GONE);
            viewHelper.llVideo.setVisibility(View.GONE);
        }
        // Set on every row, even where the video container is hidden. It passes the item's video
        // URL under "url".
        viewHelper.img_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VideoActivity.class);
                intent.putExtra("url", list.get(position).getVideo());
                context.startActivity(intent);
            }
        });
        // The label background is the item's color with alpha 0x1a in front, a faint tint of the
        // text color: "#ff0000" becomes "#1aff0000". getColor must be "#" plus six hex digits for
        // both parses.
        viewHelper.status.setBackgroundColor(Color.parseColor("#1a" + list.get(position).getColor().replace("#", "")));
        viewHelper.status.setTextColor(Color.parseColor(list.get(position).getColor()));
        viewHelper.status.setText(list.get(position).getTypename());
        // A row tap reports only the report id, and only when an item listener has been set.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(list.get(position).getReportid());

                }
            }
        });
        return convertView;
    }

    public void setIsLikeListener(IsLikeListener listener) {
        this.listener = listener;
    }

    public void setOnCommenListener(onCommenListener commenListener) {
        this.commenListener = commenListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void isLike(Boolean like) {
    }

    /**
     * Caches the child views found once when a row is inflated. ry is the images container that is
     * shown or hidden, and ninePlaceGridView is the grid that receives the adapter.
     */
    private class ViewHelper {
        NestGridView ninePlaceGridView;
        LinearLayout llVideo;
        FrameLayout flVideo;
        ImageView img_video;
        ImageView head_icon;
        TextView status;
        TextView name;
        TextView content;
        TextView address;
        TextView time;
        TextView comment;
        CheckBox thumbs;
        TextView is_pass;
        TextView casename;
        LinearLayout ry;

    }

    private List<String> SplitImg(String Img) {
        return arrayList;
    }

    /**
     * Receives the report id of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(String reportid);
    }
}
