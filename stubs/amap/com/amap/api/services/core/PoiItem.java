/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.core;

/** A place: where it is, its name and its address. */
public class PoiItem {

    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
