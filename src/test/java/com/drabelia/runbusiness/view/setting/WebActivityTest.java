package com.drabelia.runbusiness.view.setting;

import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.WebBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.view.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubbackend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @After
    public void tearDown() {
        closeActivities();
    }

    @Test
    public void agreementLinkOnTheLoginScreenOpensItsPage() throws Exception {
        StubBackend.startForApp().reset();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).logout();
        LoginActivity login = open(LoginActivity.class);
        viewWithText(login.getWindow().getDecorView(), "《用户协议》").performClick();

        Intent next = awaitNextActivity(login);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        WebActivity activity = open(WebActivity.class, next);
        WebBinding binding = binding(activity);
        assertEquals("用户协议", binding.title.getText().toString());
        assertEquals(Network.BASE_URL + "page/agreement", shadowOf(binding.webView).getLastLoadedUrl());
    }
}
