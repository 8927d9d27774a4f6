/*
 * Tests the settings screen under Robolectric with a logged-in session. Logging out through the
 * confirmation dialog must open the login screen, finish the settings screen, clear the login flag
 * and leave the old token refused by the server. The version check must report this version as the
 * latest. setUp gives each test a fresh login and settings screen, and tearDown closes the opened
 * activities so screens don't carry over between tests.
 */
package com.drabelia.runbusiness.view.setting;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.logIn;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.shownText;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.view.login.LoginActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private AppPreferences preferences;
    private String token;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Keeps this login's token so the logout test can put it back afterwards and show that the
        // server no longer accepts it.
        token = logIn();
        // Marks the session as logged in, so the logout test's later check that the flag is false
        // proves that logout cleared it.
        preferences.setLogin(true);
        activity = open(SettingActivity.class);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        viewWithText(activity.getWindow().getDecorView(), "退出登录").performClick();
        shownText("确认退出登录吗？");
        // The confirm button is looked up in the latest dialog's own window, because the dialog's
        // views are not under the activity's decor view.
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        Intent next = awaitNextActivity(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(preferences.isLogin());

        // Puts the pre-logout token back locally, so a failed request below shows the server ended
        // the session, not just that the app forgot the token.
        preferences.setAccessToken(token);
        // Runs the request on the IO scheduler and blocks the test until its first answer arrives.
        assertFalse(Network.getApis(activity).getUserShopInfo().subscribeOn(Schedulers.io()).blockingFirst().isSuccess());
    }

    @Test
    public void versionCheckFindsThisVersionTheLatest() {
        ((View) viewWithText(activity.getWindow().getDecorView(), "检查更新").getParent()).performClick();
        await("the version answer", () -> ShadowToast.showedToast("已是最新版本"));
    }
}
