/*
 * One log entry of an order: a creation time and its text, both left as the server's strings.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 订单日志
 */
public class OrderLogInfo {
    private String created_at;
    private String content;

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }
}
