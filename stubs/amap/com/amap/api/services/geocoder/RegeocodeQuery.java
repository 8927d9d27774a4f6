/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** The point to look around, the radius in metres and the point's coordinate system. */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;

    /**
     * The latLonType is dropped, while the SDK's query keeps it.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }
}
