/*
 * Presents the address list: requestAddressList asks the model for a page and reports back through
 * showAddressList, true with the result on success or false with the error message on failure.
 */
package com.drabelia.runbusiness.view.address;

import android.content.Context;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.UsedAddressListResult;

import io.reactivex.functions.Consumer;

/**
 * 地址列表p层
 */
public class UsedAddressListPresenter extends BasePresenter<UsedAddressListContract.ViewContract> implements UsedAddressListContract.PresenterContract {

    private UsedAddressListModel model;


    public UsedAddressListPresenter(Context context) {
        model = new UsedAddressListModel(context);
    }

    @Override
    public void requestAddressList(String keyword, int page, int size) {
        // Without an attached view no request starts, since both callbacks and the lifecycle
        // binding use the view.
        if (!isViewAttached()) {
            return;
        }
        Consumer<UsedAddressListResult> success = this::onSuccess;
        Consumer<Throwable> error = this::onError;
        // Threads come from RxSchedulers.applySchedulers, and the subscription is bound to the
        // view's lifecycle through bindLifecycle.
        model.fetchUsedAddressList(keyword, page, size)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(success, error);
    }

    /**
     * Message is null on success; the view reads the result only.
     */
    private void onSuccess(UsedAddressListResult result) throws Exception {
        view.showAddressList(true, result, null);
    }

    private void onError(Throwable throwable) throws Exception {
        // Result is null on failure; getMessage may itself be null.
        view.showAddressList(false, null, throwable.getMessage());
    }
}
