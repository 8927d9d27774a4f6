/*
 * Changes the shop's mobile number through the app against a StubBackend, starting from the
 * "修改手机号" row of SettingActivity. The test asks for a verification code, reads the code the
 * backend recorded for the new number, and submits a wrong code and then the right one. It checks
 * that only the right code finishes the activity and that the backend then reports the new number.
 */
package com.drabelia.runbusiness.view.mobile;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.drabelia.runbusiness.ActivityMobileBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.view.setting.SettingActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class MobileActivityTest {

    /**
     * The number the shop is moved to; the backend is asked for the code it recorded for this
     * number.
     */
    private static final String NEW_MOBILE = "13900000009";

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.startForApp();
        logIn();
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void mobileChangeNeedsTheRightCode() {
        SettingActivity setting = open(SettingActivity.class);
        ((View) viewWithText(setting.getWindow().getDecorView(), "修改手机号").getParent()).performClick();
        Intent next = awaitNextActivity(setting);
        // MobileActivity is opened with the very intent SettingActivity started, so it gets
        // whatever extras that screen supplied.
        MobileActivity activity = open(MobileActivity.class, next);
        ActivityMobileBinding binding = binding(activity);
        await("the current number", () -> "13800000001".contentEquals(binding.tvOldMobile.getText()));

        // The number and code fields have no binding fields, so each is found as the first child
        // of the container that holds the clear button or the code button.
        EditText mobile = (EditText) ((ViewGroup) binding.ibClear.getParent()).getChildAt(0);
        EditText code = (EditText) ((ViewGroup) binding.tvCode.getParent()).getChildAt(0);
        mobile.setText(NEW_MOBILE);
        viewWithText(binding.getRoot(), "获取验证码").performClick();
        // The code button is disabled while its countdown text ends in "秒后重新获取". Together these
        // show that the send request succeeded.
        await("the countdown", () -> !binding.tvCode.isEnabled() && binding.tvCode.getText().toString().endsWith("秒后重新获取"));
        String sent = backend.smsCode(NEW_MOBILE);
        assertNotNull(sent);

        // The wrong code is chosen so it can never equal the real one: "111111" if the sent code
        // is "000000", otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        View submit = viewWithText(binding.getRoot(), "确定");
        await("submit to be enabled", submit::isEnabled);
        submit.performClick();
        await("the refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertFalse(activity.isFinishing());

        code.setText(sent);
        submit.performClick();
        await("the change", activity::isFinishing);
        assertEquals("手机号码修改成功", ShadowToast.getTextOfLatestToast());
        // The backend is read directly, off the main thread through Schedulers.io and
        // blockingFirst, to confirm that the change was stored there and not only shown in the UI.
        assertEquals(NEW_MOBILE, Network.getApis(activity).getUserShopInfo()
                .subscribeOn(Schedulers.io()).blockingFirst().getData().getMobile());
    }
}
