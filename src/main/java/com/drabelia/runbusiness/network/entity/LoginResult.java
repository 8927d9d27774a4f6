/*
 * Holds the access token from a login reply; LoginActivity stores it in the preferences.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 登录结果
 */
public class LoginResult {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
