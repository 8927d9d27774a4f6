/*
 * Shows a splash screen for two seconds, then routes by login state: users marked as logged in go
 * to the main screen and everyone else goes to login. On API 21 and later, onCreate draws the
 * layout under a transparent status bar. initData sets the layout, initView attaches a presenter
 * that has no operations, and initListener starts the timer.
 */
package com.drabelia.runbusiness.view.startup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.rx.RxSchedulers;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.StartUpBinding;
import com.drabelia.runbusiness.view.login.LoginActivity;
import com.drabelia.runbusiness.view.main.MainActivity;

import java.util.concurrent.TimeUnit;

public class StartUpActivity extends BaseMvpActivity<StartUpPresenter> implements StartUpContract.View {

    private StartUpBinding binding;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, StartUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initListener() {
        // timer emits a single 0L after two seconds; the value is ignored and only triggers
        // navigation.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(this::onSplashTimeout);
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_up);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void initView() {
        presenter = new StartUpPresenter(this);
        presenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The status-bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and
            // layout-fullscreen lets the content extend behind the now transparent bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void onSplashTimeout(Long aLong) throws Exception {
        navigateNext();
    }

    private void navigateNext() {
        // The stored flag alone decides the route; nothing is checked with the server here.
        final boolean isLogin = AppPreferences.getInstance(this).isLogin();
        if (isLogin) {
            startActivity(MainActivity.createIntent(this));
        } else {
            startActivity(LoginActivity.createIntent(this));
        }
        // Finishing removes the splash, so back from the next screen does not return to it.
        finish();
    }
}
