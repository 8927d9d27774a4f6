/*
 * Wraps a MaterialDialog whose custom view is data-bound to this dialog, so the layout's click
 * handlers reach onNegativeClick and onPositiveClick. Each handler notifies the optional listener
 * and then dismisses the dialog.
 */
package com.drabelia.framework.support.dialog;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.drabelia.framework.DialogDailyListChooseBinding;

public class ConfirmDialog extends MaterialDialog {

    private DialogDailyListChooseBinding binding;
    private ConfirmListener listener;

    public ConfirmDialog(Builder builder) {
        super(builder);
        initView();
    }

    private void initView() {
        // The builder has to supply a custom view from the bound layout, since the binding is
        // taken from that view.
        binding = androidx.databinding.DataBindingUtil.bind(getCustomView());
        binding.setVm(this);
    }

    public void onNegativeClick(View view) {
        if (null != listener) {
            listener.onNegative();
        }
        dismiss();
    }

    public void onPositiveClick(View view) {
        if (null != listener) {
            listener.onPositive();
        }
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        public void onPositive();

        public void onNegative();
    }

}
