/*
 * Wraps the list of OrderInfo rows; list is null when the JSON omits it.
 */
package com.drabelia.runbusiness.network.entity;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListResult {
    private List<OrderInfo> list;

    public List<OrderInfo> getList() {
        return list;
    }
}
