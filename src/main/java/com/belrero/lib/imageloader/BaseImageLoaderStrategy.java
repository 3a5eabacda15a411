/*
 * Contract for an image-loading backend: the loadImage overloads take different Android hosts plus
 * an ImageLoader options object, and the cache methods clear disk, memory or both, or report the
 * size as a string.
 */
package com.belrero.lib.imageloader;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface BaseImageLoaderStrategy {
	/*基本加载方式，拥有默认参数*/
	void loadImage(Context context, ImageLoader options);

	void loadImage(Activity activity, ImageLoader options);

	void loadImage(FragmentActivity fragmentActivity, ImageLoader options);

	void loadImage(Fragment fragment, ImageLoader options);

	/**
	 * AndroidX fragment overload, kept separate from the framework android.app.Fragment one above.
	 */
	void loadImage(androidx.fragment.app.Fragment fragment, ImageLoader options);

	/*清理硬盘缓存*/
	void clearDiskCache(Context context);

	/*清理内存缓存*/
	void clearMemoryCache(Context context);

	/*清理所有缓存*/
	void clearAllCache(Context context);

	/*获取缓存大小*/
	String getCacheSize(Context context);
}
