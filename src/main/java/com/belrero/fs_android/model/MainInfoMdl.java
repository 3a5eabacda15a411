/*
 * Home page payload mapped from the server with public fields. It holds a list of service areas,
 * one traffic summary and a list of banner pages.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 首页信息：附近服务区、路况统计和滚动信息、轮播图
 */
public class MainInfoMdl {
    public List<ServicesBean> services;
    public TrafficBean traffic;
    public List<ImageTitleMDL> banner;

    /**
     * One nearby service area, with its distance given as text.
     */
    public static class ServicesBean {
        public String poiid;
        public String name;
        public String pic;
        public String distance;
    }

    /**
     * Traffic summary whose counts and distances are strings; info holds the individual items
     * shown in the scroller.
     */
    public static class TrafficBean {
        public List<InfoBean> info;
        public String accidentnum;
        public String constructionnum;
        public String congestionnum;
        public String congestiondistance;
        public String slownum;
        public String slowdistance;

        /**
         * eventtype 为 "10502" 等事件类型编码
         */
        public static class InfoBean {
            public String title;
            public String occtime;
            public String eventtype;
        }
    }
}
