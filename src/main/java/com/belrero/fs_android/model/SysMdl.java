/*
 * Five public String fields, all null until assigned, with no methods.
 */
package com.belrero.fs_android.model;

public class SysMdl {
    public String fileid;
    public String name;
    public String filename;
    public String verno;
    public String remark;
}
