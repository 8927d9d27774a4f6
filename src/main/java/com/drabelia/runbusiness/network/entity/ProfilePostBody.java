/*
 * A request body for a shop profile edit. It is built only through setters and has no getters, so
 * Gson reads the private fields directly. Coordinates and the region id are strings, so callers
 * format the numbers themselves. Fields left unset stay null.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 修改店铺资料
 */
public class ProfilePostBody {
    private String logo_id;
    private String address;
    private String lat;
    private String lng;
    private String region_id;
    private String name;

    public void setLogo_id(String logo_id) {
        this.logo_id = logo_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
