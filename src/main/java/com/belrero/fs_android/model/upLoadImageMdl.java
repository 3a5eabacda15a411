/*
 * Carries two String URLs, imgUrl and thumbMinUrl, both null until assigned.
 */
package com.belrero.fs_android.model;

public class upLoadImageMdl {
    public String imgUrl;
    public String thumbMinUrl;
}
