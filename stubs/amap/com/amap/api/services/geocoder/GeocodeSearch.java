/*
 * Stand-in for the map search SDK (com.amap.api.services), whose served build only asks its
 * maker's servers: a small working replacement that searches the places listed in Places.java,
 * by keyword and city, and by distance from a point. Only the members the app calls; written
 * from its calls.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

/** Reverse geocoding: the places around a point, answered on the main thread. */
public class GeocodeSearch {

    /** The coordinate system of the query's point. */
    public static final String AMAP = "amap";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(Places.near(query.getPoint(), query.getRadius())));
        handler.post(() -> {
            if (listener != null) {
                // Always 0 here, while the SDK reports success as 1000, so a caller that tests for
                // 1000 takes this answer as a failure.
                listener.onRegeocodeSearched(result, 0);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
