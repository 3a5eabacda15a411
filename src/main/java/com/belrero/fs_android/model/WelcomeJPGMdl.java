/*
 * Holds an id, two URL strings and a long adtime that defaults to 0 until set.
 */
package com.belrero.fs_android.model;

public class WelcomeJPGMdl {

    public String id;
    public long adtime;
    public String adurl;
    public String url;
}
