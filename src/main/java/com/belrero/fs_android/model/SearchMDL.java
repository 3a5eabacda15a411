/*
 * One search hit. The first group holds place fields and the second holds road and event fields;
 * all are public, and unset references stay null.
 */
package com.belrero.fs_android.model;

import java.util.List;

public class SearchMDL {

    public String id;
    public String address;
    /**
     * distance is a float that defaults to 0, so an unset distance reads the same as a real zero.
     */
    public float distance;
    public String location;
    public String name;
    public String pname;
    public String cityname;
    public String adname;
    public BusinessMDL business;
    public List<PhotosMDL> photos;

    public String roadoldid;
    public String shortname;
    public String eventid;
    public String eventno;
    public String title;
    public String newstype;
    public String reportout;
    public String url;
    public String road;


}
