package com.drabelia.runbusiness.network.entity;

/**
 * 登录失效，需要重新登录
 */
public class ReLogin {
}
