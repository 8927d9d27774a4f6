package com.drabelia.runbusiness.network.entity;

/**
 * 后台版本信息
 */
public class AppVersionInfo {
}
