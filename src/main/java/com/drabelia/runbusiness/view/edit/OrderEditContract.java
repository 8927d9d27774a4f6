/*
 * Declares the MVP roles for order editing; only the view declares members, the pair of loading
 * callbacks.
 */
package com.drabelia.runbusiness.view.edit;

import com.drabelia.framework.mvp.MvpView;

public interface OrderEditContract {

    interface Model{}

    interface View extends MvpView {
        @Override
        void showLoading();
        @Override
        void hideLoading();
    }

    interface Presenter {}
}
