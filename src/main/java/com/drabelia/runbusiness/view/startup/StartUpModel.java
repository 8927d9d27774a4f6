/*
 * Startup model that keeps the context it is given and defines no operations.
 */
package com.drabelia.runbusiness.view.startup;

import android.content.Context;

public class StartUpModel implements StartUpContract.Model {

    private Context context;

    public StartUpModel(Context context) {
        this.context = context;
    }
}
