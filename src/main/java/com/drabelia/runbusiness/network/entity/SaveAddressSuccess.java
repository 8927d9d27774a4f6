package com.drabelia.runbusiness.network.entity;

/**
 * 常用地址已保存
 */
public class SaveAddressSuccess {
}
