/*
 * Holds one saved address as read from JSON: contact name, mobile number, street address, house
 * number and coordinates, all kept as strings, so callers parse lat and lng themselves. Every
 * field but tag can only be read. Being Serializable lets an instance be put into an Intent or a
 * Bundle.
 */
package com.drabelia.runbusiness.network.entity;

import java.io.Serializable;

/**
 * 常用地址
 */
public class AddressInfo implements Serializable {
    private String id;
    private String name;
    private String mobile;
    private String address;
    private String house_num;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getHouse_num() {
        return house_num;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * 选择地址的页面标记，不来自接口
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    /**
     * The only setter, so tag is the one field the app fills after the JSON is read.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
