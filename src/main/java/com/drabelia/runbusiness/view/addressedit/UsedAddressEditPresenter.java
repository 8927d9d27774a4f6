/*
 * Runs a save request. It shows loading, subscribes to the model's Observable on the schedulers
 * from RxSchedulers, and on either outcome hides loading before it reports to the view through
 * onSaveResult.
 */
package com.drabelia.runbusiness.view.addressedit;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.SaveAddressPostBody;

public class UsedAddressEditPresenter extends BasePresenter<UsedAddressEditContract.View> implements UsedAddressEditContract.Presenter {

    private UsedAddressEditModel model;

    public UsedAddressEditPresenter(Context context) {
        model = new UsedAddressEditModel(context);
    }

    /**
     * The returned entity is not read; only the fact of success is reported.
     */
    private void onSaveSuccess(BaseEntity result) throws Exception {
        view.hideLoading();
        view.onSaveResult(true, "");
    }

    private void onSaveError(Throwable e) throws Exception {
        view.hideLoading();
        // getMessage may return null when the Throwable carries no message, and that value is
        // passed to the view as it is.
        view.onSaveResult(false, e.getMessage());
    }

    @Override
    public void saveAddress(SaveAddressPostBody body) {
        // With no view attached, nothing is shown and no request is made.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        Consumer<BaseEntity> success = this::onSaveSuccess;
        Consumer<Throwable> error = this::onSaveError;
        model.saveAddress(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(success, error);
    }
}
