package com.belrero.fs_android.model;

/**
 * Bridge POI with stake-number range and coordinates, all kept as strings from the server.
 */
public class BridgeMdl {
    public String poiid;
    public String name;//标题
    public String remark;//描述
    public String startmiles;//开始桩号
    public String endmiles;//结束桩号
    public String latitude;//(纬度)
    public String longitude;//(经度)
}
