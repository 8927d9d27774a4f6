/*
 * Checks the business centre screen, reached from the main screen's entry, against the stub
 * backend with its date fixed to 1 June 2024. The tests check the shop's header, its three
 * turnover figures and printer state, where each entry leads, the open and closed switch, and the
 * header reload after a profile save. Changes are made directly through the app's API and then
 * signalled to the screen through an activity result or an RxBus event. Backend state is read back
 * through blocking calls on an io thread, so assertions do not rely on the screen alone.
 */
package com.drabelia.runbusiness.view.center;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabelia.framework.bus.RxBus;
import com.drabelia.runbusiness.ActivityBusinessCenterBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.ProfileSuccess;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.view.balance.BalanceActivity;
import com.drabelia.runbusiness.view.main.MainActivity;
import com.drabelia.runbusiness.view.printer.PrinterActivity;
import com.drabelia.runbusiness.view.printer.PrinterBindFirstActivity;
import com.drabelia.runbusiness.view.profile.ProfileActivity;
import com.drabelia.runbusiness.view.setting.SettingActivity;
import com.drabelia.runbusiness.view.statistics.OrderStatisticsActivity;

import io.reactivex.schedulers.Schedulers;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class BusinessCenterActivityTest {

    private BusinessCenterActivity activity;
    private ActivityBusinessCenterBinding shown;

    /** Logged in, the business centre opened from the main screen, its shop shown. */
    @Before
    public void setUp() throws Exception {
        StubBackend backend = StubBackend.startForApp();
        logIn();
        // Set after logIn, which resets the backend, and before any screen asks for figures, so
        // they do not depend on the run date.
        backend.setToday(LocalDate.of(2024, 6, 1));
        MainActivity main = open(MainActivity.class);
        viewWithText(main.getWindow().getDecorView(), "营业中心").performClick();
        Intent next = awaitNextActivity(main);
        // Confirms that the entry leads to this class before the test opens it by hand from the
        // same intent.
        assertEquals(BusinessCenterActivity.class.getName(), next.getComponent().getClassName());
        activity = open(BusinessCenterActivity.class, next);
        shown = binding(activity);
        // The shop name appearing marks the end of the screen's first load.
        await("the shop", () -> "街角咖啡店".contentEquals(shown.tvShopName.getText()));
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /** The three figures as shown: today, yesterday, this month. */
    private String figures() {
        // The figures row is found through the labels: it is the sibling just before the label row
        // in the same column, and its texts are joined with single spaces.
        View labels = (View) viewWithText(activity.getWindow().getDecorView(), "今日营业额(元)").getParent();
        ViewGroup column = (ViewGroup) labels.getParent();
        ViewGroup row = (ViewGroup) column.getChildAt(column.indexOfChild(labels) - 1);
        StringBuilder shownFigures = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            shownFigures.append(((TextView) row.getChildAt(i)).getText()).append(' ');
        }
        return shownFigures.toString().trim();
    }

    private String opened() {
        // Each call removes the intent it reads, so calls must pair one to one with the clicks
        // that start screens.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** 1 June 2024 is today: the turnover of seed.json's orders of that day, the day before and June, cancelled ones left out. */
    @Test
    public void showsTheShopTheFiguresOfTheStoredOrdersAndThePrinterState() {
        assertTrue(shown.swRemind.isChecked());
        // Today 142.00, yesterday 30.00, and 142.00 for the month, because on 1 June the month so
        // far is only today.
        await("the figures", () -> "142.00 30.00 142.00".equals(figures()));
        await("the printer state", () -> "未绑定".contentEquals(shown.tvPrinterState.getText()));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        shown.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), opened());
        shown.rlBalance.performClick();
        assertEquals(BalanceActivity.class.getName(), opened());
        ((View) shown.ivStatistics.getParent()).performClick();
        assertEquals(OrderStatisticsActivity.class.getName(), opened());
        ((View) shown.ivShopLogo.getParent()).performClick();
        assertEquals(ProfileActivity.class.getName(), opened());

        // Where the printer entry leads depends on the loaded state, so the state is awaited
        // before the click.
        await("the printer state", () -> "未绑定".contentEquals(shown.tvPrinterState.getText()));
        ((View) shown.tvPrinterState.getParent()).performClick();
        assertEquals(PrinterBindFirstActivity.class.getName(), opened());
        ShadowActivity.IntentForResult bindFirst = shadowOf(activity).getNextStartedActivityForResult();
        // With no printer bound, the entry starts the bind screen for a result with request code
        // 777.
        assertEquals(777, bindFirst.requestCode);

        // A printer bound meanwhile: the result of 777 reloads the state, and the entry leads to it.
        assertTrue(Network.getApis(activity).printerAdd("{\"sn\":\"P1\",\"key\":\"K1\"}", "standard")
                .subscribeOn(Schedulers.io()).blockingFirst().isSuccess());
        // The printer was bound through the API, and this result for request 777 is what makes the
        // screen reload its state.
        shadowOf(activity).receiveResult(bindFirst.intent, Activity.RESULT_OK, null);
        await("the bound state", () -> "已绑定".contentEquals(shown.tvPrinterState.getText()));
        ((View) shown.tvPrinterState.getParent()).performClick();
        assertEquals(PrinterActivity.class.getName(), opened());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ((View) shown.ivCustomerService.getParent()).performClick();
        Intent call = awaitNextActivity(activity);
        // With CALL_PHONE granted, the customer service entry starts a direct call rather than
        // only opening a dialler.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000001", call.getDataString());
    }

    @Test
    public void closingAndReopeningTheShopChangesItsStateOnTheBackend() {
        shown.swRemind.performClick();
        // Closing asks for confirmation first, while reopening below needs no dialog.
        shownText("确认打烊吗？");
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Waits until the backend reports status 0 and the switch is unchecked, so both the stored
        // state and the screen agree.
        await("the shop closed", () -> shopStatus() == 0 && !shown.swRemind.isChecked());

        shown.swRemind.performClick();
        await("the shop open", () -> shopStatus() == 1 && shown.swRemind.isChecked());
    }

    @Test
    public void aSavedProfileReloadsTheHeader() {
        ProfilePostBody profile = new ProfilePostBody();
        profile.setName("街角咖啡二店");
        profile.setAddress("人民路90号");
        profile.setLat("31.2305");
        profile.setLng("121.4738");
        profile.setRegion_id("310101");
        profile.setLogo_id("");
        assertTrue(Network.getApis(activity).profile(profile).subscribeOn(Schedulers.io()).blockingFirst().isSuccess());
        // The profile is saved straight through the API, and the ProfileSuccess event is what
        // makes the screen reload its header.
        RxBus.getInstance().post(new ProfileSuccess());
        await("the new name", () -> "街角咖啡二店".contentEquals(shown.tvShopName.getText()));
    }

    private int shopStatus() {
        // A blocking call on an io thread, made from inside await's condition on the test thread.
        ShopInfo shop = Network.getApis(activity).getUserShopInfo().subscribeOn(Schedulers.io()).blockingFirst().getData();
        return shop.getStatus();
    }
}
