/*
 * Response whose data holds the card number and phone number as strings.
 */
package com.belrero.fs_android.model;

/**
 * 查询车辆绑定的粤通卡：etcnum 卡号，sjhm 手机号码
 */
public class QueryEtcMdl {
    public DataBean data;

    public static class DataBean {
        public String etcnum;
        public String sjhm;
    }
}
