/*
 * Vehicle list response. Each DataBean carries the vehicle fields as strings and an optional
 * nested JifenBean holding the points record. The list and jifen are null until set, so readers
 * check both before use.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 我的车辆（粤通卡）列表；jifen 为该车可领取的积分
 */
public class MyVehicleMdl {

    /**
     * One entry per vehicle; null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String hphm;
        private String hpzl;
        private String etcnum;
        private String yxkyjf;
        /**
         * Points record for this vehicle; null unless present.
         */
        private JifenBean jifen;

        public String getHphm() {
            return hphm;
        }

        public void setHphm(String hphm) {
            this.hphm = hphm;
        }

        public String getHpzl() {
            return hpzl;
        }

        public void setHpzl(String hpzl) {
            this.hpzl = hpzl;
        }

        public String getEtcnum() {
            return etcnum;
        }

        public void setEtcnum(String etcnum) {
            this.etcnum = etcnum;
        }

        public String getYxkyjf() {
            return yxkyjf;
        }

        public void setYxkyjf(String yxkyjf) {
            this.yxkyjf = yxkyjf;
        }

        public JifenBean getJifen() {
            return jifen;
        }

        public void setJifen(JifenBean jifen) {
            this.jifen = jifen;
        }

        /**
         * Points record with its id, integralsum and deadlinecollection, all as strings.
         */
        public static class JifenBean {

            private String id;
            /**
             * String amount; parse it before comparing or adding.
             */
            private String integralsum;
            private String deadlinecollection;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIntegralsum() {
                return integralsum;
            }

            public void setIntegralsum(String integralsum) {
                this.integralsum = integralsum;
            }

            public String getDeadlinecollection() {
                return deadlinecollection;
            }

            public void setDeadlinecollection(String deadlinecollection) {
                this.deadlinecollection = deadlinecollection;
            }
        }
    }
}
