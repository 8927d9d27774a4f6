/*
 * Stand-in for the location SDK (com.amap.api.location), which no registry serves: a device
 * stand-in that reports the position set in the system property "runbusiness.location"
 * ("latitude,longitude"; by default a point in central Shanghai). Only the members the app
 * calls; written from its calls.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
