/*
 * Declares the roles of the address-edit screen. The model returns the save request as an
 * Observable, the presenter starts a save, and the view shows or hides loading and receives the
 * outcome through onSaveResult.
 */
package com.drabelia.runbusiness.view.addressedit;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.SaveAddressPostBody;

public interface UsedAddressEditContract {
    interface Model {
        Observable<BaseEntity> saveAddress(SaveAddressPostBody body);
    }

    interface Presenter {
        void saveAddress(SaveAddressPostBody body);
    }

    interface View extends MvpView {
        @Override
        void hideLoading();

        @Override
        void showLoading();

        void onSaveResult(boolean success, String errMsg);
    }
}
