/*
 * greenDAO entity that adds an auto id, a unique dataId, a history kind and a timestamp to the map
 * POI model. The copy constructor copies the five location fields from a PoiInfoMDL. It leaves id
 * and dataId null and hisType and updateTime at 0, so a caller sets those before saving.
 */
package com.belrero.fs_android.model;

import com.belrero.locmap.model.PoiInfoMDL;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 搜索历史，存于表 HISTORY_POI_MDL（见 HistoryPoiMDLDao）。hisType：0 周边搜索，1 导航搜索；
 * dataId 为名称加 hisType，同一地点再次保存时替换原记录。名称、地址、经纬度和距离取自 PoiInfoMDL
 */
@Entity
public class HistoryPoiMDL extends PoiInfoMDL {

    /**
     * A boxed Long, so a null id lets greenDAO assign a new row id on insert.
     */
    @Id
    private Long id;
    /**
     * Unique index: two rows cannot share the same non-null dataId.
     */
    @Unique
    private String dataId;
    private int hisType;
    private long updateTime;

    public HistoryPoiMDL() {
    }

    public HistoryPoiMDL(PoiInfoMDL poi) {
        setName(poi.getName());
        setAddress(poi.getAddress());
        setLatitude(poi.getLatitude());
        setLongitude(poi.getLongitude());
        setDistance(poi.getDistance());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public int getHisType() {
        return hisType;
    }

    public void setHisType(int hisType) {
        this.hisType = hisType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
