/*
 * Carries the scan span that LocationHelper.openLocation reads; the default 0 requests a single
 * fix.
 */
package com.belrero.locmap.model;

/**
 * 定位参数，scanSpan为连续定位的间隔(毫秒)，小于1000时只定位一次
 */
public class LocOptionMDL {
    private int scanSpan;

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
