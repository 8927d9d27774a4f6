/*
 * Tests the in-app web page screen. The agreement link on the login screen must start that screen
 * with the agreement's title and URL. The screen's web clients must cancel on a certificate error,
 * allow geolocation only for the backend's own origin, and handle JavaScript alerts themselves.
 * StubBackend is started in each test, and the first test also resets it and logs out so the login
 * screen can be opened with no session.
 */
package com.drabelia.runbusiness.view.setting;

import static com.drabelia.runbusiness.AppTestSupport.awaitNextActivity;
import static com.drabelia.runbusiness.AppTestSupport.binding;
import static com.drabelia.runbusiness.AppTestSupport.closeActivities;
import static com.drabelia.runbusiness.AppTestSupport.open;
import static com.drabelia.runbusiness.AppTestSupport.viewWithText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.WebBinding;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.view.login.LoginActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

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
        // Resets the backend and clears the session first, so the login screen starts with nobody
        // logged in.
        StubBackend.startForApp().reset();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).logout();
        LoginActivity login = open(LoginActivity.class);
        viewWithText(login.getWindow().getDecorView(), "《用户协议》").performClick();

        Intent next = awaitNextActivity(login);
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the started intent but does not run it, so the web screen is opened
        // here from that same intent and its extras.
        WebActivity activity = open(WebActivity.class, next);
        WebBinding binding = binding(activity);
        assertEquals("用户协议", binding.title.getText().toString());
        // The expected address is the backend base URL plus the agreement path, read from the last
        // URL the shadow WebView was asked to load.
        assertEquals(Network.BASE_URL + "page/agreement", shadowOf(binding.webView).getLastLoadedUrl());
    }

    @Test
    public void pageIsStoppedByABadCertificateAndOnlyItsOwnOriginHasTheLocation() throws Exception {
        StubBackend.startForApp();
        // Opens the web screen directly with the URL in the key_url extra, without going through
        // the login screen.
        WebActivity activity = open(WebActivity.class, new Intent().putExtra("key_url", Network.BASE_URL + "page/agreement"));
        WebView page = ((WebBinding) binding(activity)).webView;
        // Slot 0 records proceed and slot 1 records cancel; the alert check later reuses slot 0
        // for the alert's result.
        boolean[] answered = new boolean[2];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answered[0] = true;
            }

            @Override
            public void cancel() {
                answered[1] = true;
            }
        };
        // Calls the screen's WebViewClient directly with an untrusted-certificate error; the
        // expected {false, true} means it cancelled and never proceeded.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, handler,
                new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("page", "issuer", new Date(), new Date())));
        assertArrayEquals(new boolean[]{false, true}, answered);

        List<Boolean> location = new ArrayList<>();
        Uri own = Uri.parse(Network.BASE_URL);
        for (String origin : new String[]{own.getScheme() + "://" + own.getEncodedAuthority(), "http://example.com"}) {
            shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(origin,
                    (asking, allow, retain) -> location.add(allow));
        }
        // The order follows the loop: the own origin is allowed and the foreign one is refused.
        assertEquals(Arrays.asList(true, false), location);

        // The receiver writes the alert's result into slot 0, which is still false after the
        // certificate check, so true there can only come from a confirm.
        JsResult alert = new JsResult(result -> answered[0] = result.getResult());
        // True from onJsAlert means the client handled the alert itself instead of leaving it to
        // the default dialog.
        assertTrue(shadowOf(page).getWebChromeClient().onJsAlert(page, Network.BASE_URL, "完成", alert));
        assertTrue(answered[0]);
    }
}
