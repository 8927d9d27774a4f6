/*
 * Stand-in for the location SDK (com.amap.api.location), which no registry serves: a device
 * stand-in that reports the position set in the system property "runbusiness.location"
 * ("latitude,longitude"; by default a point in central Shanghai). Only the members the app
 * calls; written from its calls.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

/** Reports the set position once on each start, on the main thread, as a device fix arrives. */
public class AMapLocationClient {

    private static final String POSITION_PROPERTY = "runbusiness.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one fix per call; the real client by default keeps reporting at intervals until
     * stopped.
     */
    public void startLocation() {
        started = true;
        String[] position = System.getProperty(POSITION_PROPERTY, "31.2304,121.4737").split(",");
        double latitude = Double.parseDouble(position[0].trim());
        double longitude = Double.parseDouble(position[1].trim());
        AMapLocation location = new AMapLocation(latitude, longitude, Places.cityNear(latitude, longitude));
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
