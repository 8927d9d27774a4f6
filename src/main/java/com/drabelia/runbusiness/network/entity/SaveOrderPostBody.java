/*
 * Mutable holder for the fields of an order-saving request: sixteen private fields, each with a
 * plain getter and setter that do no validation or conversion. Amounts, the tip, coordinates and
 * the time are all kept as strings, so the caller must format them beforehand. Only is_photo is an
 * int and order_picture a list.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

public class SaveOrderPostBody {
    private String address;
    /**
     * A free-form string; no format is enforced here.
     */
    private String delivery_at;
    private String destination_address;
    /**
     * Latitude and longitude are stored as text and never parsed or range-checked by this class.
     */
    private String destination_lat;
    private String destination_lng;
    private String details_address;
    /**
     * Defaults to 0 when setIs_photo is never called.
     */
    private int is_photo;
    /**
     * money, shop_price and tip are strings; any arithmetic on them needs parsing by the caller.
     */
    private String money;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<String> order_picture;
    private String pay_type;
    private String remark;
    private String shop_price;
    private String tip;
    private String user_mobile;
    /**
     * Held separately from user_mobile; nothing here joins the two.
     */
    private String user_mobile_ext;
    private String user_realname;


    public String getAddress() {
        return address;
    }

    public String getDelivery_at() {
        return delivery_at;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public String getDestination_lat() {
        return destination_lat;
    }

    public String getDestination_lng() {
        return destination_lng;
    }

    public String getDetails_address() {
        return details_address;
    }

    public int getIs_photo() {
        return is_photo;
    }

    public String getMoney() {
        return money;
    }

    public List<String> getOrder_picture() {
        return order_picture;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getTip() {
        return tip;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getUser_mobile_ext() {
        return user_mobile_ext;
    }

    public String getUser_realname() {
        return user_realname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDelivery_at(String delivery_at) {
        this.delivery_at = delivery_at;
    }

    public void setDestination_address(String destination_address) {
        this.destination_address = destination_address;
    }

    public void setDestination_lat(String destination_lat) {
        this.destination_lat = destination_lat;
    }

    public void setDestination_lng(String destination_lng) {
        this.destination_lng = destination_lng;
    }

    public void setDetails_address(String details_address) {
        this.details_address = details_address;
    }

    public void setIs_photo(int is_photo) {
        // Accepts any int; no allowed set of values is checked.
        this.is_photo = is_photo;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_picture(List<String> order_picture) {
        // Stores the given reference, so later changes the caller makes to the list are visible
        // through getOrder_picture.
        this.order_picture = order_picture;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setTip(String tip) {
        // Stored exactly as passed, including null or an empty string.
        this.tip = tip;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public void setUser_mobile_ext(String user_mobile_ext) {
        this.user_mobile_ext = user_mobile_ext;
    }

    public void setUser_realname(String user_realname) {
        this.user_realname = user_realname;
    }
}
