/*
 * Plain data with public fields that are read and written directly.
 */
package com.belrero.fs_android.model;

/**
 * 轮播图的一页：图片地址和标题
 */
public class ImageTitleMDL {
    public String imageUrl;
    public String title;
}
