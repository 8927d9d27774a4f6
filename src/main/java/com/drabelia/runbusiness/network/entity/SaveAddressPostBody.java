/*
 * A write-only request body for saving an address. It mirrors AddressInfo field for field, with
 * setters in place of getters, so an AddressInfo read back can be copied into it one field at a
 * time. Any field that is never set, id included, stays null.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 保存常用地址
 */
public class SaveAddressPostBody {
    private String id;
    private String name;
    private String mobile;
    private String address;
    private String house_num;
    private String lat;
    private String lng;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHouse_num(String house_num) {
        this.house_num = house_num;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
