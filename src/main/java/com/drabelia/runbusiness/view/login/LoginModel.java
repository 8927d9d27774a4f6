/*
 * Builds the login request. The auth API call gets the username, the password, a platform string,
 * the stored device token and a fixed version string. It is then wrapped by Network.checkNetwork
 * and composed with the Network.check transformer before the presenter subscribes.
 */
package com.drabelia.runbusiness.view.login;

import android.content.Context;

import io.reactivex.Observable;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.LoginResult;

public class LoginModel implements LoginContract.ModelContract {

    private Context context;

    public LoginModel(Context context) {
        this.context = context;
    }

    @Override
    public Observable<LoginResult> login(String username, String password) {
        // The device token is read on every call, so a token saved after start-up still reaches
        // the next login.
        return Network.checkNetwork(context,
                Network.getAuthApis(context).login(username, password, "ANDROID", AppPreferences.getInstance(context).getDeviceToken(), "1.7.7"))
                .compose(Network.check());
    }
}
