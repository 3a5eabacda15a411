/*
 * News list item; every field, including the publish time, is kept as a string.
 */
package com.belrero.fs_android.model;

/**
 * 资讯列表项；newstype 为资讯分类编码（"0" 至 "5"）
 */
public class InfoMdl {
    public String title;
    public String pubtime;
    public String jpgurl;
    public String typeName;
    public String newstype;
    public String url;
}
