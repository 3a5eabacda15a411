/*
 * Response for the current location, nested as LocBean, then data, then road and direction.
 * RoadBean gives the road's short name, its stake and a directionid. The direction list gives each
 * direction's name and number. Every field is a string and every reference stays null until set,
 * so readers check each level before going deeper.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 当前位置所在的高速路段、桩号及其行车方向
 */
public class LocBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload holding one road record and the list of its directions.
     */
    public static class DataBean {

        /**
         * The single road segment at the current position.
         */
        private RoadBean road;
        /**
         * Several entries are possible, one per direction on the road.
         */
        private List<DirectionBean> direction;

        public RoadBean getRoad() {
            return road;
        }

        public void setRoad(RoadBean road) {
            this.road = road;
        }

        public List<DirectionBean> getDirection() {
            return direction;
        }

        public void setDirection(List<DirectionBean> direction) {
            this.direction = direction;
        }

        /**
         * Road data kept as strings, including the stake.
         */
        public static class RoadBean {

            private String shortname;
            private String stake;
            private String directionid;

            public String getShortname() {
                return shortname;
            }

            public void setShortname(String shortname) {
                this.shortname = shortname;
            }

            public String getStake() {
                return stake;
            }

            public void setStake(String stake) {
                this.stake = stake;
            }

            public String getDirectionid() {
                return directionid;
            }

            public void setDirectionid(String directionid) {
                this.directionid = directionid;
            }
        }

        /**
         * One direction, with its display name and number.
         */
        public static class DirectionBean {

            private String directionname;
            private String directionno;

            public String getDirectionname() {
                return directionname;
            }

            public void setDirectionname(String directionname) {
                this.directionname = directionname;
            }

            public String getDirectionno() {
                return directionno;
            }

            public void setDirectionno(String directionno) {
                this.directionno = directionno;
            }
        }
    }
}
