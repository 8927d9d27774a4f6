package com.drabelia.runbusiness.network.entity;

/**
 * 刷新 token 的结果，data 中为新的 access_token
 */
public class TokenRefreshResult extends BaseEntity<LoginResult> {
}
