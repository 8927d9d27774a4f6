package com.drabelia.runbusiness.network.entity;

/**
 * 店铺资料已修改
 */
public class ProfileSuccess {
}
