/*
 * Wraps a Road and its list of Direction entries, and implements the picker library's WheelItem so
 * a road can be offered as a wheel item named by its shortname.
 */
package com.belrero.fs_android.model;

import cn.qqtheme.framework.entity.WheelItem;

import java.util.ArrayList;

public class RoadLocationMDL implements WheelItem {

    public Road road;
    public ArrayList<Direction> direction;

    public static class Road {
        public String roadoldid;
        public String shortname;
        public String directionid;
        public String directionname;
    }

    public static class Direction {
        public String directionno;
        public String directionname;
    }

    /**
     * Dereferences road without a check, so a null road throws NullPointerException here; a null
     * shortname is returned as null.
     */
    @Override
    public String getName() {
        return road.shortname;
    }
}
