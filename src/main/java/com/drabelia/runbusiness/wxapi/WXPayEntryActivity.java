/*
 * Receives payment results from the WeChat SDK: each incoming intent, at creation or when
 * delivered again, goes to IWXAPI.handleIntent, which calls back onReq or onResp on this activity.
 * For a pay response it shows a short toast for success, cancel or general error, then posts an
 * account-list reload on RxBus and closes itself; other response types leave it open.
 */
package com.drabelia.runbusiness.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.network.entity.AccountListReload;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI wxApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API instance is keyed by the pay app id stored in AppPreferences and must exist
        // before onNewIntent uses it.
        wxApi = WXAPIFactory.createWXAPI(this, AppPreferences.getInstance(this).getWechatPayAppId());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newly delivered intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {//0 成功 -1 错误 -2 用户取消
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {//支付结果
            // Error codes outside these three show no toast but still reach the reload and finish
            // below.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShort(this, "");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort(this, "");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.showShort(this, "" + resp.errStr);
                    break;
            }

            RxBus.getInstance().post(new AccountListReload());
            finish();
        }
    }
}
