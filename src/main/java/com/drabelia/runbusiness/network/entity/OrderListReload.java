/*
 * Carries only the status of an order list that is to be loaded again.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 刷新某状态的订单列表
 */
public class OrderListReload {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
