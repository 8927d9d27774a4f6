/*
 * Drives the order list screen. Each public method returns early when no view is attached.
 * Otherwise it subscribes to the model's Observable after applySchedulers and the view's
 * bindLifecycle, and routes the outcome to private callbacks that report to the view. The tip
 * request wraps its work in showLoading and hideLoading, while the list request does not touch the
 * loading state. On failure, the Throwable's message is passed to the view.
 */
package com.drabelia.runbusiness.view.orderlist;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.OrderListResult;

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListViewContract> implements OrderListContract.OrderListPresenterContract {
    private OrderListModel model;

    public OrderListPresenter(Context context) {
        model = new OrderListModel(context);
    }

    /**
     * The loading state is not changed here; the view receives the result with a null message.
     */
    private void onOrderListLoaded(OrderListResult result) throws Exception {
        view.showOrderList(true, result, null);
    }

    private void onOrderListError(Throwable t) throws Exception {
        view.showOrderList(false, null, t.getMessage());
    }

    /**
     * Both tip outcomes call hideLoading(), which reverses showLoading() from addOrderTip whether
     * the call succeeds or fails.
     */
    private void onAddTipSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        view.showAddTipResult(true, null);
    }

    private void onAddTipError(Throwable t) throws Exception {
        view.hideLoading();
        view.showAddTipResult(false, t.getMessage());
    }

    @Override
    public void addOrderTip(String orderId, String tip) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> onSuccess = entity -> onAddTipSuccess(entity);
        Consumer<Throwable> onError = t -> onAddTipError(t);
        model.addOrderTip(orderId, tip)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void getOrderList(String keyword, String source_id, String status, int page, int size) {
        if(!isViewAttached()) {
            return;
        }
        Consumer<OrderListResult> onSuccess = result -> onOrderListLoaded(result);
        Consumer<Throwable> onError = t -> onOrderListError(t);
        // Results are switched with applySchedulers() and bound to the view's lifecycle before
        // they reach the callbacks.
        model.getOrderList(keyword, source_id, status, page, size)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }
}
