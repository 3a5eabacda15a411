// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), which only JitPack serves.
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * Full-screen browser over a list of images: a pager (a full-screen Dialog) whose pages the
 * ImageEngine fills, with a "n/total" indicator or the caller's own shade view on top. A tap
 * reports to the click listener and closes the browser; a long press reports to the long-click
 * listener; each page turned to reports to the page listener.
 */
public class MNImageBrowser {
    private static ArrayList<String> sImageList = new ArrayList<>();

    private final Context context;
    private ArrayList<String> imageList = new ArrayList<>();
    private int currentPosition;
    private ImageEngine imageEngine;
    private View customShadeView;
    private boolean indicatorHide, fullScreenMode;
    private int openAnime, exitAnime;
    private OnClickListener onClickListener;
    private OnLongClickListener onLongClickListener;
    private OnPageChangeListener onPageChangeListener;

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    /** The images of the browser shown last. */
    public static ArrayList<String> getImageList() {
        return sImageList;
    }

    // Each of these kinds has one value, the browser's default.
    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType transformType) {
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType screenOrientationType) {
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean indicatorHide) {
        this.indicatorHide = indicatorHide;
        return this;
    }

    /** Laid over the pages in place of the indicator; null for none. */
    public MNImageBrowser setCustomShadeView(View customShadeView) {
        this.customShadeView = customShadeView;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public MNImageBrowser setImageUrl(String imageUrl) {
        imageList = new ArrayList<>();
        imageList.add(imageUrl);
        return this;
    }

    public MNImageBrowser setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
        return this;
    }

    public MNImageBrowser setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    /** Full screen hides the status bar too. */
    public MNImageBrowser setFullScreenMode(boolean fullScreenMode) {
        this.fullScreenMode = fullScreenMode;
        return this;
    }

    public MNImageBrowser setActivityOpenAnime(int openAnime) {
        this.openAnime = openAnime;
        return this;
    }

    public MNImageBrowser setActivityExitAnime(int exitAnime) {
        this.exitAnime = exitAnime;
        return this;
    }

    /** Opens the browser; view is the image tapped (the real one grows out of it). */
    public void show(View view) {
        sImageList = imageList;
        // Shows the pages in a Dialog over the caller, where the library starts an activity of its
        // own for the browser.
        final Dialog dialog = new Dialog(context, fullScreenMode
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        final FrameLayout root = new FrameLayout(context);
        final FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        indicator.setPadding(0, 0, 0, (int) (30 * context.getResources().getDisplayMetrics().density));

        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
                return v == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(context);
                final String url = imageList.get(position);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) onClickListener.onClick(activity, imageView, position, url);
                        close(dialog, root);
                    }
                });
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (onLongClickListener != null) onLongClickListener.onLongClick(activity, imageView, position, url);
                        return true;
                    }
                });
                container.addView(imageView);
                imageEngine.loadImage(context, url, imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(currentPosition, false);
        indicator.setText((pager.getCurrentItem() + 1) + "/" + imageList.size());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + imageList.size());
                if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
            }
        });
        root.addView(pager);
        if (customShadeView != null) {
            root.addView(customShadeView, new FrameLayout.LayoutParams(-1, -1));
        } else if (!indicatorHide) {
            root.addView(indicator, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        dialog.setContentView(root);
        dialog.show();
        // The open and exit animations run as view animations on this dialog's content, not as the
        // activity transitions the library plays with them.
        if (openAnime != 0) root.startAnimation(AnimationUtils.loadAnimation(context, openAnime));
    }

    private void close(final Dialog dialog, View root) {
        if (exitAnime == 0) {
            dialog.dismiss();
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(context, exitAnime);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        root.startAnimation(animation);
    }
}
