/*
 * Runs the two order requests for the view. Each public method checks that a view is attached and
 * starts loading. It then subscribes to the model's Observable after
 * RxSchedulers.applySchedulers() and view.bindLifecycle(), and routes the outcome to a private
 * callback. The two requests share only the model and the attached view.
 */
package com.drabelia.runbusiness.view.orderdetails.info;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.OrderDetails;

/**
 * Turns model results into view calls on the main thread. Each request calls view.showLoading()
 * first, and both of its callbacks call hideLoading(), so every request ends with exactly one
 * hideLoading.
 */
public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.OrderInfoView> implements OrderInfoContract.OrderInfoPresenterApi {
    /**
     * Created once with the constructor's context, so both requests go through the same model.
     */
    private OrderInfoModel model;

    public OrderInfoPresenter(Context context) {
        model = new OrderInfoModel(context);
    }

    @Override
    public void getOrderDetails(String id) {
        // Without an attached view nothing is sent and showLoading is not called, so no
        // hideLoading is left pending.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<OrderDetails> onSuccess = this::onOrderDetailsLoaded;
        Consumer<Throwable> onError = this::onOrderDetailsError;
        model.getOrderDetails(id)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }


    private void onOrderDetailsLoaded(OrderDetails result) throws Exception {
        view.hideLoading();
        // msg is null here; the fragment reads msg only when success is false.
        view.showOrderDetails(true, result, null);
    }

    private void onOrderDetailsError(Throwable e) throws Exception {
        view.hideLoading();
        // e.getMessage() can be null, and the view then receives null as the message.
        view.showOrderDetails(false, null, e.getMessage());
    }

    @Override
    public void setOrderPrinter(String id) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> onSuccess = this::onPrinterSuccess;
        Consumer<Throwable> onError = this::onPrinterError;
        model.setOrderPrinter(id)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    private void onPrinterSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        // result.getMessage() becomes the text the fragment shows after a successful print.
        view.showPrinterResult(true, result.getMessage());
    }

    private void onPrinterError(Throwable e) throws Exception {
        view.hideLoading();
        view.showPrinterResult(false, e.getMessage());
    }

}
