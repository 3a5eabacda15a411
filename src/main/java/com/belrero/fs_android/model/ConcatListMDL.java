/*
 * Holds one group of contact entries. The type string names the group, and data holds that group's
 * ConcatInfoMDL items. Both stay null until set.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 一组通讯录；type 为分组编码（2065001 至 2065004）
 */
public class ConcatListMDL {

    private String type;
    private List<ConcatInfoMDL> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ConcatInfoMDL> getData() {
        return data;
    }

    public void setData(List<ConcatInfoMDL> data) {
        this.data = data;
    }
}
