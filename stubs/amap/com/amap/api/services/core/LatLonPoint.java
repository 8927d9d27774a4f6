/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
