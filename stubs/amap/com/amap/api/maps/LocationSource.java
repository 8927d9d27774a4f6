/*
 * Stand-in for the map SDK (com.amap.api.maps), which no registry serves: a renderer stand-in
 * that draws no map. Only the members the app calls; written from its calls.
 */
package com.amap.api.maps;

import android.location.Location;

/** Where the map gets the device's position from while my-location is on. */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
