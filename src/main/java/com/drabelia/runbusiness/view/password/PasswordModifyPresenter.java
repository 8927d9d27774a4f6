/*
 * Runs the change-password requests and turns their outcomes into view callbacks; each request is
 * skipped, with no callback, when no view is attached. The loading dialog spans both steps.
 * modifyPassword shows it and a successful change leaves it up. The login that the activity then
 * starts hides it in either outcome.
 */
package com.drabelia.runbusiness.view.password;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.LoginResult;

public class PasswordModifyPresenter extends BasePresenter<PasswordModifyContract.ViewContract> implements PasswordModifyContract.PresenterContract {

    private PasswordModifyModel model;

    public PasswordModifyPresenter(Context context) {
        model = new PasswordModifyModel(context);
    }

    @Override
    public void login(String username, String password) {
        if (!isViewAttached()) {
            return;
        }

        Consumer<LoginResult> success = this::onLoginSuccess;
        Consumer<Throwable> error = this::onLoginError;
        // Shows no dialog of its own; in the shown flow, the one from modifyPassword is still up.
        model.login(username, password).compose(RxSchedulers.applySchedulers()).
                as(view.bindLifecycle()).subscribe(success, error);
    }

    @Override
    public void modifyPassword(String oldPassword, String newPassword) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<BaseEntity> success = this::onModifySuccess;
        Consumer<Throwable> error = this::onModifyError;
        model.modifyPassword(oldPassword, newPassword).compose(RxSchedulers.applySchedulers()).
                as(view.bindLifecycle()).subscribe(success, error);
    }

    private void onLoginSuccess(LoginResult result) throws Exception {
        view.hideLoading();
        view.onLoginResult(true, result, null);
    }

    private void onLoginError(Throwable t) throws Exception {
        view.hideLoading();
        view.onLoginResult(false, null, t.getMessage());
    }

    private void onModifySuccess(BaseEntity responseBody) throws Exception {
        // Does not hide the dialog, so it stays up through the login that follows.
        view.onModifyPasswordResult(true, null);
    }

    private void onModifyError(Throwable t) throws Exception {
        view.hideLoading();
        // The error text comes from getMessage and may be null when the throwable carries no
        // message.
        view.onModifyPasswordResult(false, t.getMessage());

    }
}
