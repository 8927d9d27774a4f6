/*
 * Runs the settings screen: a back arrow, a logout that asks for confirmation first, a version
 * check, and links to the password and phone-number screens. initData creates the layout binding,
 * initView then builds the presenter, a loading dialog and the confirmation dialog, and loadData
 * wires listeners onto them, so each step needs the one before it. Network work goes through
 * SettingPresenter, which hides the loading dialog and then calls back onLogoutResult or
 * onAppVersionResult.
 */
package com.drabelia.runbusiness.view.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.SettingBinding;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.custom.dialog.ChooseDialog;
import com.drabelia.runbusiness.network.entity.AppVersionInfo;
import com.drabelia.runbusiness.view.login.LoginActivity;
import com.drabelia.runbusiness.view.mobile.MobileActivity;
import com.drabelia.runbusiness.view.password.PasswordModifyActivity;

public class SettingActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    private CustomLoadingDialog loadingDialog;
    private ChooseDialog chooseDialog;
    private SettingBinding binding;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        // CLEAR_TOP brings an existing settings instance in the task to the front and closes the
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(view -> onBackClicked(view));
        // Confirming in the dialog is the only path to presenter.logout; the logout button itself
        // only opens the dialog.
        chooseDialog.setOnItemClickListener(() -> performLogout());
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void performLogout() {
        presenter.logout();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void initView() {
        presenter = new SettingPresenter(this);
        presenter.attachView(this);
        loadingDialog = new CustomLoadingDialog(this, true);
        chooseDialog = new ChooseDialog(this);
        chooseDialog.setTitle("确认退出登录吗？");
        // The shown version is a fixed string, and onAppVersionResult compares the server's
        // version against this same text.
        binding.tvVersion.setText("1.7.7");
    }

    @Override
    public void onLogoutResult(boolean success, String reason) {
        if (!success) {
            ToastUtils.showShort(this, reason);
            return;
        }
        // Login state is cleared only after the server accepts the logout; a failure leaves the
        // user signed in and only shows the reason.
        AppPreferences.getInstance(this).logout();
        Intent intent = LoginActivity.createIntent(this);
        startActivity(intent);
        // Finishing keeps back navigation from returning to settings after logout.
        finish();
    }

    public void logout(View view) {
        if (chooseDialog != null) {
            chooseDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void passwordModify(View view) {
        Intent intent = PasswordModifyActivity.createIntent(this);
        startActivity(intent);
    }

    public void appVersion(View view) {
        presenter.getAppVersion();
    }

    @Override
    public void onAppVersionResult(boolean success, AppVersionInfo info, String reason) {
        if (!success) {
            ToastUtils.showShort(this, reason);
            return;
        }
        // This is exact string equality, not an ordering: with "1.7.7" shown, a server value of
        // "1.7.7" toasts that the app is current, while "1.7.8" or even "1.7.6" opens the update
        // page.
        if (binding.tvVersion.getText().toString().equals(info.getVersion())) {
            ToastUtils.showShort(this, "已是最新版本");
            return;
        }
        WebActivity.start(this, "版本更新", info.getUrl());
    }

    public void messageVoice(View view) {
    }

    public void phoneModify(View view) {

        Intent intent = MobileActivity.createIntent(this);
        startActivity(intent);
    }
}
