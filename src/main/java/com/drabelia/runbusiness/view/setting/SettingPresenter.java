package com.drabelia.runbusiness.view.setting;

import android.content.Context;

import c.a.x0.g_2;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public class SettingPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter {

    private SettingModel model;

    public SettingPresenter(Context context) {
        model = new SettingModel(context);
    }

    private void onLogoutSuccess(BaseEntity baseEntity) throws Exception {
        view.showLoading();
        view.onLogoutResult(true, null);
    }

    private void onLogoutError(Throwable throwable) throws Exception {
        view.showLoading();
        view.onLogoutResult(false, throwable.getMessage());
    }


    @Override
    public void logout() {
        if (!isViewAttached()) {
            return;
        }
        view.hideLoading();
        g_2<BaseEntity> onSuccess = this::onLogoutSuccess;
        g_2<Throwable> onError = this::onLogoutError;
        model.logout()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle())
                .c(onSuccess, onError);
    }
}
