/*
 * Defines the three roles of the address list: the view shows results and loading state, the
 * presenter takes a keyword with page and size, and the model returns the matching list as an
 * Observable.
 */
package com.drabelia.runbusiness.view.address;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.MvpView;
import com.drabelia.runbusiness.network.entity.UsedAddressListResult;

/**
 * 地址列表契约
 */
public interface UsedAddressListContract {
    interface ViewContract extends MvpView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        void showAddressList(boolean success, UsedAddressListResult result, String msg);
    }

    interface PresenterContract {

        void requestAddressList(String keyword, int page, int size);
    }

    interface ModelContract {

        Observable<UsedAddressListResult> fetchUsedAddressList(String keyword, int page, int size);

    }
}
