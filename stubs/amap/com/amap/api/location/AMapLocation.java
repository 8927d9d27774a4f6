/*
 * Stand-in for the location SDK (com.amap.api.location), which no registry serves: a device
 * stand-in that reports the position set in the system property "runbusiness.location"
 * ("latitude,longitude"; by default a point in central Shanghai). Only the members the app
 * calls; written from its calls.
 */
package com.amap.api.location;

import android.location.Location;

/** A position fix, with the code of the city it lies in. */
public class AMapLocation extends Location {

    private final String cityCode;

    /**
     * The real class has no such constructor; it takes a provider or Location.
     */
    public AMapLocation(double latitude, double longitude, String cityCode) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }
}
