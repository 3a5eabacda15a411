/*
 * Public String fields only, coordinates included, so callers parse any numeric values themselves.
 */
package com.belrero.fs_android.model;

public class EventMsgMdl {

    public String latitude;
    public String longitude;
    public String eventid;
    public String trafficstatus;
    public String occtime;
    public String reportout;
    public String directionname;
    public String title;
    public String eventtype;
}
