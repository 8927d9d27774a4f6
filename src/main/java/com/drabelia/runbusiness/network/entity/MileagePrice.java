/*
 * Holds the delivery fee for a distance as an unparsed string.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 里程价格
 */
public class MileagePrice {
    /**
     * 配送费
     */
    private String price;

    public String getPrice() {
        return price;
    }
}
