/*
 * Glide-backed loader: each loadImage overload stores a RequestManager bound to its host in the
 * shared requestManager field, then loadNormal builds one request from the ImageLoader options and
 * puts it into the target view. The field is written by the overload just before loadNormal reads
 * it, so those two steps must stay in that order. Cache operations go straight to the
 * GlideCacheUtil singleton.
 */
package com.belrero.lib.imageloader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {
    /**
     * Holds the request manager of the most recent loadImage call; loadNormal reads it, so it must
     * be set before loadNormal runs.
     */
    RequestManager requestManager;

    @Override
    public void loadImage(Context context, ImageLoader options) {
        requestManager = Glide.with(context);
        loadNormal(context, options);
    }

    @Override
    public void loadImage(Activity activity, ImageLoader options) {
        requestManager = Glide.with(activity);
        loadNormal(activity, options);
    }

    @Override
    public void loadImage(FragmentActivity fragmentActivity, ImageLoader options) {
        requestManager = Glide.with(fragmentActivity);
        loadNormal(fragmentActivity, options);
    }

    @Override
    public void loadImage(Fragment fragment, ImageLoader options) {
        requestManager = Glide.with(fragment);
        // Glide.with(fragment) ties the request to the fragment's lifecycle, while loadNormal uses
        // the context only to build the circle and rounded-corner transformations.
        loadNormal(fragment.getContext(), options);
    }

    @Override
    public void loadImage(androidx.fragment.app.Fragment fragment, ImageLoader options) {
        requestManager = Glide.with(fragment);
        loadNormal(fragment.getContext(), options);
    }

    @Override
    public void clearDiskCache(Context context) {
        GlideCacheUtil.getInstance().clearDiskCache(context);
    }

    @Override
    public void clearMemoryCache(Context context) {
        GlideCacheUtil.getInstance().clearMemoryCache(context);
    }

    @Override
    public void clearAllCache(Context context) {
        GlideCacheUtil.getInstance().clearAllCache(context);
    }

    @Override
    public String getCacheSize(Context context) {
        return GlideCacheUtil.getInstance().getCacheSize(context);
    }

    /*普通加载*/
    private void loadNormal(Context context, ImageLoader options) {
        // NO_PIC quality skips the request entirely and shows the error drawable, not the
        // placeholder.
        if (options.getQuality() == ImageLoaderHelper.PIC_QUALITY_NO_PIC) {
            options.getImgView().setImageResource(options.getError());
            return;
        }
        DrawableRequestBuilder<String> bitmapTypeRequest = requestManager.load(options.getUrl())
                .error(options.getError())
                .placeholder(options.getPlaceHolder());
        // With needCache true, Glide caches the image on disk at every level; with false, it
        // bypasses both memory and disk caches, so every call fetches again.
        if (options.isNeedCache()) {
            bitmapTypeRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
        } else {
            bitmapTypeRequest.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // Transform codes other than these two, such as Transform_Defult, apply no transformation.
        if (options.getTransform() == ImageLoaderHelper.Transform_CropCircle) {
            bitmapTypeRequest.bitmapTransform(new CropCircleTransformation(context));
        } else if (options.getTransform() == ImageLoaderHelper.Transform_RoundedCorners) {
            // The radius is applied with a zero margin to all four corners.
            bitmapTypeRequest.bitmapTransform(new RoundedCornersTransformation(context, options.getRadius(), 0, RoundedCornersTransformation.CornerType.ALL));
        }
        // A thumbnail size multiplier of 0 or less means no thumbnail request is made.
        if (options.getThumbnail() > 0)
            bitmapTypeRequest.thumbnail(options.getThumbnail());
        bitmapTypeRequest.into(options.getImgView());
    }

}
