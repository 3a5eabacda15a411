/*
 * Carries two String URLs, url and fileUrl, both null until assigned.
 */
package com.belrero.fs_android.model;

public class upLoadVideoMdl {
    public String url;
    public String fileUrl;
}
