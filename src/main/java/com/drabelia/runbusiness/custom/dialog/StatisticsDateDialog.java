/*
 * Popup for choosing a custom date range. Tapping the start or end view asks the listener to pick
 * a date, and the caller pushes the choice back with setStartDate or setEndDate, which store it
 * and display it. confirm dismisses and hands both stored strings to the listener, and reset
 * clears them.
 */
package com.drabelia.runbusiness.custom.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.databinding.StatisticsDateDialogBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * 自定义统计时间弹窗：选开始、结束日期后确定
 */
public class StatisticsDateDialog extends BasePopupWindow {

    private StatisticsDateDialogBinding binding;
    private OnItemClickListener listener;
    /**
     * Empty until set, so confirm passes an empty string for any date not yet chosen.
     */
    private String startDate = "";
    private String endDate = "";

    public StatisticsDateDialog(Context context) {
        super(context);
        setContentView(R.layout.statistics_date_dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        binding = DataBindingUtil.bind(contentView);
        binding.setDialog(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        binding.tvStartDate.setText(startDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        binding.tvEndDate.setText(endDate);
    }

    /**
     * 清空已选的日期
     */
    public void reset() {
        setStartDate("");
        setEndDate("");
    }

    public void selectStartDate(View view) {
        listener.onSelectStartDate();
    }

    public void selectEndDate(View view) {
        listener.onSelectEndDate();
    }

    public void confirm(View view) {
        dismiss();
        // Sends the strings exactly as last set, including empty ones after reset.
        listener.onConfirm(startDate, endDate);
    }

    public interface OnItemClickListener {
        void onConfirm(String startDate, String endDate);

        void onSelectEndDate();

        void onSelectStartDate();
    }
}
