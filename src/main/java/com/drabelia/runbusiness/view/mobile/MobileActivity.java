/*
 * Screen for changing the shop's mobile number. It loads the shop info to show the old number,
 * lets the bound view model request an SMS code and submit, and reacts to the presenter's
 * callbacks with toasts, a code-button countdown, or closing on success. The binding is created in
 * initData and must exist before initView wires the presenter, loading dialog and view model into
 * it. After a successful SMS send, a 60-second CodeCountdownTimer disables the code button,
 * rewrites its text on each tick and then re-enables it.
 */
package com.drabelia.runbusiness.view.mobile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.ActivityMobileBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import org.apache.commons.lang3.StringUtils;

public class MobileActivity extends BaseMvpActivity<MobilePresenter> implements MobileContract.MobileViewContract {

    private MobileViewModel viewModel;
    private ActivityMobileBinding binding;
    private CustomLoadingDialog loadingDialog;

    /**
     * CLEAR_TOP removes activities above an existing instance of this screen in the task when it
     * is launched again.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MobileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onMobileModified(boolean isSuccess, String errorMsg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, errorMsg);
            return;
        }
        ToastUtils.showShort(this, "手机号码修改成功");
        finish();
    }

    @Override
    public void onSmsSent(boolean isSuccess, String errorMsg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, errorMsg);
            return;
        }
        // The code button stays disabled until the timer's onFinish enables it again.
        binding.tvCode.setEnabled(false);
        // One timer is created lazily and reused, so a second successful send cancels the running
        // count and restarts it from the full 60 seconds.
        if (countDownTimer == null) {
            countDownTimer = new CodeCountdownTimer(60 * 1000, 1 * 1000);
            countDownTimer.start();
        } else {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    @Override
    protected void initListener() {
        // The presenter calls showLoading at once, so this relies on loadingDialog already having
        // been created in initView.
        presenter.getUserShopInfo();
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile);
    }

    @Override
    public void onShopInfoResult(boolean isSuccess, ShopInfo result, String errorMsg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, errorMsg);
            return;
        }
        // The old number is shown only for a non-null result whose id is non-empty; otherwise the
        // view keeps its layout text.
        if (result != null && StringUtils.isNotEmpty(result.getId())) {
            binding.tvOldMobile.setText(result.getMobile());
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    private CodeCountdownTimer countDownTimer;

    @Override
    protected void initView() {
        // The presenter is attached before the view model receives it, so its isViewAttached
        // checks pass for later button actions.
        presenter = new MobilePresenter(this);
        presenter.attachView(this);
        loadingDialog = new CustomLoadingDialog(this, false);
        viewModel = new MobileViewModel(this, presenter);
        binding.setVm(viewModel);
        viewModel.setButtonText("获取验证码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Cancelling the timer stops further ticks from writing to the view model and binding once the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private class CodeCountdownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            viewModel.setButtonText("重新获取");
            binding.tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds to the nearest second and subtracts one: the first tick at about 60,000 ms
            // gives 60 - 1 = 59, and 1,400 ms gives 1 - 1 = 0.
            int seconds = (int) (Math.round(millisUntilFinished / 1000.0d) - 1);
            // The seconds value is the single format argument for the get_sms_code_text resource.
            String msg = String.format(MobileActivity.this.getResources().getString(R.string.get_sms_code_text), seconds);
            viewModel.setButtonText(msg);
        }
    }
}
