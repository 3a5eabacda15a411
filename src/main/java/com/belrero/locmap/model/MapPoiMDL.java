package com.belrero.locmap.model;

/**
 * 地图上点击的POI标注
 */
public class MapPoiMDL {
}
