/*
 * Checks the login screen against a freshly reset StubBackend, with each test starting logged out.
 * enter() fills in account and password, ticks the agreement only while the button is still
 * disabled, and taps login. The tests cover a seeded account reaching MainActivity with its
 * session usable for a later API call, a wrong password, empty fields rejected before any request,
 * the agreement toggling the button, and showing and hiding the password.
 */
package com.drabelia.runbusiness.view.login;

import static com.drabelia.runbusiness.AppTestSupport.await;
import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.ActivityLoginBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.view.main.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private AppPreferences preferences;
    private LoginActivity activity;
    private ActivityLoginBinding binding;
    private TextView loginButton;

    @Before
    public void setUp() throws Exception {
        // Resetting the backend and logging out keep each test independent of what earlier tests
        // stored.
        StubBackend.startForApp().reset();
        preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.logout();
        activity = open(LoginActivity.class);
        binding = binding(activity);
        loginButton = viewWithText(binding.getRoot(), "登录");
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    private void enter(String account, String password) {
        binding.etLoginAccount.setText(account);
        binding.etLoginPassword.setText(password);
        // The agreement is a toggle, so it is tapped only while login is disabled; tapping it once
        // it is already ticked would disable the button again, as loginNeedsTheAgreement shows.
        if (!loginButton.isEnabled()) {
            viewWithText(binding.getRoot(), "我已阅读并同意").performClick();
            await("the agreement to enable login", loginButton::isEnabled);
        }
        loginButton.performClick();
    }

    /** The preferences file that AppPreferences writes, as a backup would copy it. */
    private static SharedPreferences storedPreferences() throws ReflectiveOperationException {
        // Reads AppPreferences' static prefs field by reflection, so a test can see exactly which
        // keys are written to the SharedPreferences file.
        Field prefs = AppPreferences.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        return (SharedPreferences) prefs.get(null);
    }

    @Test
    public void seededAccountLogsInOpensMainAndSendsItsToken() throws ReflectiveOperationException {
        enter("shop01", "123456");

        Intent next = awaitNextActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Going to MainActivity also finishes the login screen.
        assertTrue(activity.isFinishing());
        assertTrue(preferences.isLogin());
        assertEquals("shop01", preferences.getAccount());
        assertEquals("123456", preferences.getPassword());
        // The password must read back through AppPreferences while never appearing under the
        // PASSWORD key in the file a backup would copy.
        assertFalse(storedPreferences().contains(AppPreferences.UserKeys.PASSWORD));
        assertFalse(preferences.getAccessToken().isEmpty());

        // A request made after login succeeds and returns the seeded shop's name, which shows that
        // the login's session works for later calls.
        BaseEntity<ShopInfo> info = Network.getApis(activity).getUserShopInfo()
                .subscribeOn(Schedulers.io()).blockingFirst();
        assertTrue(info.getMessage(), info.isSuccess());
        assertEquals("街角咖啡店", info.getData().getName());
    }

    @Test
    public void wrongPasswordShowsTheBackendsRefusal() {
        enter("shop01", "654321");

        // The refusal text comes from the backend's answer, so it is awaited. No next activity
        // starts, and the login flag stays off.
        await("the refusal", () -> ShadowToast.showedToast("账号或密码错误"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(preferences.isLogin());
    }

    @Test
    public void emptyFieldsAreAnsweredWithoutACall() {
        // Empty fields are checked before any request, so the toast is already there without a
        // wait.
        enter("", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        enter("shop01", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginNeedsTheAgreement() {
        // The button's enabled state is set by data binding, so the first binding pass must run
        // before its disabled state can be checked.
        await("the first binding pass", () -> !binding.hasPendingBindings());
        assertFalse(loginButton.isEnabled());
        viewWithText(binding.getRoot(), "我已阅读并同意").performClick();
        await("login to be enabled", loginButton::isEnabled);
        viewWithText(binding.getRoot(), "我已阅读并同意").performClick();
        await("login to be disabled again", () -> !loginButton.isEnabled());
    }

    @Test
    public void passwordCanBeShownAndHidden() {
        binding.etLoginPassword.setText("secret");
        assertTrue(binding.etLoginPassword.getTransformationMethod() instanceof PasswordTransformationMethod);

        ArrayList<View> showButtons = new ArrayList<>();
        // The show button is found by its content description rather than by its text.
        binding.getRoot().findViewsWithText(showButtons, "显示", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Tapping it checks the visibility box, drops the password transformation and hides the
        // button itself; unchecking the box undoes all three.
        showButtons.get(0).performClick();
        await("the password to show", () -> binding.cbLoginPasswordVisible.isChecked()
                && !(binding.etLoginPassword.getTransformationMethod() instanceof PasswordTransformationMethod));
        assertEquals(View.GONE, showButtons.get(0).getVisibility());

        binding.cbLoginPasswordVisible.performClick();
        await("the password to hide", () -> binding.etLoginPassword.getTransformationMethod() instanceof PasswordTransformationMethod
                && showButtons.get(0).getVisibility() == View.VISIBLE);
    }
}
