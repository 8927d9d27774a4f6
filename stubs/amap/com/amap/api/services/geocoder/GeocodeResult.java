/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.geocoder;

/** The answer to an address search, which the app never makes. */
public class GeocodeResult {
}
