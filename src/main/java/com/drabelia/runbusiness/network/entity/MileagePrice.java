package com.drabelia.runbusiness.network.entity;

/**
 * 里程价格
 */
public class MileagePrice {
}
