/*
 * A read-only version string and url filled from JSON; nothing here compares versions.
 */
package com.drabelia.runbusiness.network.entity;

/**
 * 后台版本信息
 */
public class AppVersionInfo {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
