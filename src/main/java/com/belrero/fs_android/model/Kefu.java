/*
 * Response wrapper whose data holds the customer-service page address; data stays null until set,
 * so callers check it before reading the address.
 */
package com.belrero.fs_android.model;

/**
 * 客服入口，customerurl 为客服页面地址
 */
public class Kefu {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String customerurl;

        public String getCustomerurl() {
            return customerurl;
        }

        public void setCustomerurl(String customerurl) {
            this.customerurl = customerurl;
        }
    }
}
