/*
 * Report record of public fields. openid and filename are typed Object, so readers must check
 * their runtime type; the rest are Strings, null until assigned.
 */
package com.belrero.fs_android.model;

public class UserReportMdl {

    public String username;
    public String iconfile;
    public String reportid;
    public Object openid;
    public String eventtype;
    public String longitude;
    public String latitude;
    public String status;
    public String files;
    public String video;
    public String videoImage;
    public String occtime;
    public String eventid;
    public String typename;
    public String color;
    public String casename;
    public String occplace;
    public String remark;
    public Object filename;

}
