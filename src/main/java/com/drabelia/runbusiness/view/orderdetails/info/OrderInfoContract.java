/*
 * Declares the roles of the order info screen: the presenter takes an order id and gets an
 * Observable from the model. It then reports to the view through the show methods, each carrying a
 * success flag and a message.
 */
package com.drabelia.runbusiness.view.orderdetails.info;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.OrderDetails;

public interface OrderInfoContract {
    interface OrderInfoView extends MvpView {
        /**
         * From the presenter, result is null when success is false, and msg is null when success
         * is true.
         */
        void showOrderDetails(boolean success, OrderDetails result, String msg);

        void showPrinterResult(boolean success, String msg);

        /**
         * The presenter calls showLoading before a request and hideLoading when it ends.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

    }

    interface OrderInfoPresenterApi {
        void getOrderDetails(String id);

        void setOrderPrinter(String id);
    }

    interface OrderInfoModelApi {
        Observable<OrderDetails> getOrderDetails(String id);

        Observable<BaseEntity> setOrderPrinter(String id);
    }
}
