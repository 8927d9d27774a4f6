/*
 * Holds the bound fields of the change-mobile form (new number, SMS code and code-button text) and
 * exposes derived flags for the layout. Every setter calls refreshBindings, so the derived flags
 * are read again whenever any field changes. Button handlers check input where needed and forward
 * to the presenter contract.
 */
package com.drabelia.runbusiness.view.mobile;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.framework.toast.ToastUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 修改手机号vm
 */
public class MobileViewModel extends BaseObservable {

    private Context context;
    private MobileContract.MobilePresenterContract presenter;
    private String mobile;
    private String buttonText;
    private String code;

    public MobileViewModel(Context context, MobileContract.MobilePresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * 通知绑定的属性刷新
     */
    private void refreshBindings() {
        // Notifies a fixed list of five property ids on every change; a new @Bindable property
        // refreshes only if its id is added here.
        notifyPropertyChanged(51);
        notifyPropertyChanged(16);
        notifyPropertyChanged(17);
        notifyPropertyChanged(52);
        notifyPropertyChanged(12);
    }

    /**
     * 清除手机号
     */
    public void onClearMobileClicked(View view) {
        // Clearing goes through setMobile so the derived flags refresh as well.
        setMobile("");
    }

    @Bindable
    public String getCode() {
        return code;
    }

    @Bindable
    public String getButtonText() {
        return buttonText;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void onSendCodeClicked(View view) {
        // When mobile is null or empty a toast is shown and no request is made.
        if (!hasMobile()) {
            ToastUtils.showShort(context, "请先输入手机号码");
            return;
        }
        presenter.sendSms(mobile, "change_shop_mobile");
    }

    /**
     * 判断是否有手机号
     */
    @Bindable
    public boolean hasMobile() {
        // Whitespace-only input counts as empty, because setMobile trims before storing.
        return !isMobileEmpty();
    }

    /**
     * 能不能提交
     */
    @Bindable
    public boolean canSubmit() {
        // True only when both mobile and code are non-empty.
        return !StringUtils.isEmpty(mobile)
                && !StringUtils.isEmpty(code);
    }

    /**
     * 判断手机号是否为空
     */
    @Bindable
    public boolean isMobileEmpty() {
        return StringUtils.isEmpty(mobile);
    }

    public void setCode(String code) {
        this.code = code;
        refreshBindings();
    }

    public void setButtonText(String codeText) {
        this.buttonText = codeText;
        refreshBindings();
    }

    public void setMobile(String phone) {
        // phone must be non-null since trim is called on it; "  12  " is stored as "12".
        this.mobile = phone.trim();
        refreshBindings();
    }

    public void submit(View view) {
        // Sends the stored mobile and code as they are; canSubmit is the flag that tells the
        // layout both are non-empty.
        presenter.modifyMobile(mobile, code);
    }

}
