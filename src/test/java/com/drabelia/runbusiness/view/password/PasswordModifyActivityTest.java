/*
 * Changes the password from the "修改密码" row of SettingActivity against the logged-in backend
 * session. First a mismatched confirmation is rejected in the app, then a wrong old password is
 * refused by the backend, then the correct one succeeds. After success the stored password and
 * access token must be updated while the login flag stays set. Direct logins then show that only
 * the new password is accepted.
 */
package com.drabelia.runbusiness.view.password;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.ActivityPasswordModifyBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.view.setting.SettingActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordModifyActivityTest {

    private AppPreferences preferences;
    /**
     * The token from logIn, kept so the test can check that the change leaves a different access
     * token stored.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        token = logIn();
        // Seeds the stored credentials with the current account and password; after the change,
        // the stored password must read the new one.
        preferences.setAccount("shop01");
        preferences.setPassword("123456");
        preferences.setLogin(true);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /**
     * Logs in straight through the auth API, off the main thread, and reports only whether the
     * backend accepted the attempt.
     */
    private static boolean logsIn(String password) {
        return Network.getAuthApis(RuntimeEnvironment.getApplication()).login("shop01", password, "ANDROID", "", "1.7.7")
                .subscribeOn(Schedulers.io()).blockingFirst().isSuccess();
    }

    @Test
    public void changedPasswordLogsInWithTheNewOneOnly() {
        SettingActivity setting = open(SettingActivity.class);
        ((View) viewWithText(setting.getWindow().getDecorView(), "修改密码").getParent()).performClick();
        Intent next = awaitNextActivity(setting);
        PasswordModifyActivity activity = open(PasswordModifyActivity.class, next);
        ActivityPasswordModifyBinding binding = binding(activity);
        View submit = viewWithText(binding.getRoot(), "确定");

        binding.etOldPassword.setText("123456");
        binding.etNewPassword.setText("654321");
        binding.etConfirmPassword.setText("654320");
        await("submit to be enabled", submit::isEnabled);
        submit.performClick();
        // A mismatched confirmation is caught before any request, so its toast can be read at once
        // without awaiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        // The confirmation now matches, so the wrong old password reaches the backend, and the
        // activity must stay open after the refusal.
        binding.etOldPassword.setText("111111");
        binding.etConfirmPassword.setText("654321");
        submit.performClick();
        await("the refusal", () -> ShadowToast.showedToast("原密码错误"));
        assertFalse(activity.isFinishing());

        binding.etOldPassword.setText("123456");
        submit.performClick();
        await("the change", activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", preferences.getPassword());
        // The old token must be replaced while the login flag stays set.
        assertNotEquals(token, preferences.getAccessToken());
        assertTrue(preferences.isLogin());
        assertTrue(logsIn("654321"));
        assertFalse(logsIn("123456"));
    }
}
