/*
 * Wraps a status string and one DataBean of car details. Each is reached through plain getters and
 * setters that store and return values unchanged.
 */
package com.belrero.fs_android.model;

public class UseCarBean {

    /**
     * Null until setData runs, so getData().getPhone() and similar calls throw
     * NullPointerException on an unfilled instance.
     */
    private DataBean data;
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cartype;
        private String numberplate;
        private String phone;
        /**
         * zkrs is the only primitive in this file. It starts at 0 and can never be null, so 0
         * cannot be told apart from never set.
         */
        private int zkrs;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNumberplate() {
            return numberplate;
        }

        public void setNumberplate(String numberplate) {
            this.numberplate = numberplate;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }


        public int getZkrs() {
            return zkrs;
        }

        public void setZkrs(int zkrs) {
            this.zkrs = zkrs;
        }
    }
}
