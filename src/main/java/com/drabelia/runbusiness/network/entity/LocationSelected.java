/*
 * Pairs a chosen map POI with a tag for the page that asked for it. Both are plain settable fields
 * with no checks, so either may be null.
 */
package com.drabelia.runbusiness.network.entity;

import com.amap.api.services.core.PoiItem;

/**
 * 地图上选定的地点，tag 为发起选择的页面
 */
public class LocationSelected {
    private String tag;
    private PoiItem poi;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public PoiItem getPoi() {
        return poi;
    }

    public void setPoi(PoiItem poi) {
        this.poi = poi;
    }
}
