/*
 * Declares the MVP roles for address picking; only the view has members, the pair of loading
 * callbacks.
 */
package com.drabelia.runbusiness.view.location;

import com.drabelia.framework.mvp.MvpView;

public interface LocationContract {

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
