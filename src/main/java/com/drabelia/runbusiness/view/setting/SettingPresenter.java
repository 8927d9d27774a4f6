/*
 * Drives the two settings requests for an attached view. Each one shows loading and subscribes to
 * the model's observable. On success or error it hides loading, then passes a flag and either the
 * result or the throwable's message back to the view.
 */
package com.drabelia.runbusiness.view.setting;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.AppVersionInfo;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    private SettingModel model;

    public SettingPresenter(Context context) {
        model = new SettingModel(context);
    }

    private void onLogoutSuccess(BaseEntity baseEntity) throws Exception {
        view.hideLoading();
        view.onLogoutResult(true, null);
    }

    /**
     * The reason is the throwable's message, which may be null for exceptions created without one.
     */
    private void onLogoutError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onLogoutResult(false, throwable.getMessage());
    }


    @Override
    public void logout() {
        // Without an attached view nothing starts, so no loading indicator is shown and no result
        // callback ever arrives.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> onSuccess = this::onLogoutSuccess;
        Consumer<Throwable> onError = this::onLogoutError;
        // Both callbacks dereference view, so they rely on it still being set when the response
        // arrives.
        model.logout()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    @Override
    public void getAppVersion() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<AppVersionInfo> onSuccess = this::onAppVersionSuccess;
        Consumer<Throwable> onError = this::onAppVersionError;
        model.getAppVersion()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .subscribe(onSuccess, onError);
    }

    private void onAppVersionSuccess(AppVersionInfo info) throws Exception {
        view.hideLoading();
        view.onAppVersionResult(true, info, null);
    }

    private void onAppVersionError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onAppVersionResult(false, null, throwable.getMessage());
    }
}
