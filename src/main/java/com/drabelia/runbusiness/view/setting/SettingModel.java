/*
 * Builds the settings network requests from the API object for the stored context. Logout is
 * wrapped by Network.checkNetwork and composed with checkNullData, and the version lookup asks for
 * the "ANDROID" platform and is composed with Network.check. Nothing runs until the returned
 * observable is subscribed.
 */
package com.drabelia.runbusiness.view.setting;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.AppVersionInfo;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public class SettingModel implements SettingContract.Model {

    private Context context;

    public SettingModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<BaseEntity> logout() {
        return Network.checkNetwork(context, Network.getApis(context).logout())
                .compose(Network.checkNullData());
    }

    @Override
    public Observable<AppVersionInfo> getAppVersion() {
        return Network.checkNetwork(context, Network.getApis(context).getAppVersion("ANDROID"))
                .compose(Network.check());
    }
}
