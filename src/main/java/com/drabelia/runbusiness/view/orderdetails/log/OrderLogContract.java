/*
 * Groups the three order log interfaces. The view receives the result and the loading state, the
 * model returns the log as an Observable, and the presenter starts a request for an order id.
 */
package com.drabelia.runbusiness.view.orderdetails.log;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

import java.util.List;

public interface OrderLogContract {

    interface OrderLogViewContract extends MvpView {
        void showOrderLog(boolean success, List<OrderLogInfo> data, String message);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface OrderLogModelContract {
        Observable<List<OrderLogInfo>> getOrderLog(String order_id);
    }

    interface OrderLogPresenterContract {
        void getOrderLog(String order_id);
    }

}
