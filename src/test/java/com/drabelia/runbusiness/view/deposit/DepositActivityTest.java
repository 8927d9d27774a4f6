package com.drabelia.runbusiness.view.deposit;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static com.drabelia.runbusiness.view.balance.BalanceActivityTest.entries;
import static com.drabelia.runbusiness.view.balance.BalanceActivityTest.openBalance;
import static com.drabelia.runbusiness.view.balance.BalanceActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.drabelia.runbusiness.ActivityBalanceBinding;
import com.drabelia.runbusiness.DepositBinding;
import com.drabelia.runbusiness.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {

    /** The certificate the WeChat SDK accepts as the WeChat app's (from the SDK's own check). */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private StubBackend backend;
    private ActivityBalanceBinding balance;
    private DepositBinding deposit;

    /** Opens the top-up screen from the balance screen. */
    @Before
    public void setUp() throws Exception {
        backend = StubBackend.startForApp();
        balance = openBalance();
        Activity balanceActivity = (Activity) balance.getRoot().getContext();
        balance.tvDeposit.performClick();
        Intent next = awaitNextActivity(balanceActivity);
        deposit = binding(Robolectric.buildActivity(DepositActivity.class, next).setup().get());
    }

    @Test
    public void alipayTopUpAnsweredUnpaidLeavesTheBalance() {
        deposit.tvAlipay.performClick();
        deposit.tvSubmit.performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.pendingPayments().isEmpty());

        deposit.etOtherMoney.setText("50");
        deposit.tvSubmit.performClick();
        await("the Alipay answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> pending = backend.pendingPayments();
        assertEquals(1, pending.size());
        assertEquals("50.00", pending.values().iterator().next());
        await("the reloaded log", () -> !balance.rvBalanceList.isRefreshing());
        assertEquals("200.00", balance.tvBalance.getText().toString());
        assertEquals(10, entries(balance).size());
    }

    @Test
    public void weChatTopUpReachesTheSdkAndItsPaidResultReloadsTheBalance() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "PayEntry");
        shadowOf(app.getPackageManager()).installPackage(weChat);

        deposit.etOtherMoney.setText("80");
        deposit.tvWechat.performClick();
        deposit.tvSubmit.performClick();
        Intent request = awaitNextActivity((Activity) deposit.getRoot().getContext());
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        PayReq payReq = new PayReq();
        payReq.fromBundle(request.getExtras());
        String prepayId = payReq.prepayId;
        assertEquals("80.00", backend.pendingPayments().get(prepayId));
        assertEquals("wxstubbackend", payReq.appId);
        assertEquals("Sign=WXPay", payReq.packageValue);

        backend.confirmPayment(prepayId);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = prepayId;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        paid.toBundle(answer.bundle);
        MMessageActV2.send(app, answer);
        Intent response = shadowOf(app).getNextStartedActivity();
        response.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, response).setup().get();
        assertTrue(entry.isFinishing());

        await("the new balance", () -> "280.00".equals(balance.tvBalance.getText().toString()));
        viewWithText(row(balance, 0), "+80.00");
    }
}
