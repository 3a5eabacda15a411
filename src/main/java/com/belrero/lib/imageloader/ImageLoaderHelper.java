/*
 * Singleton facade for image loading: it holds a swappable strategy, Glide by default, plus a
 * shared quality setting. Its convenience methods build ImageLoader options, copy that quality
 * into them and forward them to the strategy. A few methods skip the strategy and call Glide
 * directly, either drawing a bordered circle into a view or blocking to return a sized Bitmap.
 * Cache clearing and size queries pass straight through to the current strategy.
 */
package com.belrero.lib.imageloader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.belrero.lib.R;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ImageLoaderHelper {
    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile ImageLoaderHelper mInstance;
    private BaseImageLoaderStrategy mStrategy;
    /**
     * Copied into each options object the convenience loaders build; with PIC_QUALITY_NO_PIC the
     * Glide strategy shows only the error image.
     */
    private int quality = PIC_QUALITY_RGB_565;//图片加载质量

    public static final int PIC_QUALITY_RGB_565 = 1;//默认RGB_565质量加载
    public static final int PIC_QUALITY_ARGB_8888 = 2;//默认ARGB_8888质量加载
    public static final int PIC_QUALITY_NO_PIC = 3;//只加载默认占位图

    /**
     * Transform codes compared by the strategy; only CropCircle and RoundedCorners change the
     * image.
     */
    public static final int Transform_Defult = 0x0003;//普通加载
    public static final int Transform_CropCircle = 0x0004;//圆形加载
    public static final int Transform_RoundedCorners = 0x0005;//圆角加载

    private ImageLoaderHelper() {
        // Glide stays the backend until setLoadImgStrategy replaces it.
        mStrategy = new GlideImageLoaderStrategy();
    }

    /**
     * 设置图片加载质量
     */
    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Double-checked locking: the unlocked first check avoids the lock once the instance exists,
     * and the second check inside the lock stops two threads from both constructing one.
     */
    public static ImageLoaderHelper getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (mInstance == null)
                    return mInstance = new ImageLoaderHelper();
            }
        }
        return mInstance;
    }

    /**
     * 自定义加载
     *
     * @param context
     * @param options
     */
    public void loadImage(Context context, ImageLoader options) {
        this.mStrategy.loadImage(context, options);
    }

    /**
     * 普通加载
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // needCache(true) makes the Glide strategy cache the image on disk at every level.
        ImageLoader options = new ImageLoader.Builder().url(url)
                .imgView(imageView)
                .quality(quality)
                .needCache(true)
                .build();
        loadImage(context, options);
    }

    /**
     * 普通加载(自定义默认占位图)
     *
     * @param context
     * @param url
     * @param imageView
     * @param error
     * @param placehoder
     */
    public void loadImage(Context context, String url, ImageView imageView, int error, int placehoder) {
        ImageLoader options = new ImageLoader.Builder().url(url)
                .imgView(imageView)
                .error(error)
                .placeHolder(placehoder)
                .quality(quality)
                .needCache(true)
                .build();
        loadImage(context, options);
    }

    /**
     * 圆形加载
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadCircleImage(Context context, String url, ImageView imageView) {
        // Radius 0 is passed because a circle crop ignores it; with no needCache call, caching
        // follows the builder default.
        ImageLoader options = new ImageLoader.Builder().url(url)
                .transform(ImageLoaderHelper.Transform_CropCircle, 0)
                .imgView(imageView)
                .quality(quality)
                .build();
        loadImage(context, options);
    }

    /**
     * 圆形加载(自定义默认占位图)
     *
     * @param context
     * @param url
     * @param imageView
     * @param error
     */
    public void loadCircleImage(Context context, String url, ImageView imageView, int error) {
        ImageLoader options = new ImageLoader.Builder().url(url)
                .transform(ImageLoaderHelper.Transform_CropCircle, 0)
                .imgView(imageView)
                .quality(quality)
                .error(error)
                .build();
        loadImage(context, options);
    }

    /**
     * 圆形加载(自定义默认占位图)
     *
     * @param context
     * @param url
     * @param imageView
     * @param error
     * @param placehoder
     */
    public void loadCircleImage(Context context, String url, ImageView imageView, int error, int placehoder) {
        ImageLoader options = new ImageLoader.Builder().url(url)
                .transform(ImageLoaderHelper.Transform_CropCircle, 0)
                .imgView(imageView)
                .error(error)
                .placeHolder(placehoder)
                .quality(quality)
                .build();
        loadImage(context, options);
    }

    /**
     * 圆角加载(自定义默认占半径)
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        ImageLoader options = new ImageLoader.Builder().url(url)
                .transform(ImageLoaderHelper.Transform_RoundedCorners, radius)
                .imgView(imageView)
                .quality(quality)
                .build();
        loadImage(context, options);
    }

    /**
     * 不使用缓存加载
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadNoCacheImage(Context context, String url, ImageView imageView) {
        // needCache(false) makes the Glide strategy skip the memory and disk caches, so the image
        // is fetched every time.
        ImageLoader options = new ImageLoader.Builder().url(url)
                .imgView(imageView)
                .needCache(false)
                .quality(quality)
                .build();
        loadImage(context, options);
    }

    /**
     * 有边框的圆形
     *
     * @param url
     * @param imageView
     */
    public void loadFrameRoundImage(Context context, String url, ImageView imageView) {
        // Goes directly to Glide rather than through mStrategy, so replacing the strategy does not
        // affect this call; the source data is cached on disk.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.color.gray)
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context, 1, context.getResources().getColor(R.color.bg_darkgray))})
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }

    /**
     * 获取指定宽高的图片
     *
     * @param context
     * @param url
     * @param width
     * @param height
     * @return
     */
    public Bitmap loadImage(Context context, String url, int width, int height) {
        // get() blocks until the bitmap is decoded at width by height, so call this off the main
        // thread; every exception becomes a null return.
        try {
            return Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(width, height)
                    .get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取指定宽高的圆形图片
     *
     * @param url
     * @param width
     * @param height
     * @return
     */
    public Bitmap loadCircleImage(Context context, String url, int width, int height) {
        // Same blocking path as the sized loader, with a circle crop applied before the bitmap is
        // returned; any failure gives null.
        try {
            return Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .transform(new CropCircleTransformation(context))
                    .into(width, height)
                    .get();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 自定义加载
     *
     * @param activity
     * @param options
     */
    public void loadImage(Activity activity, ImageLoader options) {
        // Passes the Activity itself, so the strategy's Activity overload binds Glide to it.
        this.mStrategy.loadImage(activity, options);
    }

    /**
     * 自定义加载
     *
     * @param fragmentActivity
     * @param options
     */
    public void loadImage(FragmentActivity fragmentActivity, ImageLoader options) {
        this.mStrategy.loadImage(fragmentActivity, options);
    }

    /**
     * 自定义加载
     *
     * @param fragment
     * @param options
     */
    public void loadImage(Fragment fragment, ImageLoader options) {
        // Only the fragment's context is passed on, so the strategy's Context overload runs, not
        // its Fragment one; the fragment must be attached, because getContext returns null
        // otherwise.
        this.mStrategy.loadImage(fragment.getContext(), options);
    }

    /**
     * 自定义加载
     *
     * @param fragment
     * @param options
     */
    public void loadImage(androidx.fragment.app.Fragment fragment, ImageLoader options) {
        // As above for AndroidX fragments: the strategy's Context overload is chosen, not its
        // fragment overload.
        this.mStrategy.loadImage(fragment.getContext(), options);
    }

    /*清理硬盘缓存*/
    public void clearDiskCache(Context context) {
        // Clears only the caches that the current strategy manages.
        mStrategy.clearDiskCache(context);
    }

    /*清理内存缓存*/
    public void clearMemoryCache(Context context) {
        mStrategy.clearMemoryCache(context);
    }

    /*清理所有缓存*/
    public void clearAllCache(Context context) {
        mStrategy.clearAllCache(context);
    }

    /*获取缓存大小*/
    public String getCacheSize(Context context) {
        // The size string's format is decided by the strategy; the Glide one defers to
        // GlideCacheUtil.
        return mStrategy.getCacheSize(context);
    }

    /*设置加载图像的策略*/
    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        // Replaces the backend for all later forwarding calls; the direct Glide methods are
        // unaffected, and the value must not be null because every forwarding method dereferences
        // it.
        this.mStrategy = strategy;
    }
}
