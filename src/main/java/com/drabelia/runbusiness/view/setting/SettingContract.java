package com.drabelia.runbusiness.view.setting;

import c.a.b0;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public interface SettingContract {

    public interface Model {
        b0<BaseEntity> logout();
    }

    interface View2 extends MvpView {
        @Override
        void showLoading();

        @Override
        void hideLoading();

        void onLogoutResult(boolean success,String reason);
    }

    interface Presenter {
        void logout();
    }
}
