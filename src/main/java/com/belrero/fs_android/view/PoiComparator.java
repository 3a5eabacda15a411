/*
 * Sorts PoiInfoMDL elements in ascending order of their parsed distance.
 */
package com.belrero.fs_android.view;

import com.belrero.locmap.model.PoiInfoMDL;

import java.util.Comparator;

/**
 * 按距离（数字字符串）由近到远排列 PoiInfoMDL
 */
public class PoiComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1, Object o2) {
        // Numeric comparison puts 2.5 before 12, which string order would not. A non-numeric or
        // null distance throws, and so does any element that is not a PoiInfoMDL.
        double d1 = Double.parseDouble(((PoiInfoMDL) o1).getDistance());
        double d2 = Double.parseDouble(((PoiInfoMDL) o2).getDistance());
        return Double.compare(d1, d2);
    }
}
