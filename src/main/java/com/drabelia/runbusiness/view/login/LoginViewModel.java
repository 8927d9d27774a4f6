/*
 * Holds the login form state for data binding: the typed account and password, password visibility
 * and agreement. Each setter announces its property id so that bound views refresh. onLoginClick
 * checks the account first, then the password, and only calls the presenter once both are filled.
 */
package com.drabelia.runbusiness.view.login;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.framework.toast.ToastUtils;

import org.apache.commons.lang3.StringUtils;

public class LoginViewModel extends BaseObservable {
    private String userName;
    private String password;
    private boolean showPassword;
    private boolean showAgree;

    private Context context;
    private LoginContract.PresenterContract presenter;

    public LoginViewModel(Context context, LoginContract.PresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // These ids must match what the layout and LoginActivity listen for; LoginActivity watches
        // 4 for showPassword.
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(64);
    }

    /**
     * 密码以明文显示
     */
    @Bindable
    public boolean isShowPassword() {
        return showPassword;
    }

    public void setShowPassword(boolean showPassword) {
        // Only a real change notifies, which stops the checkbox listener and the property callback
        // in LoginActivity from calling each other without end.
        if (this.showPassword != showPassword) {
            this.showPassword = showPassword;
            notifyPropertyChanged(4);
        }
    }

    /**
     * 已同意用户协议与隐私政策，同意后才能登录
     */
    @Bindable
    public boolean isShowAgree() {
        return showAgree;
    }

    public void setShowAgree(boolean showAgree) {
        this.showAgree = showAgree;
        // Announces the change every time, even when the value is the same.
        notifyPropertyChanged(11);
    }

    public void onPasswordVisibleClick(View view) {
        // Goes through the setter so that the change is announced and the checkbox follows it.
        setShowPassword(!showPassword);
    }

    public void onLoginClick(View view) {
        // StringUtils.isEmpty is true for null and for "", so a field never typed into fails as
        // well, while a field of spaces only passes.
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort(context, "请输入账号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort(context, "请输入密码");
            return;
        }
        presenter.login(userName, password);
    }
}
