/*
 * Declares the view, model and presenter interfaces for the order list screen. They cover two
 * operations: loading a page of orders filtered by keyword, source id and status, and adding a tip
 * to an order.
 */
package com.drabelia.runbusiness.view.orderlist;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.OrderListResult;

public interface OrderListContract {

    interface OrderListViewContract extends MvpView {
        /**
         * The success flag tells which argument carries the outcome: data on success, msg on
         * failure.
         */
        void showOrderList(boolean success, OrderListResult data, String msg);
        void showAddTipResult(boolean success, String message);
        @Override
        void showLoading();
        @Override
        void hideLoading();
    }

    interface OrderListModelContract {
        Observable<OrderListResult> getOrderList(String keyword, String source_id, String status, int page, int size);
        Observable<BaseEntity> addOrderTip(String orderId, String tip);
    }

    interface OrderListPresenterContract {
        void getOrderList(String keyword, String source_id, String status, int page, int size);
        void addOrderTip(String orderId, String tip);
    }
}
