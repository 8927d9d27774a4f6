/*
 * Ties the login screen's three roles together: the model returns a login Observable, the
 * presenter starts it from the credentials, and the view shows progress and receives a single
 * result call.
 */
package com.drabelia.runbusiness.view.login;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.LoginResult;

public interface LoginContract {

    interface ModelContract {
        Observable<LoginResult> login(String username, String password);
    }

    interface ViewContract extends MvpView {
        /**
         * success true always comes with a result and a null errMsg; false comes with a null
         * result and the error's message.
         */
        void onLoginResult(boolean success, LoginResult result, String errMsg);
        @Override
        void hideLoading();
        @Override
        void showLoading();
    }

    interface PresenterContract {
        void login(String username, String password);
    }
}
