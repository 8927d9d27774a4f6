package com.drabelia.runbusiness.view.orderdetails.log;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

import java.util.List;

/**
 * Presenter for the order log. Each request is tied to the view through bindLifecycle(), and the
 * success and failure paths both end by calling hideLoading().
 */
public class OrderLogPresenter extends BasePresenter<OrderLogContract.OrderLogViewContract> implements OrderLogContract.OrderLogPresenterContract {

    private OrderLogModel model;

    public OrderLogPresenter(Context context) {
        model = new OrderLogModel(context);
    }

    private void onOrderLogLoaded(List<OrderLogInfo> data) throws Exception {
        view.hideLoading();
        view.showOrderLog(true, data, "");
    }

    private void onOrderLogError(Throwable t) throws Exception {
        view.hideLoading();
        // getMessage() can be null, and it is passed on unchanged as the message.
        view.showOrderLog(false, null, t.getMessage());
    }

    @Override
    public void getOrderLog(String order_id) {
        // With no attached view the request is dropped silently, so attachView must run before
        // this.
        if(!isViewAttached()) {
            return;
        }
        // The dialog state set here is reversed by hideLoading() in whichever callback runs.
        view.showLoading();
        Consumer<List<OrderLogInfo>> onSuccess = data -> onOrderLogLoaded(data);
        Consumer<Throwable> onError = t -> onOrderLogError(t);
        // The callbacks call the view, so results are switched with applySchedulers() before they
        // arrive.
        model.getOrderLog(order_id)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }
}
