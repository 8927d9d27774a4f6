package com.drabelia.runbusiness.network.entity;

/**
 * 设备信息
 */
public class DeviceInfoPostBody {
}
