/*
 * One row of an order list as Gson fills it, held inside OrderListResult. It shares most fields
 * with OrderDetails but adds status and accept_at, and it lacks the order and reach times, the
 * user mobile and is_bind, so the two types cannot be swapped for each other. status is a plain
 * string, the same type as the status that OrderListReload carries. Fields missing from the JSON
 * stay null, or 0 for is_photo.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

/**
 * 订单列表中的订单
 */
public class OrderInfo {
    private String id;
    private String status;
    private int is_photo;
    private String money;
    private String shop_price;
    private String tip;
    private String remark;
    private String shop_name;
    private String order_address;
    private String destination_address;
    private String driver_mobile;
    private String accept_at;
    private List<String> order_picture_url;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_photo() {
        return is_photo;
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

    public String getRemark() {
        return remark;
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

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getAccept_at() {
        return accept_at;
    }

    public List<String> getOrder_picture_url() {
        return order_picture_url;
    }
}
