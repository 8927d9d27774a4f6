/*
 * Runs a login from the view model's credentials. It shows loading, then subscribes to the model's
 * Observable with the shared schedulers and the view's lifecycle binding. On either outcome it
 * hides loading before it reports the result to the view.
 */
package com.drabelia.runbusiness.view.login;

import android.content.Context;

import io.reactivex.functions.Consumer;

import com.drabelia.framework.mvp.BasePresenter;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.runbusiness.network.entity.LoginResult;

public class LoginPresenter extends BasePresenter<LoginContract.ViewContract> implements LoginContract.PresenterContract {

    private LoginModel model;

    public LoginPresenter(Context context) {
        model = new LoginModel(context);
    }

    @Override
    public void login(String username, String password) {
        // With no view attached the call is dropped, because every later step calls view.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        Consumer<LoginResult> success = this::onLoginSuccess;
        Consumer<Throwable> error = this::onLoginError;
        // bindLifecycle ties the subscription to the view's lifecycle. On failure the reported
        // text is the Throwable's message, which can be null.
        model.login(username, password).compose(RxSchedulers.applySchedulers())
                .as(view.bindLifecycle()).subscribe(success, error);
    }

    private void onLoginSuccess(LoginResult result) throws Exception {
        view.hideLoading();
        view.onLoginResult(true, result, null);
    }

    private void onLoginError(Throwable t) throws Exception {
        view.hideLoading();
        view.onLoginResult(false, null, t.getMessage());
    }
}
