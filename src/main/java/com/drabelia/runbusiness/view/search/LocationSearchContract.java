/*
 * Groups the view, model and presenter interfaces of the location search screen. Only the view
 * interface declares methods.
 */
package com.drabelia.runbusiness.view.search;

import com.drabelia.framework.mvp.MvpView;

public interface LocationSearchContract {

    interface LocationSearchViewContract extends MvpView{
        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    interface LocationSearchModelContract {}

    interface LocationSearchPresenterContract {}
}
