/*
 * Stand-in for the map SDK (com.amap.api.maps), which no registry serves: a renderer stand-in
 * that draws no map. Only the members the app calls; written from its calls.
 */
package com.amap.api.maps.model;

/** An image for the map; nothing is drawn, so nothing is kept. */
public class BitmapDescriptor {
}
