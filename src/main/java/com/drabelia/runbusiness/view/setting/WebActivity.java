/*
 * Shows a web page in a WebView. start passes a title and URL as extras, initView fills the
 * toolbar from them, and initListener configures the WebView and loads the URL, so initData must
 * already have created the binding. The page clients drive a progress bar, refuse pages with
 * certificate errors, limit geolocation to the opened page's origin and swallow JavaScript alerts.
 * Back steps through web history before leaving, a refresh button spins an icon and reloads, and
 * page script can close the screen through the "android" bridge.
 */
package com.drabelia.runbusiness.view.setting;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.WebBinding;
import com.drabelia.runbusiness.network.entity.AppVersionInfo;

import java.util.Objects;

public class WebActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_URL = "key_url";
    /**
     * This extra is read with a default of 0, which shows the toolbar; start never sets it, so
     * screens opened through start always have a toolbar.
     */
    private static final String KEY_IS_SHOW = "key_is_show";
    private static final String KEY_IS_WAIT = "key_is_wait";
    private WebBinding binding;

    private ObjectAnimator rotateAnimator = null;
    /**
     * When true and the WebView has no history left, back presses are swallowed instead of closing
     * the screen.
     */
    private boolean backBlocked = false;

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // A page whose certificate fails is not loaded; the dialog only says why.
            handler.cancel();
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            String message = "SSL Certificate error.";
            // Only the primary error picks the text; any code other than these four keeps the
            // generic message, and the dialog's cancel button just closes the dialog.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            builder.setNegativeButton("cancel", null);
            final AlertDialog dialog = builder.create();
            dialog.show();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The base client returns false, so every link loads inside this WebView rather than
            // being handed to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Only the origin of the page this screen opened has the location; other pages and
            // frames are refused.
            Uri page = Uri.parse(getIntent().getStringExtra(KEY_URL));
            Uri asking = Uri.parse(origin);
            // Scheme and encoded authority, which includes any port, must both match: for an https
            // page on host h, a request from https h is granted, while one from http h or from
            // h:8080 is refused. The final false means the answer is not kept for later prompts.
            callback.invoke(origin, Objects.equals(page.getScheme(), asking.getScheme())
                    && Objects.equals(page.getEncodedAuthority(), asking.getEncodedAuthority()), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress arrives as 0 to 100 and goes straight to the bar, while onPageStarted and
            // onPageFinished toggle its visibility.
            binding.progressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Returning true after confirm means no dialog appears and the page's alert() call
            // returns at once.
            result.confirm();
            return true;
        }

    };

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void initListener() {
        binding.webView.setWebChromeClient(webChromeClient);
        binding.webView.setWebViewClient(webViewClient);

        final WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // JavaScript must be on for the bridge to work; the JsInterface instance appears to page
        // scripts as window.android, so a page can call android.goback().
        binding.webView.addJavascriptInterface(new JsInterface(), "android");
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);

        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);

        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches every resource from the network, so a reload always shows the
        // server's current page.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        final String url = getIntent().getStringExtra(KEY_URL);


        // Loading comes last so that both clients and all settings are in place before the first
        // page starts.
        binding.webView.loadUrl(url);
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
    }

    @Override
    public void showLoading() {
        rotateAnimator.start();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        presenter = new SettingPresenter(this);
        presenter.attachView(this);

        final int isShow = getIntent().getIntExtra(KEY_IS_SHOW, 0);
        binding.toolbar.setVisibility(isShow == 0 ? View.VISIBLE : View.GONE);
        final String title = getIntent().getStringExtra(KEY_TITLE);
        binding.title.setText(title);
        binding.toolbarBack.setOnClickListener(view -> onBackButtonClicked(view));
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; only when no history is left does it consider leaving
        // the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (backBlocked) {
                return;
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            // The WebView is destroyed after the activity's own teardown, which releases its page
            // and resources.
            binding.webView.destroy();
        }

        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            // The animator exists only if refresh was tapped at least once; cancelling stops a
            // spin that is still running at teardown.
            binding.refreshImage.clearAnimation();
        }
    }

    class JsInterface {
        @JavascriptInterface
        public void goback() {
            // Bridge methods run on a WebView background thread, so finishing is posted to the UI
            // thread.
            runOnUiThread(WebActivity.this::closeActivity);

        }
    }

    private void closeActivity() {
        finish();
    }

    public void onRefresh(View view) {
        // 刷新
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.refreshImage, "rotation", 0f, 360f);
            rotateAnimator.setInterpolator(new DecelerateInterpolator());
            rotateAnimator.setDuration(500);

        }
        rotateAnimator.start();
        binding.webView.reload();
    }

    @Override
    public void onLogoutResult(boolean success, String reason) {

    }

    @Override
    public void onAppVersionResult(boolean success, AppVersionInfo info, String reason) {
    }
}
