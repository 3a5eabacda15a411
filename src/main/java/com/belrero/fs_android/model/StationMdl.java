/*
 * Station record of twelve public Strings. latitude, longitude and miles are text, so numeric use
 * requires parsing.
 */
package com.belrero.fs_android.model;

public class StationMdl {

    public String address;
    public String entraetclanes;
    public String entralanes;
    public String exportetclanes;
    public String exportlanes;
    public String latitude;
    public String longitude;
    public String miles;
    public String name;
    public String picurl;
    public String poiid;
    public String roadname;
}
