/*
 * Keeps the context handed over by the presenter and declares no operations.
 */
package com.drabelia.runbusiness.view.location;

import android.content.Context;

public class LocationModel implements LocationContract.Model {
    private Context context;

    public LocationModel(Context context) {
        this.context = context;
    }
}
