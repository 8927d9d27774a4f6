/*
 * Builds the two network requests for the change-password screen; each is wrapped by
 * Network.checkNetwork and then passed through a response check.
 */
package com.drabelia.runbusiness.view.password;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.LoginResult;

public class PasswordModifyModel implements PasswordModifyContract.ModelContract {

    private Context context;

    public PasswordModifyModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<LoginResult> login(String username, String password) {
        // Login goes through the auth API with the platform tag, the stored device token and a
        // fixed client string, and its response is unwrapped by Network.check().
        return Network.checkNetwork(context,
                Network.getAuthApis(context).login(username, password, "ANDROID", AppPreferences.getInstance(context).getDeviceToken(), "1.7.7"))
                .compose(Network.check());

    }

    @Override
    public Observable<BaseEntity> modifyPassword(String oldPassword, String newPassword) {
        // The new password is sent as both the second and the third argument, and the result goes
        // through checkNullData rather than check.
        return Network.checkNetwork(context, Network.getApis(context).modifyPassword(oldPassword, newPassword, newPassword)).compose(Network.checkNullData());

    }

}
