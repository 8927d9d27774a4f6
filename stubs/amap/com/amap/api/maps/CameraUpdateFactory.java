/*
 * Stand-in for the map SDK (com.amap.api.maps), which no registry serves: a renderer stand-in
 * that draws no map. Only the members the app calls; written from its calls.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate(target, Float.NaN);
    }
}
