/*
 * Rescue dictionary response. It holds two lists, rescueType and rescueItem. Their entries have
 * the same shape, a dictcode and a display name, but are kept as separate classes. Both lists are
 * null until set.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 救援类型和救援项目字典
 */
public class RescueItemMdl {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Rescue types to choose from.
         */
        private List<RescueTypeBean> rescueType;
        /**
         * Rescue items to choose from.
         */
        private List<RescueItemBean> rescueItem;

        public List<RescueTypeBean> getRescueType() {
            return rescueType;
        }

        public void setRescueType(List<RescueTypeBean> rescueType) {
            this.rescueType = rescueType;
        }

        public List<RescueItemBean> getRescueItem() {
            return rescueItem;
        }

        public void setRescueItem(List<RescueItemBean> rescueItem) {
            this.rescueItem = rescueItem;
        }

        /**
         * One type entry: dictcode identifies it and name is the text to show.
         */
        public static class RescueTypeBean {

            private String dictcode;
            private String name;

            public String getDictcode() {
                return dictcode;
            }

            public void setDictcode(String dictcode) {
                this.dictcode = dictcode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * One item entry, shaped like RescueTypeBean.
         */
        public static class RescueItemBean {

            private String dictcode;
            private String name;

            public String getDictcode() {
                return dictcode;
            }

            public void setDictcode(String dictcode) {
                this.dictcode = dictcode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
