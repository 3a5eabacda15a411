/*
 * Describes one service point with public String fields and a list of OtherServiceInfoBean
 * entries. Each entry is a smaller record with its own poiid, name, pic and position.
 */
package com.belrero.fs_android.model;

import java.util.List;

public class ServiceMdl {

    public String poiid;
    public String name;
    public String address;
    public String longitude;
    public String latitude;
    public String miles;
    public String roadname;
    /**
     * The has* flags are Strings rather than booleans, so tests against them need String.equals
     * and must allow null.
     */
    public String hashotel;
    public String hasgasstation;
    public String hasparking;
    public String hastoilet;
    public String hasfood;
    public String hasshop;
    public String hasrepair;
    public String hasspecial;
    public String hoteltext;
    public String gastext;
    public String parkingtext;
    public String toilettext;
    public String foodtext;
    public String shoptext;
    public String repairtext;
    public String specialtext;
    public String pic;
    public List<OtherServiceInfoBean> otherServiceInfo;

    /**
     * Fields repeat names from the outer class, such as poiid and name, but each entry holds its
     * own values.
     */
    public static class OtherServiceInfoBean {

        public String poiid;
        public String name;
        public String pic;
        public String longitude;
        public String latitude;
        public String address;
    }
}
