/*
 * Declares the settings MVP contract. The model returns Rx observables for logout and the app
 * version, and the presenter starts those two requests. The view receives loading toggles, then a
 * success flag with either a result or a failure reason.
 */
package com.drabelia.runbusiness.view.setting;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.AppVersionInfo;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public interface SettingContract {

    public interface Model {
        Observable<BaseEntity> logout();

        Observable<AppVersionInfo> getAppVersion();
    }

    interface View extends MvpView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onLogoutResult(boolean success,String reason);

        void onAppVersionResult(boolean success, AppVersionInfo info, String reason);
    }

    interface Presenter {
        void logout();

        void getAppVersion();
    }
}
