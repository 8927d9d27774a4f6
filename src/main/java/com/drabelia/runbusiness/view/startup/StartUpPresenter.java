/*
 * Startup presenter: building it creates a StartUpModel on the given context, and it adds no
 * requests beyond BasePresenter.
 */
package com.drabelia.runbusiness.view.startup;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;

public class StartUpPresenter extends BasePresenter<StartUpContract.View> implements StartUpContract.Presenter {

    private StartUpModel model;

    public StartUpPresenter(Context context) {
        model = new StartUpModel(context);
    }
}
