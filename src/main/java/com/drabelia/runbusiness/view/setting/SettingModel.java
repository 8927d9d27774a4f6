package com.drabelia.runbusiness.view.setting;

import android.content.Context;

import c.a.b0;

import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;

public class SettingModel implements SettingContract.Model {

    private Context context;

    public SettingModel(Context context) {
        this.context = context;
    }

    @Override
    public b0<BaseEntity> logout() {
        return Network.checkNetwork(context, Network.getApis(context).logout())
                .compose(Network.checkNullData());
    }
}
