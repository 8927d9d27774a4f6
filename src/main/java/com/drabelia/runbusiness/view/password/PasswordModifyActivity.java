/*
 * Hosts the change-password form: the layout is bound to a PasswordModifyViewModel that forwards a
 * valid submission to the presenter, and the presenter reports back through onModifyPasswordResult
 * and onLoginResult. After a successful change, the activity stores the new password. It then logs
 * in again with the saved account to get a fresh access token, and finishes. initData must run
 * before initView and loadData, because both dereference the binding it creates. The loading
 * dialog exists only after initView.
 */
package com.drabelia.runbusiness.view.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.ActivityPasswordModifyBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.LoginResult;

public class PasswordModifyActivity extends BaseMvpActivity<PasswordModifyPresenter>
        implements PasswordModifyContract.ViewContract {

    private ActivityPasswordModifyBinding binding;
    private PasswordModifyViewModel viewModel;

    private CustomLoadingDialog loadingDialog;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an instance already in the task to the front and closes the
     * activities above it, instead of stacking a second form.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PasswordModifyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Checked shows the new password as plain text and unchecked masks it again; the other two
     * toggles do the same for their own fields.
     */
    private void toggleNewPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation is swapped.
        binding.etNewPassword.setSelection(binding.etNewPassword.length());
    }

    private void toggleConfirmPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.etConfirmPassword.setSelection(binding.etConfirmPassword.length());
    }


    private void toggleOldPasswordVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.etOldPassword.setSelection(binding.etOldPassword.length());
    }

    @Override
    protected void loadData() {
        // Set listeners

        binding.ivToolbarBack.setOnClickListener(this::onBackClicked);
        binding.cbNewPasswordVisible.setOnCheckedChangeListener(this::toggleNewPasswordVisible);
        binding.cbConfirmPasswordVisible.setOnCheckedChangeListener(this::toggleConfirmPasswordVisible);
        binding.cbOldPasswordVisible.setOnCheckedChangeListener(this::toggleOldPasswordVisible);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        // Inflates the layout and sets it as the content view in one step, creating the binding
        // that every other setup step uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_modify);
    }

    @Override
    public void hideLoading() {
        // loadingDialog is null until initView runs and again after onDestroy.
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        presenter = new PasswordModifyPresenter(this);
        // Attached before the view model receives the presenter, so the presenter's isViewAttached
        // check passes once the form is submitted.
        presenter.attachView(this);
        viewModel = new PasswordModifyViewModel(this, presenter);
        binding.setViewModel(viewModel);
        loadingDialog = new CustomLoadingDialog(this, false);
    }

    @Override
    public void onModifyPasswordResult(boolean success, String errMsg) {
        if (!success) {
            ToastUtils.showShort(this, errMsg);
        } else {
            // The new password is saved before the re-login, so it stays stored even if that login
            // then fails. The loading dialog from the modify call is still showing, and the login
            // callbacks dismiss it.
            AppPreferences.getInstance(this).setPassword(viewModel.getNewPassword());
            presenter.login(AppPreferences.getInstance(this).getAccount(), AppPreferences.getInstance(this).getPassword());
        }

    }

    @Override
    public void onLoginResult(boolean success, LoginResult result, String errMsg) {
        if (!success) {
            ToastUtils.showShort(this, errMsg);
        } else {
            ToastUtils.showShort(this, "密码修改成功");
            // The token from the fresh login replaces the stored one, and the login flag is set
            // before the screen closes.
            AppPreferences.getInstance(this).setAccessToken(result.getAccess_token());
            AppPreferences.getInstance(this).setLogin(true);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog if it is still up and drops the reference to it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
