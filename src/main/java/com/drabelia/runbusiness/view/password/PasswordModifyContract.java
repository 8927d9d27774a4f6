/*
 * Declares the three roles of the change-password screen: the model returns network observables,
 * the presenter starts the two requests, and the view receives each outcome as a success flag plus
 * either a result or an error message.
 */
package com.drabelia.runbusiness.view.password;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.LoginResult;

public interface PasswordModifyContract {

    interface ModelContract {
        Observable<LoginResult> login(String username, String password);
        Observable<BaseEntity> modifyPassword(String oldPassword, String newPassword);
    }

    interface ViewContract extends MvpView {
        void onModifyPasswordResult(boolean success, String errMsg);
        void onLoginResult(boolean success, LoginResult result, String errMsg);
        @Override
        void hideLoading();
        @Override
        void showLoading();
    }

    interface PresenterContract {
        void login(String username, String password);
        void modifyPassword(String oldPassword, String newPassword);
    }
}
