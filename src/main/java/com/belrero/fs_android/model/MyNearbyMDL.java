/*
 * Nearby search result with three lists of the same NearByInfo type, one each for service areas,
 * toll stations and petrol stations. The lists stay null until set, so callers check them before
 * iterating. NearByInfo is a non-static inner class, so each instance is tied to an enclosing
 * MyNearbyMDL. Its business field starts as an empty BusinessMDL rather than null, which lets
 * readers go straight to its members.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 附近的服务区、收费站和加油站
 */
public class MyNearbyMDL {

    /**
     * Service areas.
     */
    private List<NearByInfo> service;
    /**
     * Toll stations.
     */
    private List<NearByInfo> station;
    /**
     * Petrol stations.
     */
    private List<NearByInfo> petrolStation;

    public List<NearByInfo> getService() {
        return service;
    }

    public void setService(List<NearByInfo> service) {
        this.service = service;
    }

    public List<NearByInfo> getStation() {
        return station;
    }

    public void setStation(List<NearByInfo> station) {
        this.station = station;
    }

    public List<NearByInfo> getPetrolStation() {
        return petrolStation;
    }

    public void setPetrolStation(List<NearByInfo> petrolStation) {
        this.petrolStation = petrolStation;
    }

    /**
     * 一个附近地点；location 为 "经度,纬度"，typecode 以 1803 开头为服务区、1802 开头为收费站
     */
    public class NearByInfo {

        private String name;
        private String address;
        /**
         * Distance is a float here, unlike the string distances in the other models.
         */
        private float distance;
        /**
         * Has to be split on the comma and each part parsed; longitude comes first.
         */
        private String location;
        /**
         * Compare by prefix, not equality, since codes only start with 1803 or 1802.
         */
        private String typecode;
        private String pname;
        private String cityname;
        private String adname;
        private String road;
        /**
         * Null unless photos were supplied; callers check before indexing.
         */
        private List<PhotosMDL> photos;
        //没有电话等信息时为空的 BusinessMDL（MapGuideActivity 直接读 tel）
        private BusinessMDL business = new BusinessMDL();

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getTypecode() {
            return typecode;
        }

        public void setTypecode(String typecode) {
            this.typecode = typecode;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getAdname() {
            return adname;
        }

        public void setAdname(String adname) {
            this.adname = adname;
        }

        public String getRoad() {
            return road;
        }

        public void setRoad(String road) {
            this.road = road;
        }

        public List<PhotosMDL> getPhotos() {
            return photos;
        }

        public void setPhotos(List<PhotosMDL> photos) {
            this.photos = photos;
        }

        /**
         * Non-null unless setBusiness was given null.
         */
        public BusinessMDL getBusiness() {
            return business;
        }

        /**
         * Passing null drops the non-null default the field starts with.
         */
        public void setBusiness(BusinessMDL business) {
            this.business = business;
        }
    }
}
