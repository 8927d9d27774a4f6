/*
 * Binds, tests and unbinds a cloud receipt printer through the app's three printer screens against
 * the backend. PrinterBindFirstActivity picks the type and starts PrinterBindActivity. That screen
 * fills name, serial and key fields, refuses a missing key, and on success finishes with
 * RESULT_OK. The result is handed back to the first screen, which closes too. PrinterActivity then
 * shows the bound printer, sends a test page and unbinds. printerInfo() reads the backend directly
 * to check each step.
 */
package com.drabelia.runbusiness.view.printer;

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

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.ActivityPrinterBindBinding;
import com.drabelia.runbusiness.ActivityPrinterFirstBinding;
import com.drabelia.runbusiness.PrinterBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.PrinterInfo;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrinterActivityTest {

    /**
     * The Robolectric application context, taken per test instance and used for preferences and
     * direct API calls.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        logIn();
        AppPreferences.getInstance(app).setLogin(true);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * Blocks on Schedulers.io until the backend returns the printer record. Its status is 10
     * before binding and must read 10 again after unbinding.
     */
    private PrinterInfo printerInfo() {
        return Network.getApis(app).getPrinterInfo().subscribeOn(Schedulers.io()).blockingFirst().getData();
    }

    /**
     * Clicks the first view in the activity's window that shows this text.
     */
    private static void click(Activity activity, String text) {
        viewWithText(activity.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void printerOfAChosenTypeIsBoundTestedAndUnbound() {
        assertEquals(10, printerInfo().status);
        PrinterBindFirstActivity first = open(PrinterBindFirstActivity.class);
        ((View) viewWithText(first.getWindow().getDecorView(), "打印机类型").getParent()).performClick();
        shownText("小票云打印机").performClick();
        ActivityPrinterFirstBinding firstBinding = binding(first);
        assertEquals("小票云打印机", firstBinding.tvPrinterType.getText().toString());
        firstBinding.btnNext.performClick();

        Intent next = awaitNextActivity(first);
        PrinterBindActivity bind = open(PrinterBindActivity.class, next);
        RecyclerView fields = ((ActivityPrinterBindBinding) binding(bind)).printerRecycle;
        // Three fields are expected, in order: name, serial number and terminal key.
        await("the fields", () -> fields.getChildCount() == 3);
        viewWithText(fields.getChildAt(0), "打印机名称");
        ((EditText) fields.getChildAt(0).findViewById(R.id.etPrinter)).setText("前台打印机");
        ((EditText) fields.getChildAt(1).findViewById(R.id.etPrinter)).setText("SN001");
        click(bind, "完成绑定");
        // Leaving the key empty is refused before any request, with the toast "请输入终端密钥".
        assertEquals("请输入终端密钥", ShadowToast.getTextOfLatestToast());

        ((EditText) fields.getChildAt(2).findViewById(R.id.etPrinter)).setText("K001");
        click(bind, "完成绑定");
        await("the binding", bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        PrinterInfo bound = printerInfo();
        assertEquals("SN001", bound.printer_config.sn);
        assertEquals("K001", bound.printer_config.key);
        // Robolectric does not deliver results between activities by itself, so the bind screen's
        // result is handed to the first screen by hand. The first screen must then finish with
        // RESULT_OK as well.
        shadowOf(first).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());

        PrinterActivity printer = open(PrinterActivity.class);
        PrinterBinding shown = binding(printer);
        // PrinterActivity loads the printer from the backend, so its fields show what was just
        // bound, including the key.
        await("the printer", () -> "SN001".contentEquals(shown.tvPrinterSN.getText()));
        assertEquals("前台打印机", shown.tvPrinterName.getText().toString());
        assertEquals("K001", shown.tvPrinterPW.getText().toString());
        click(printer, "测试打印");
        await("the test print", () -> ShadowToast.showedToast("测试页已发送到打印机"));
        click(printer, "解除绑定");
        await("the unbinding", printer::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(printer).getResultCode());
        assertEquals(10, printerInfo().status);

        // A fresh PrinterActivity, opened after unbinding, must refuse the test print with
        // "未绑定打印机".
        PrinterActivity unbound = open(PrinterActivity.class);
        click(unbound, "测试打印");
        await("the refused test print", () -> ShadowToast.showedToast("未绑定打印机"));
    }
}
