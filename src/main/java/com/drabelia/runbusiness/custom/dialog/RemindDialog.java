/*
 * Popup with a title, content and confirm label that the caller sets, plus cancel and confirm
 * actions. The binding is created in onViewCreated, so the setters work only after that point.
 * Both actions dismiss first, then notify the listener if one is set.
 */
package com.drabelia.runbusiness.custom.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.runbusiness.DialogRemindBinding;
import com.drabelia.runbusiness.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提醒弹窗：标题、内容，取消与确定两个按钮
 */
public class RemindDialog extends BasePopupWindow {

    private DialogRemindBinding binding;
    private OnItemClickListener listener;

    public RemindDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_remind);
    }

    @Override
    public void onViewCreated(View contentView) {
        // Kept in a field because every text setter writes through it.
        binding = DataBindingUtil.bind(contentView);
        binding.setDialog(this);
    }

    public void setTitle(String title) {
        binding.tvDialogChooseTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvDialogChooseContent.setText(content);
    }

    /**
     * Changes only the confirm view's text; the cancel text stays as laid out.
     */
    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void cancel(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void confirm(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface OnItemClickListener {
        void onCancel();

        void onConfirm();
    }
}
