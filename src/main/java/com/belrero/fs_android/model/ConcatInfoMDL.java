/*
 * Public string-only record: id, phone, connect, type and two time fields.
 */
package com.belrero.fs_android.model;

public class ConcatInfoMDL {
    public String id;
    public String phone;
    public String connect;
    public String type;
    public String updateTime;
    public String inTime;
}
