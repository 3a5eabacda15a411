/*
 * Response whose data holds the service area's fields as strings.
 */
package com.belrero.fs_android.model.event;

/**
 * 一个服务区的简介
 */
public class ServiceAreaMdl {

    public DataBean data;

    public static class DataBean {
        public String poiid;
        public String name;
        public String content;
        public String miles;
        public String pic;
    }
}
