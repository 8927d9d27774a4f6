/*
 * Lets the user pay a deposit amount by picking one of six preset amounts or typing one, choosing
 * WeChat Pay or Alipay, and submitting. submit hands the amount to DepositPresenter, which
 * requests an order and calls back onWeChatPayResult or onAliPayResult. A WeChat order becomes a
 * PayReq sent to the WeChat SDK. An Alipay order string is paid with PayTask on a new thread, and
 * its result returns through a static Handler to the main thread for a toast and an
 * AccountListReload event on RxBus.
 */
package com.drabelia.runbusiness.view.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alipay.sdk.app.PayTask;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppPreferences;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.DepositBinding;
import com.drabelia.runbusiness.network.entity.AccountListReload;
import com.drabelia.runbusiness.network.entity.WeChatPayResult;

import org.apache.commons.lang3.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public class DepositActivity extends BaseMvpActivity<DepositPresenter> implements DepositContract.DepositView {

    private DepositBinding binding;
    private DepositViewModel viewModel;
    private CustomLoadingDialog loadingDialog;
    /**
     * This is the amount actually submitted. submit overwrites it from the view model when that
     * holds non-empty text; otherwise it keeps what the preset listeners last set.
     */
    private String money = "";
    private static final int PAY_RESULT_MSG = 1;
    private static final int AUTH_RESULT_MSG = 2;
    /**
     * Built in a field initializer, so it uses the looper of the thread constructing the activity,
     * which is the main thread. Messages posted from the payment thread are therefore handled
     * there.
     */
    private PayResultHandler resultHandler = new PayResultHandler(this);

    public static Intent newIntent(Context ctx){
        final Intent intent = new Intent(ctx,DepositActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Static and holding only a WeakReference, so queued messages do not keep a destroyed activity
     * alive. Each toast first checks that the reference still resolves.
     */
    private static class PayResultHandler extends Handler{
        private WeakReference<DepositActivity> activity;

        public PayResultHandler(DepositActivity activity){
            this.activity = new WeakReference<DepositActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case PAY_RESULT_MSG:{
                    // msg.obj is cast unchecked to the map that payV2 returned, and parseResult is
                    // called before the status and memo are read.
                    PayResult payResult = new PayResult((Map<String,String>)msg.obj);
                    payResult.parseResult();
                    String resultStatus = payResult.getResultStatus();
                    // A status equal to the fixed literal shows one fixed toast; any other status
                    // shows the memo from the result instead.
                    if (TextUtils.equals(resultStatus, "")) {
                        if(activity.get() != null){
                            ToastUtils.showShort(activity.get(),"");
                        }
                    } else {
                        if(activity.get() != null) {
                            ToastUtils.showShort(activity.get(),payResult.getMemo());
                        }
                    }
                }
                break;
                case AUTH_RESULT_MSG:{
                    AuthResult authResult = new AuthResult((Map<String,String>)msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // Both the status and the result code must match their literals for the first
                    // branch; otherwise the toast text is built from authResult's string form.
                    if(TextUtils.equals(resultStatus,"") && TextUtils.equals(authResult.getResultCode(),"")){
                        //账号授权成功
                       if(activity.get() != null){
                           ToastUtils.showShort(activity.get(),"");
                       }
                    }
                    else{
                        //授权失败
                       if(activity.get() != null){
                           ToastUtils.showShort(activity.get(),"" + authResult);
                       }
                    }
                }
                break;
                default:
                    break;
            }
            // Runs after every message, whatever its code or outcome and even when the activity is
            // gone, so RxBus subscribers to AccountListReload get an event each time.
            RxBus.getInstance().post(new AccountListReload());
        }
    }

    @Override
    protected void initListener() {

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


    /**
     * Creates an API instance with no app id only to ask whether the WeChat app is installed;
     * submit checks this before a WeChat payment.
     */
    public static boolean isWeChatInstalled(Context context){
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        return iwxapi.isWXAppInstalled();
    }

    private void onCloseClick(View v){
        finish();
    }

    /**
     * The two payment checkboxes exclude each other. Checking one unchecks the other, while
     * unchecking one leaves the other alone, so both can end up unchecked.
     */
    private void onWeChatCheckedChanged(CompoundButton compoundButton,boolean isChecked){
        if(isChecked){
            binding.cbAlipay.setChecked(false);
        }
    }

    private void onAliPayCheckedChanged(CompoundButton compoundButton, boolean isChecked){
        if(isChecked){
            binding.cbWechat.setChecked(false);
        }
    }

    private void onAliPayClick(View v){
        binding.cbAlipay.setChecked(true);
    }

    private void onWeChatClick(View v){
        binding.cbWechat.setChecked(true);
    }

    /**
     * Non-blank text in the custom amount field unchecks all six presets, so a preset and a typed
     * amount are not both selected. Clearing the field leaves the presets untouched.
     */
    private void onAmountChanged(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception{
        if(StringUtils.isNotEmpty(textViewAfterTextChangeEvent.view().getText().toString().trim())){
            binding.cbRmb30.setChecked(false);
            binding.cbRmb50.setChecked(false);
            binding.cbRmb100.setChecked(false);
            binding.cbRmb200.setChecked(false);
            binding.cbRmb300.setChecked(false);
            binding.cbRmb500.setChecked(false);
        }
    }

    /**
     * Reads binding and viewModel, so it relies on initData and initView having already run.
     */
    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(this::onCloseClick);
        // All six preset listeners follow one pattern. When a box becomes checked, it unchecks the
        // other five, so at most one preset stays checked. It also sets money and the view-model
        // amount to the same fixed literal. The unchecked branch only reassigns that literal.
        binding.cbRmb30.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    money = "";
                    binding.cbRmb50.setChecked(false);
                    binding.cbRmb100.setChecked(false);
                    binding.cbRmb200.setChecked(false);
                    binding.cbRmb300.setChecked(false);
                    binding.cbRmb500.setChecked(false);
                    viewModel.setMoney("");
                }else{
                    if(money.equals("")){
                        money = "";
                    }
                }
            }
        });

        binding.cbRmb50.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    money = "";
                    binding.cbRmb30.setChecked(false);
                    binding.cbRmb100.setChecked(false);
                    binding.cbRmb200.setChecked(false);
                    binding.cbRmb300.setChecked(false);
                    binding.cbRmb500.setChecked(false);
                    viewModel.setMoney("");
                }else{
                    if(money.equals("")){
                        money = "";
                    }
                }
            }
        });

        binding.cbRmb100.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    money = "";
                    binding.cbRmb30.setChecked(false);
                    binding.cbRmb50.setChecked(false);
                    binding.cbRmb200.setChecked(false);
                    binding.cbRmb300.setChecked(false);
                    binding.cbRmb500.setChecked(false);
                    viewModel.setMoney("");

                }else{
                    if(money.equals("")){
                        money = "";
                    }
                }
            }
        });

        binding.cbRmb200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    money = "";
                    binding.cbRmb30.setChecked(false);
                    binding.cbRmb50.setChecked(false);
                    binding.cbRmb100.setChecked(false);
                    binding.cbRmb300.setChecked(false);
                    binding.cbRmb500.setChecked(false);
                    viewModel.setMoney("");
                }else{
                    if(money.equals("")){
                        money = "";
                    }
                }
            }
        });

        binding.cbRmb300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    money = "";
                    binding.cbRmb30.setChecked(false);
                    binding.cbRmb50.setChecked(false);
                    binding.cbRmb100.setChecked(false);
                    binding.cbRmb200.setChecked(false);
                    binding.cbRmb500.setChecked(false);
                    viewModel.setMoney("");
                }else{
                    if(money.equals("")){
                        money = "";
                    }
                }
            }
        });

        binding.cbRmb500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    money = "";
                    binding.cbRmb30.setChecked(false);
                    binding.cbRmb50.setChecked(false);
                    binding.cbRmb100.setChecked(false);
                    binding.cbRmb200.setChecked(false);
                    binding.cbRmb300.setChecked(false);
                    viewModel.setMoney("");
                }else{
                    if(money.equals("")){
                        money = "";
                    }
                }
            }
        });

        binding.cbWechat.setOnCheckedChangeListener(this::onWeChatCheckedChanged);
        binding.cbAlipay.setOnCheckedChangeListener(this::onAliPayCheckedChanged);
        binding.tvAlipay.setOnClickListener(this::onAliPayClick);
        binding.tvWechat.setOnClickListener(this::onWeChatClick);
        RxTextView.afterTextChangeEvents(binding.etOtherMoney)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(this::onAmountChanged);


    }

    /**
     * Runs on the thread from startAlipayPayment because payV2 blocks until the Alipay flow ends.
     * The result map is posted to resultHandler so the toast is shown on the main thread.
     */
    private void runAlipay(final String data){
        PayTask task = new PayTask(this);
        final Map<String,String> result = task.payV2(data,true);
        Message message = new Message();
        message.what = PAY_RESULT_MSG;
        message.obj = result;
        resultHandler.sendMessage(message);

    }

    /**
     * The amount comes from the view model when that is non-empty; otherwise it is whatever money
     * already holds. Example: the view model holds 88, money becomes 88, and with WeChat checked
     * and installed payWeChat receives 88. An empty amount, a missing WeChat app, or no method
     * checked each end in a toast with no request.
     */
    public void submit(View view){
        if(StringUtils.isNotEmpty(viewModel.getMoney())){
            money = viewModel.getMoney();
        }

        if (StringUtils.isEmpty(money)) {
            ToastUtils.showShort(this, "");
        }
        else {
            if (binding.cbWechat.isChecked()) {
                if (isWeChatInstalled(this)){
                    presenter.payWeChat(money);
                }
                else {
                    ToastUtils.showShort(this, "");
                }

            } else if (binding.cbAlipay.isChecked()) {
                presenter.payAlipay(money);
            }
            else {
                ToastUtils.showShort(this,"");
            }
        }
    }

    /**
     * Starts a new plain Thread for each payment so payV2 never blocks the main thread; the thread
     * is neither kept nor joined.
     */
    private void startAlipayPayment(String data){
        Runnable runnable = () -> runAlipay(data);
        Thread payThread = new Thread(runnable);
        payThread.start();
    }

    /**
     * Saves the app id from the server response to preferences and registers it with the WeChat
     * SDK. It then copies the order fields, sign included, one-to-one into a PayReq and sends it;
     * this method returns without waiting for the payment.
     */
    private void payWithWeChat(WeChatPayResult weChatPayResult){
        String appId = weChatPayResult.getAppid();
        AppPreferences.getInstance(this).setWechatPayAppId(appId);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this,appId);
        iwxapi.registerApp(appId);
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = weChatPayResult.getPartnerid();
        payReq.prepayId = weChatPayResult.getPrepayid();
        payReq.packageValue = weChatPayResult.getPackageX();
        payReq.nonceStr = weChatPayResult.getNoncestr();
        payReq.timeStamp = weChatPayResult.getTimestamp();
        payReq.sign = weChatPayResult.getSign();
        iwxapi.sendReq(payReq);
    }



    /**
     * On failure only the error text is toasted. On success a non-empty order string starts the
     * Alipay flow, and an empty one does nothing.
     */
    @Override
    public void onAliPayResult(boolean success, String aliPay, String error) {
        if(!success){
            ToastUtils.showShort(this,error);
            return;
        }
        if(StringUtils.isNotEmpty(aliPay)){
            startAlipayPayment(aliPay);
        }
    }

    @Override
    public void onWeChatPayResult(boolean success, WeChatPayResult weChatPayResult, String error) {
        if(!success){
            ToastUtils.showShort(this,error);
            return;
        }
        if(weChatPayResult != null){
            payWithWeChat(weChatPayResult);
        }
    }

    /**
     * Inflates the layout and sets it as the content view; binding stays null until this runs.
     */
    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_deposit);
    }

    @Override
    public void showLoading() {
    loadingDialog.show();
    }

    @Override
    public void hideLoading() {
    loadingDialog.dismiss();
    }

    /**
     * Attaches this view to the presenter before the view model receives that presenter. It also
     * creates the dialog that showLoading and hideLoading use and that onDestroy dismisses.
     */
    @Override
    protected void initView() {
        presenter = new DepositPresenter(this);
        presenter.attachView(this);
        viewModel = new DepositViewModel(this,presenter);
        binding.setViewModel(viewModel);
        loadingDialog = new CustomLoadingDialog(this, false);
    }
}
