/*
 * The login screen for the MVP flow. initData inflates the layout binding. initView then builds
 * the presenter, attaches this activity as its view and creates the view model the layout binds
 * to. initListener wires the widgets. The calls must run in that order, because the later steps
 * use binding and viewModel. The view model's login click reaches the presenter, which calls back
 * onLoginResult. On success the token and the credentials go into the preferences, and the main
 * screen replaces this one.
 */
package com.drabelia.runbusiness.view.login;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.ActivityLoginBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.LoginResult;
import com.drabelia.runbusiness.view.main.MainActivity;
import com.drabelia.runbusiness.view.setting.WebActivity;

/**
 * 登录
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.ViewContract {

    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;

    private CustomLoadingDialog loadingDialog;

    /**
     * 登录页作为新任务打开，之前的页面全部关闭
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task first, so back from the login screen
        // cannot return to the screens of the old session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void initView() {
        // The presenter takes this activity both as its Context and, through attachView, as the
        // view it reports back to.
        presenter = new LoginPresenter(this);
        presenter.attachView(this);
        // The view model gets the presenter so that its login click can start the request.
        viewModel = new LoginViewModel(this, presenter);
        binding.setViewModel(viewModel);
        loadingDialog = new CustomLoadingDialog(this, false);
    }

    @Override
    protected void initListener() {
        // The checkbox and the view model keep password visibility in step both ways: a check
        // updates the model, and a model change announced as id 4 updates the checkbox.
        binding.cbLoginPasswordVisible.setOnCheckedChangeListener(this::onPasswordVisibleChecked);
        binding.tvLoginAgree.setOnClickListener(this::onAgreeClick);
        // Both links open WebActivity on pages under the same base url that the API uses.
        binding.tvLoginAgreement.setOnClickListener(view -> WebActivity.start(this, "用户协议", Network.BASE_URL + "page/agreement"));
        binding.tvLoginPrivacy.setOnClickListener(view -> WebActivity.start(this, "隐私政策", Network.BASE_URL + "page/privacy"));
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 4 is the id that setShowPassword sends. setChecked with an unchanged value fires
                // no listener, and setShowPassword ignores equal values, so the two paths never
                // loop.
                if (propertyId == 4) {
                    binding.cbLoginPasswordVisible.setChecked(viewModel.isShowPassword());
                }
            }
        });
    }

    @Override
    protected void loadData() {
    }

    private void onPasswordVisibleChecked(CompoundButton buttonView, boolean isChecked) {
        viewModel.setShowPassword(isChecked);
        if (isChecked) {
            binding.etLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        binding.etLoginPassword.setSelection(binding.etLoginPassword.length());
    }

    private void onAgreeClick(View view) {
        // Toggles agreement in the model, then mirrors the new value in the view's selected state.
        viewModel.setShowAgree(!viewModel.isShowAgree());
        view.setSelected(viewModel.isShowAgree());
    }

    @Override
    public void onLoginResult(boolean success, LoginResult result, String errMsg) {
        if (!success) {
            // On failure only the error message is shown, and nothing is stored.
            ToastUtils.showShort(this, errMsg);
            return;
        }
        AppPreferences preferences = AppPreferences.getInstance(this);
        // result is non-null here because the presenter passes a result only together with success
        // true.
        preferences.setAccessToken(result.getAccess_token());
        // The stored account and password come from the view model as the user typed them, not
        // from the reply.
        preferences.setAccount(viewModel.getUserName());
        preferences.setPassword(viewModel.getPassword());
        preferences.setLogin(true);
        // finish removes the login screen once the main screen has been started.
        startActivity(MainActivity.createIntent(this));
        finish();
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
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog from outliving the activity if a request is still
        // running.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
