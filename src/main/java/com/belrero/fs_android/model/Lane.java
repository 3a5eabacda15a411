/*
 * Lane counts are strings, so they need parsing before any arithmetic; each opendetail entry pairs
 * a lane type with its count.
 */
package com.belrero.fs_android.model;

import java.util.List;

/**
 * 收费站某方向的车道：已开通各类车道的数量及开通、未开通总数
 */
public class Lane {
    public List<OpendetailBean> opendetail;
    public String opentotal;
    public String unopentotal;

    public static class OpendetailBean {
        public String lanetype;
        public String lanenum;
    }
}
