/*
 * Wraps one AMapLocationClient that startLocate creates on first use and reuses on later calls.
 * Each fix goes through onLocationChanged to the single registered callback. stopLocation pauses
 * the client and keeps it. locationClientDestroy frees it, so the next startLocate builds a new
 * one. Register the callback before starting, or fixes that arrive first are dropped.
 */
package com.drabelia.runbusiness.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

/**
 * 定位：包装定位客户端，每次定位结果交给回调
 */
public class LocationUtil {

    private AMapLocationClient client;
    private ILocationCallBack callBack;

    /**
     * Replaces any earlier callback. Null stops delivery without stopping the client.
     */
    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 开始定位，客户端在第一次调用时创建
     */
    public void startLocate(Context context) {
        if (client == null) {
            client = new AMapLocationClient(context);
            // The listener is attached only when the client is created, so repeated startLocate
            // calls never add a second listener.
            client.setLocationListener(this::onLocationChanged);
        }
        client.startLocation();
    }

    private void onLocationChanged(AMapLocation location) {
        if (callBack != null) {
            // The first argument is the fix's toString, passed as log text, followed by its
            // latitude, its longitude and the fix itself.
            callBack.callBack(location.toString(), location.getLatitude(), location.getLongitude(), location);
        }
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    /**
     * 释放定位客户端
     */
    public void locationClientDestroy() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    public interface ILocationCallBack {
        void callBack(String log, double lat, double lng, AMapLocation location);
    }
}
