/*
 * Drives the top-up screen end to end under Robolectric against StubBackend. setUp opens the
 * balance screen, taps its top-up entry and opens DepositActivity from the intent that tap
 * started, keeping both bindings so each test can act on the top-up form and then watch the
 * balance screen underneath. The Alipay test follows an answered but unpaid payment. The WeChat
 * test first sees the submit stop, then plays the whole paid round trip itself, from prepay order
 * through the SDK's answer to WXPayEntryActivity, and waits for the balance screen to show the
 * credit.
 */
package com.drabelia.runbusiness.view.deposit;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.open;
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
import android.os.Bundle;

import com.drabelia.runbusiness.ActivityBalanceBinding;
import com.drabelia.runbusiness.DepositBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class DepositActivityTest {

    private StubBackend backend;
    /**
     * The balance screen stays open behind the top-up screen; both tests read its total and its
     * entries after the payment answer.
     */
    private ActivityBalanceBinding balance;
    private DepositBinding deposit;

    /** Opens the top-up screen from the balance screen. */
    @Before
    public void setUp() throws Exception {
        backend = StubBackend.startForApp();
        balance = openBalance();
        Activity balanceActivity = (Activity) balance.getRoot().getContext();
        balance.tvDeposit.performClick();
        // DepositActivity is opened from the exact intent the tap started, so any extras the
        // balance screen put on it reach the top-up screen.
        Intent next = awaitNextActivity(balanceActivity);
        deposit = binding(open(DepositActivity.class, next));
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void alipayTopUpAnsweredUnpaidLeavesTheBalance() {
        deposit.tvAlipay.performClick();
        // With no amount entered, submitting starts nothing, so the backend holds no pending
        // payment.
        deposit.tvSubmit.performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.pendingPayments().isEmpty());

        deposit.etOtherMoney.setText("50");
        deposit.tvSubmit.performClick();
        await("the Alipay answer", () -> ShadowToast.showedToast("支付未完成"));
        // An amount of 50 is recorded by the backend as a single pending payment of 50.00, written
        // with two decimals.
        Map<String, String> pending = backend.pendingPayments();
        assertEquals(1, pending.size());
        assertEquals("50.00", pending.values().iterator().next());
        // The unpaid answer still reloads the balance screen; once that reload ends, the total is
        // still 200.00 and the log keeps its 10 entries.
        await("the reloaded log", () -> !balance.rvBalanceList.isRefreshing());
        assertEquals("200.00", balance.tvBalance.getText().toString());
        assertEquals(10, entries(balance).size());
    }

    @Test
    public void weChatTopUpStopsWithoutWeChatAndItsPaidResultReloadsTheBalance() {
        Application app = RuntimeEnvironment.getApplication();
        deposit.etOtherMoney.setText("80");
        deposit.tvWechat.performClick();
        // Without WeChat on the device the submit stops before asking the backend, so nothing is
        // pending yet.
        deposit.tvSubmit.performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.pendingPayments().isEmpty());

        // The prepay order is requested directly, blocking on the io scheduler, and then marked
        // paid at the backend, so the payment is already confirmed when the answer below arrives.
        String prepayId = Network.getApis(app).weChatPay("recharge", "80").subscribeOn(Schedulers.io())
                .blockingFirst().getData().getPrepayid();
        backend.confirmPayment(prepayId);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        paid.prepayId = prepayId;
        // The paid answer is packed into a bundle and sent through the SDK to WXPayEntryActivity
        // in this app; Robolectric records the started activity instead of running it, so the next
        // line picks up its intent.
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.targetClassName = WXPayEntryActivity.class.getName();
        answer.bundle = new Bundle();
        paid.toBundle(answer.bundle);
        MMessageActV2.send(app, answer);
        Intent response = shadowOf(app).getNextStartedActivity();
        // The token extra is added by hand so that the entry activity takes the intent as an
        // answer from WeChat.
        response.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, response);
        // Handling the answer finishes the entry activity at once.
        assertTrue(entry.isFinishing());

        // 200.00 before plus the 80 paid gives 280.00; the newest log entry comes first and shows
        // as +80.00.
        await("the new balance", () -> "280.00".equals(balance.tvBalance.getText().toString()));
        await("the new entry", () -> "80.00".equals(entries(balance).get(0).getMoney()));
        viewWithText(row(balance, 0), "+80.00");
    }
}
