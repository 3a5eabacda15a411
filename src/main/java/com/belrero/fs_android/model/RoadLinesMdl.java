/*
 * Holds one road line as public String fields, a RoadtrafficBean pair and a list of EventMsgBean
 * entries. Fields are read and written directly. Only date also has a getter and setter, and these
 * reach the same field as direct access.
 */
package com.belrero.fs_android.model;

import java.util.List;

public class RoadLinesMdl {

    public String name;
    public String remark;
    public String pointtype;
    public String VMSids;
    public String eventids;
    public String videoids;
    public String constrids;
    public String bridgeids;
    public String poiid;
    public String toRoadids;
    public String toRoadPic;
    /**
     * Nested holder. Reading roadtraffic.value or roadtraffic.color throws NullPointerException
     * while roadtraffic itself is null.
     */
    public RoadtrafficBean roadtraffic;
    public String lanenums;
    public String iscon;
    public String isevent;
    public String isBridges;
    public String isservice;
    public String isroad;
    public String serviceids;
    /**
     * miles and lanenums are text, so numeric use needs parsing, which throws on null or
     * non-numeric content.
     */
    public String miles;

    /**
     * Declared above the date field it returns. Because date is also public, direct access and
     * these accessors see one and the same list.
     */
    public List<EventMsgBean> getDate() {
        return date;
    }

    public void setDate(List<EventMsgBean> date) {
        this.date = date;
    }

    public List<EventMsgBean> date;

    public static class RoadtrafficBean {

        public String value;
        public String color;
    }

    /**
     * Event fields are public and also have accessors, so assigning a field directly and calling
     * its setter have the same effect.
     */
    public static class EventMsgBean {

        public String eventid;
        public String eventtype;
        public String trafficstatus;
        public String occtime;
        public String directionname;
        public String reportout;
        public String title;
        /**
         * longitude and latitude are Strings, so map or distance code must parse them.
         * Double.parseDouble, for example, throws on null or malformed text.
         */
        public String longitude;
        public String latitude;

        public String getEventid() {
            return eventid;
        }

        public void setEventid(String eventid) {
            this.eventid = eventid;
        }

        public String getEventtype() {
            return eventtype;
        }

        public void setEventtype(String eventtype) {
            this.eventtype = eventtype;
        }

        public String getTrafficstatus() {
            return trafficstatus;
        }

        public void setTrafficstatus(String trafficstatus) {
            this.trafficstatus = trafficstatus;
        }

        public String getOcctime() {
            return occtime;
        }

        public void setOcctime(String occtime) {
            this.occtime = occtime;
        }

        public String getDirectionname() {
            return directionname;
        }

        public void setDirectionname(String directionname) {
            this.directionname = directionname;
        }

        public String getReportout() {
            return reportout;
        }

        public void setReportout(String reportout) {
            this.reportout = reportout;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
