/*
 * Stores the context given to its constructor and declares nothing else.
 */
package com.drabelia.runbusiness.view.search;

import android.content.Context;

public class LocationSearchModel implements LocationSearchContract.LocationSearchModelContract {

    private Context context;

    public LocationSearchModel(Context context){
        this.context = context;
    }
}
