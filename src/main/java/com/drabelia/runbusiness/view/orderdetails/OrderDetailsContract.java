/*
 * Declares the order-details roles; only the view side has members, the loading hooks, while the
 * data source and presenter contracts are empty.
 */
package com.drabelia.runbusiness.view.orderdetails;

import com.drabelia.framework.mvp.MvpView;

public interface OrderDetailsContract {

    interface OrderDetailsDataSource {

    }

    interface OrderDetailsViewContract extends MvpView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

    }

    interface OrderDetailsPresenterContract {

    }

}
