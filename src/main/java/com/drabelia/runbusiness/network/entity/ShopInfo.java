/*
 * Mutable holder for shop details: identity strings, address and coordinates, a balance, two
 * region lists and status values, each private field paired with a plain getter and setter. Values
 * are stored exactly as given and are null (or 0 for the int fields) until set. service_mobile
 * differs from the rest: it is a public field with no accessors and starts as an empty string
 * rather than null.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

public class ShopInfo {
    private String address;
    private String address_detail;
    /**
     * A string; callers must parse it before doing arithmetic.
     */
    private String balance;
    /**
     * Kept as a string rather than a boolean, so callers compare its text.
     */
    private String enable;
    private String id;
    /**
     * lat and lng are text and are never parsed or range-checked here.
     */
    private String lat;
    private String lng;
    private String logo_id;
    private String logo_url;
    private String mobile;
    private String name;
    /**
     * region_full_ids and region_full_names are separate lists; no code here keeps their lengths
     * or orders aligned.
     */
    private List<String> region_full_ids;
    private List<String> region_full_names;
    private String region_id;
    /**
     * standard_id and status default to 0 when never set.
     */
    private int standard_id;
    private int status;
    /**
     * Stored independently of status; nothing here keeps the two consistent.
     */
    private String status_name;
    private String username;
    private String uuid;

    /**
     * Read and written directly as a field; it starts as "" so reads never see null unless null is
     * assigned.
     */
    public String service_mobile="";

    public String getAddress() {
        return address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public String getBalance() {
        return balance;
    }

    public String getEnable() {
        return enable;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLogo_id() {
        return logo_id;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public List<String> getRegion_full_ids() {
        // Returns the stored list itself, not a copy.
        return region_full_ids;
    }

    public List<String> getRegion_full_names() {
        return region_full_names;
    }

    public String getRegion_id() {
        return region_id;
    }

    public int getStandard_id() {
        return standard_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getUsername() {
        return username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLogo_id(String logo_id) {
        this.logo_id = logo_id;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion_full_ids(List<String> region_full_ids) {
        // Stores the caller's list reference, so later changes to it show through the getter.
        this.region_full_ids = region_full_ids;
    }

    public void setRegion_full_names(List<String> region_full_names) {
        this.region_full_names = region_full_names;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public void setStatus(int status) {
        // Accepts any int without checking it.
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
