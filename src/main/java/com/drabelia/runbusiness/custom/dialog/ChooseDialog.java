/*
 * Dialog with a title and two actions. cancel only dismisses, while confirm dismisses and then
 * notifies the listener if one is set. The binding receives this dialog through setDialog, and
 * both actions take a View, as click handlers do.
 */
package com.drabelia.runbusiness.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.drabelia.runbusiness.ChooseDialogBinding;

/**
 * 确认对话框：标题加取消、确定两个按钮
 */
public class ChooseDialog extends Dialog {

    private ChooseDialogBinding binding;
    private OnItemClickListener listener;

    public ChooseDialog(Context context) {
        super(context);
        binding = ChooseDialogBinding.inflate(LayoutInflater.from(context));
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    public void setTitle(String title) {
        binding.tvDialogChooseTitle.setText(title);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void cancel(View view) {
        dismiss();
    }

    public void confirm(View view) {
        // Dismisses before the callback, so the listener runs with the dialog already closed.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnItemClickListener {
        void onConfirm();
    }
}
