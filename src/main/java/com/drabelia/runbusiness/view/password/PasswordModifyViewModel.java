/*
 * Holds the three password fields for two-way data binding and decides when the form may be
 * submitted. Every setter re-notifies the dependent bindings, and submit checks that the two new
 * entries match before handing off to the presenter.
 */
package com.drabelia.runbusiness.view.password;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.framework.toast.ToastUtils;

import org.apache.commons.lang3.StringUtils;

public class PasswordModifyViewModel extends BaseObservable {
    private String newPassword;
    private String oldPassword;
    private String confirmPassword;

    private Context context;
    private PasswordModifyContract.PresenterContract presenter;

    public PasswordModifyViewModel(Context context, PasswordModifyContract.PresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    @Bindable
    public String getOldPassword() {
        return oldPassword;
    }

    @Bindable
    public String getConfirmPassword() {
        return confirmPassword;
    }

    @Bindable
    public boolean isSubmittable() {
        // StringUtils.isEmpty treats null and "" as empty but not whitespace, so old="x", new="",
        // confirm="y" gives false, while a single space in each field gives true.
        return !StringUtils.isEmpty(oldPassword) && !StringUtils.isEmpty(newPassword) && !StringUtils.isEmpty(confirmPassword);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyInputChanged();
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        notifyInputChanged();
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyInputChanged();
    }

    /**
     * Every setter calls this, so a change to any one field re-evaluates all four bound ids at
     * once.
     */
    private void notifyInputChanged() {
        // Binding ids of the properties that depend on the input
        notifyPropertyChanged(64);
        notifyPropertyChanged(65);
        notifyPropertyChanged(12);
        notifyPropertyChanged(57);
    }

    public void submit(View view) {
        // Exact, case-sensitive comparison: "abc" against "abc " shows the mismatch toast and
        // sends nothing. The old password is not checked here.
        if (!newPassword.equals(confirmPassword)) {
            ToastUtils.showShort(context, "两次输入的密码不一致");
            return;
        }
        presenter.modifyPassword(oldPassword, newPassword);
    }


}
