/*
 * Popup where the user enters a tip amount. Tapping tvMoney notifies onConfirm but leaves the
 * popup open. The amount is read back with getContent, and clearEdit resets the field. cancel
 * dismisses and then notifies onCancel.
 */
package com.drabelia.runbusiness.custom.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.TipDialogBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 追加小费弹窗：输入金额后确定
 */
public class TipDialog extends BasePopupWindow {

    private TipDialogBinding binding;
    private OnItemClickListener listener;

    public TipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DataBindingUtil.bind(contentView);
        binding.setDialog(this);
        // confirm is private, so it is attached here through a method reference.
        binding.tvMoney.setOnClickListener(this::confirm);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 输入的小费金额
     */
    public String getContent() {
        // The text is trimmed, so input of only spaces gives an empty string.
        return binding.etMoney.getText().toString().trim();
    }

    public void clearEdit() {
        binding.etMoney.setText("");
    }

    public void cancel(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void confirm(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnItemClickListener {
        void onConfirm();

        void onCancel();
    }
}
