/*
 * Groups the MVP roles for the total-order screen; only View declares methods, the loading hooks
 * it overrides from MvpView.
 */
package com.drabelia.runbusiness.view.total;

import com.drabelia.framework.mvp.MvpView;

public interface TotalOrderContract {
    interface View extends MvpView {
        /**
         * 显示加载
         */
        @Override
        void showLoading();
        /**
         * 隐藏加载
         */
        @Override
        void hideLoading();
    }

    interface Model {
    }

    interface Presenter {
    }
}
