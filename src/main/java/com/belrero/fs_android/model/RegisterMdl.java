/*
 * Five public String fields with no methods, each null until assigned.
 */
package com.belrero.fs_android.model;

public class RegisterMdl {

    public String userid;
    public String username;
    public String iconfile;

    public String phone;
    public String deviceid;

}
