/*
 * A read-only view of one order's full detail as Gson fills it: shop, pickup and destination
 * addresses, times, remark, money amounts, tip, photos and both phone numbers. Amounts and times
 * stay as the server's strings, so any arithmetic or formatting needs parsing first. is_photo is
 * an int while is_bind is a String, so the two flags are tested in different ways. Strings and the
 * picture list are null when the JSON omits them, and is_photo then reads 0.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

/**
 * 订单详情
 */
public class OrderDetails {
    private String id;
    private String shop_name;
    private String order_address;
    private String destination_address;
    private String order_at;
    private String reach_at;
    private String remark;
    private String money;
    private String shop_price;
    private String tip;
    private int is_photo;
    private List<String> order_picture_url;
    private String driver_mobile;
    private String user_mobile;
    private String is_bind;

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getOrder_address() {
        return order_address;
    }

    public String getDestination_address() {
        return destination_address;
    }

    public String getOrder_at() {
        return order_at;
    }

    public String getReach_at() {
        return reach_at;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getTip() {
        return tip;
    }

    public int getIs_photo() {
        return is_photo;
    }

    public List<String> getOrder_picture_url() {
        return order_picture_url;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public String getIs_bind() {
        return is_bind;
    }
}
