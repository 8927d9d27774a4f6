/*
 * Dialog whose content is the inflated ProgressDialogBinding layout. The caller chooses whether
 * the back key cancels it, while a touch outside never does.
 */
package com.drabelia.runbusiness.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.drabelia.runbusiness.ProgressDialogBinding;

/**
 * 加载中对话框
 */
public class CustomLoadingDialog extends Dialog {

    /**
     * @param cancelable 能否用返回键取消
     */
    public CustomLoadingDialog(Context context, boolean cancelable) {
        super(context);
        ProgressDialogBinding binding = ProgressDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }
}
