/*
 * Holds eight order totals as strings (counts per outcome plus two price sums) with plain getters
 * and setters. Nothing here parses, checks or relates the counts, for example whether
 * all_order_count equals the sum of the others.
 */
package com.drabelia.runbusiness.network.entity;

public class StatisticsListInfo {
    private String accept_order_count;
    private String all_order_count;
    /**
     * Price sums are strings too, so callers must parse them before adding or comparing.
     */
    private String all_price_sum;
    private String cancel_order_count;
    private String leave_order_count;
    private String order_price_sum;
    private String reach_order_count;
    /**
     * Kept apart from reach_order_count; no code links the two.
     */
    private String reach_shop_order_count;

    public String getAccept_order_count() {
        return accept_order_count;
    }

    public String getAll_order_count() {
        return all_order_count;
    }

    public String getAll_price_sum() {
        return all_price_sum;
    }

    public String getCancel_order_count() {
        return cancel_order_count;
    }

    public String getLeave_order_count() {
        return leave_order_count;
    }

    public String getOrder_price_sum() {
        return order_price_sum;
    }

    public String getReach_order_count() {
        return reach_order_count;
    }

    public String getReach_shop_order_count() {
        return reach_shop_order_count;
    }

    public void setAccept_order_count(String accept_order_count) {
        this.accept_order_count = accept_order_count;
    }

    public void setAll_order_count(String all_order_count) {
        // Accepts any string, including null or non-numeric text.
        this.all_order_count = all_order_count;
    }

    public void setAll_price_sum(String all_price_sum) {
        this.all_price_sum = all_price_sum;
    }

    public void setCancel_order_count(String cancel_order_count) {
        this.cancel_order_count = cancel_order_count;
    }

    public void setLeave_order_count(String leave_order_count) {
        this.leave_order_count = leave_order_count;
    }

    public void setOrder_price_sum(String order_price_sum) {
        this.order_price_sum = order_price_sum;
    }

    public void setReach_order_count(String reach_order_count) {
        this.reach_order_count = reach_order_count;
    }

    public void setReach_shop_order_count(String reach_shop_order_count) {
        this.reach_shop_order_count = reach_shop_order_count;
    }
}
