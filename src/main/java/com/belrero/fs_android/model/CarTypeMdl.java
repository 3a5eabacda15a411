/*
 * Bean for a list reply in which each DataBean pairs a display name with its code string. The list
 * and both strings stay null until set, and the accessors do no checks.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 救援车辆类型列表
 */
public class CarTypeMdl {

    /**
     * One entry per vehicle type; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One selectable type, with codename as the display text beside its code.
     */
    public static class DataBean {

        private String codename;
        private String code;

        public String getCodename() {
            return codename;
        }

        public void setCodename(String codename) {
            this.codename = codename;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
