/*
 * Drives the business center screen: the shop header, the open/closed switch, order counts,
 * printer state and links to other screens. initView creates the presenter, CenterViewModel and
 * both dialogs; initListener then requests shop info, statistics and printer info, and each result
 * callback fills the view model. A tap on the switch resets it to the stored status and calls
 * presenter.refresh(). onUserShopInfoResult then either shows the close confirmation, whose item
 * click goes offline, or goes online directly. A ProfileSuccess event on RxBus triggers a fresh
 * shop info fetch.
 */
package com.drabelia.runbusiness.view.center;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppUtils;
import com.drabelia.framework.utils.StatusBarUtils;
import com.drabelia.runbusiness.ActivityBusinessCenterBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.custom.dialog.ChooseDialog;
import com.drabelia.runbusiness.network.entity.PrinterInfo;
import com.drabelia.runbusiness.network.entity.ProfileSuccess;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.network.entity.StatisticsData;
import com.drabelia.runbusiness.view.balance.BalanceActivity;
import com.drabelia.runbusiness.view.printer.PrinterActivity;
import com.drabelia.runbusiness.view.printer.PrinterBindFirstActivity;
import com.drabelia.runbusiness.view.profile.ProfileActivity;
import com.drabelia.runbusiness.view.setting.SettingActivity;
import com.drabelia.runbusiness.view.statistics.OrderStatisticsActivity;

import org.apache.commons.lang3.StringUtils;

public class BusinessCenterActivity extends BaseMvpActivity<BusinessCenterPresenter>
        implements CenterContract.CenterView {
    private ActivityBusinessCenterBinding binding;
    private CenterViewModel viewModel;
    private RxPermissions rxPermissions;
    private CustomLoadingDialog loadingDialog;
    private ChooseDialog chooseDialog;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing BusinessCenterActivity in
     * the task before it is shown.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BusinessCenterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void loadPrinterInfo() {
        presenter.getPrinterInfo();
    }


    /**
     * Runs after the CALL_PHONE request. The number is checked again with StringUtils.isEmpty before dialling.
     */
    private void onCallPermissionResult(Boolean granted) throws Exception {
        if (!granted) {
            ToastUtils.showShort(this, "请打开所需权限");
        } else {
            // The service number is read from the view model again here because the permission
            // answer arrives asynchronously after callPhone checked it.
            if (StringUtils.isEmpty(viewModel.getServiceMobile())) {
                return;
            }
            AppUtils.callPhone(this, viewModel.getServiceMobile());
        }
    }

    private void goOffline() {
        presenter.offline();
    }


    @Override
    protected void loadData() {
        // chooseDialog is created in initView, so this line needs initView to have run first.
        // Confirming the close dialog is the only path to offline().
        chooseDialog.setOnItemClickListener(() -> {
            goOffline();
        });
        // A ProfileSuccess event refetches shop info through getUserShopInfo, so the header shows
        // the edited profile. The subscription ends with the activity's lifecycle.
        RxBus.getInstance().toObservable(ProfileSuccess.class)
                .as(bindLifecycle())
                .subscribe(profileSuccess -> onProfileSuccess(profileSuccess));
    }


    private void onProfileSuccess(ProfileSuccess success) throws Exception {
        presenter.getUserShopInfo();
    }

    /**
     * The tap does not decide the new state itself. The switch is put back to the stored status,
     * and refresh() fetches shop info, whose result in onUserShopInfoResult chooses between going
     * online and asking to close.
     */
    private void onStatusClick(View view) {
        updateStatusView(viewModel.getStatus());
        presenter.refresh();
    }

    private void onStatusChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed() filters out changes made by setChecked in updateStatusView, so only
        // user-driven changes reach refresh(). Without this check, every programmatic resync would
        // start another request.
        if (!buttonView.isPressed()) return;
        updateStatusView(viewModel.getStatus());
        presenter.refresh();
    }

    /**
     * Status 1 checks the switch; any other value, including the 0 set by onOfflineResult,
     * unchecks it.
     */
    private void updateStatusView(int status) {
        binding.swRemind.setChecked(status == 1);
    }

    @Override
    public void onOnlineResult(boolean isSuccess, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        // After a successful online call the status is set to 1 locally; shop info is not fetched
        // again.
        viewModel.setStatus(1);
        updateStatusView(viewModel.getStatus());
    }

    @Override
    public void onUserShopInfoResult(boolean isSuccess, ShopInfo shopInfo, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        if (shopInfo != null && StringUtils.isNotEmpty(shopInfo.getId())) {

            viewModel.setStatus(shopInfo.getStatus());
            viewModel.setStatusName(shopInfo.getStatus_name());

            // Example: with stored status 1, a tap shows the confirmation dialog, and only its
            // item click calls offline(). With status 0, online() runs at once and onOnlineResult
            // sets the status to 1.
            if (viewModel.getStatus() == 1) {
                if (chooseDialog != null) {
                    chooseDialog.show();
                }

            } else {
                presenter.online();
            }
        }
    }

    @Override
    protected void initListener() {
        // These three requests run independently. Only the shop info request shows the loading
        // dialog; printer and statistics results update their parts whenever they arrive.
        presenter.getUserShopInfo();
        presenter.getStatisticsData();
        loadPrinterInfo();
    }

    @Override
    protected void initData() {
        // binding must exist before initView calls binding.setVm and sets the switch listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_center);

    }

    /**
     * Result of getUserShopInfo(). It fills the header from a fresh fetch and resyncs the switch.
     * Nothing changes when shop info is missing or its id is empty.
     */
    @Override
    public void onShopInfoUpdated(boolean isSuccess, ShopInfo shopInfo, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        if (shopInfo != null && StringUtils.isNotEmpty(shopInfo.getId())) {
            // This is the number callPhone and onCallPermissionResult dial; an empty value makes
            // callPhone show a toast instead.
            viewModel.setServiceMobile(shopInfo.service_mobile);
            viewModel.setMobile(shopInfo.getMobile());
            viewModel.setShopName(shopInfo.getName());
            viewModel.setLogoUrl(shopInfo.getLogo_url());
            viewModel.setStatus(shopInfo.getStatus());
            viewModel.setStatusName(shopInfo.getStatus_name());
            // Glide shows the default avatar while the logo loads and also when the load fails,
            // which covers an empty or broken logo URL.
            Glide.with(this)
                    .load(shopInfo.getLogo_url())
                    .circleCrop()
                    .placeholder(R.mipmap.icon_avatar_default)
                    .error(R.mipmap.icon_avatar_default)
                    .into(binding.ivShopLogo);
            // The switch is resynced to the freshly fetched status, and the isPressed() check
            // keeps this change from calling refresh().
            updateStatusView(viewModel.getStatus());
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initView; the presenter pairs each showLoading with a
        // hideLoading in both callbacks.
        loadingDialog.show();
    }

    public void backHome(View view) {
        finish();
    }

    public void balance(View view) {
        startActivity(BalanceActivity.createIntent(this));
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    public void callPhone(View view) {
        // With no service number nothing is requested: a toast is shown and the permission prompt
        // is never opened.
        if (TextUtils.isEmpty(viewModel.getServiceMobile())) {
            ToastUtils.showShort(this, getString(R.string.business_no_service_mobile));
            return;
        }
        // The CALL_PHONE request is bound to the activity's lifecycle, so onCallPermissionResult
        // does not run after the activity ends.
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .as(bindLifecycle())
                .subscribe(this::onCallPermissionResult);
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        presenter = new BusinessCenterPresenter(this);
        presenter.attachView(this);

        // The view model gets the presenter as well as the activity, and binding.setVm exposes it
        // to the layout.
        viewModel = new CenterViewModel(BusinessCenterActivity.this, this.presenter);
        binding.setVm(viewModel);

        loadingDialog = new CustomLoadingDialog(this, false);

        chooseDialog = new ChooseDialog(this);
        chooseDialog.setTitle("确认打烊吗？");

        // Both listeners fire on the same switch; onStatusChanged ignores changes that are not
        // user presses.
        binding.swRemind.setOnClickListener(this::onStatusClick);
        binding.swRemind.setOnCheckedChangeListener(this::onStatusChanged);
    }

    @Override
    public void onPrinterInfoResult(boolean isSuccess, PrinterInfo printerInfo, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        if (printerInfo != null) {
            // Status 10 selects the business_unbind text and any other value the business_bind
            // text. toPrinter reads the stored state and picks its screen by the same value 10.
            viewModel.setPrinterState(printerInfo.status);
            binding.tvPrinterState.setText(printerInfo.status == 10
                    ? getString(R.string.business_unbind)
                    : getString(R.string.business_bind));
        }
    }

    @Override
    public void onOfflineResult(boolean isSuccess, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        viewModel.setStatus(0);
        updateStatusView(viewModel.getStatus());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results with request code 777 reload printer info; every other result is
        // ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 777:
                loadPrinterInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary));
        StatusBarUtils.setTransparentStatusBar(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed before the reference is cleared.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void profile(View view) {
        startActivity(ProfileActivity.getStartIntent(this));
    }

    @Override
    public void onStatisticsResult(boolean isSuccess, StatisticsData statisticsData, String msg) {
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        // On success the three counts go straight into the view model. On failure the message is
        // toasted and the counts keep their old values.
        viewModel.setTodayNum(statisticsData.getToday_num());
        viewModel.setYesterdayNum(statisticsData.getYesterday_num());
        viewModel.setMonthNum(statisticsData.getMonth_num());
    }

    public void setting(View view) {
        startActivity(SettingActivity.createIntent(this));
    }

    public void statistics(View view) {
        startActivity(OrderStatisticsActivity.createIntent(this));
    }

    /**
     * This uses the same refresh path as a switch tap, but does not reset the switch first.
     */
    public void switchStatus(View view) {
        presenter.refresh();
    }

    public void toPrinter(View view) {
        // State 10, the value that labels the printer unbound, opens the first-bind screen. Any
        // other state opens the printer screen.
        if (viewModel.getPrinterState() == 10) {
            PrinterBindFirstActivity.startPrinterFirstActivity(this);
        } else {
            PrinterActivity.startPrinterActivity(this);
        }

    }
}
