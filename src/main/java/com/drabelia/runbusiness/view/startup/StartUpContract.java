/*
 * Startup MVP contract: the view needs only the loading toggles from MvpView, and the model and
 * presenter declare no operations.
 */
package com.drabelia.runbusiness.view.startup;

import com.drabelia.framework.mvp.MvpView;

public interface StartUpContract {

    interface Model {

    }

    interface View extends MvpView {
        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface Presenter {

    }
}
