/*
 * Bean with a single private phone field, read and written through its getter and setter.
 */
package com.belrero.fs_android.model;

/**
 * 地点的商业信息，tel 为联系电话
 */
public class BusinessMDL {

    private String tel;

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
