/*
 * Shows order statistics for a chosen date range. The activity builds a presenter, a data-bound
 * view model and a custom range dialog, then requests today's figures at start. Tabs 0 to 2 work
 * out a preset range from the current time. Tab 3 opens the range dialog, whose two date pickers
 * feed start and end back into it, and confirming the dialog triggers a request. Every request
 * goes through the presenter, which answers through onStatisticsResult: success copies the figures
 * and the fields' range into the view model, failure shows a toast. initData must run before
 * initView, which must run before initListener and loadData, because each uses what the earlier
 * one creates.
 */
package com.drabelia.runbusiness.view.statistics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.DateUtils;
import com.drabelia.runbusiness.OrderStatisticsBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.custom.dialog.StatisticsDateDialog;
import com.drabelia.runbusiness.network.entity.StatisticsListInfo;

import java.util.Calendar;
import java.util.Date;

public class OrderStatisticsActivity extends BaseMvpActivity<OrderStatisticsPresenter>
        implements OrderStatisticsContract.View {

    /**
     * Created in initData by setting the content view; initView and loadData dereference it, so it
     * must be set before either runs.
     */
    private OrderStatisticsBinding binding;
    private CustomLoadingDialog loadingDialog;
    /**
     * Holds the figures and dates the layout shows; it changes only on a successful result or when
     * initListener seeds today's range.
     */
    private OrderStatisticsViewModel viewModel;

    //选择日期相关
    private TimePickerView startDatePicker;
    /**
     * Both pickers are built in initDatePickers and shown only from the range dialog's select
     * callbacks; each writes its pick back into dateDialog.
     */
    private TimePickerView endDatePicker;
    /**
     * Range dialog for tab 3; it collects start and end from the pickers and hands both to
     * onConfirm.
     */
    private StatisticsDateDialog dateDialog;
    //选择的日期
    private String startDate;
    /**
     * Range of the latest request in yyyy-MM-dd form; it is set before each call to the presenter
     * and read by onStatisticsResult.
     */
    private String endDate;

    public OrderStatisticsActivity() {
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, OrderStatisticsActivity.class);
        // With CLEAR_TOP, an instance already in the task is brought forward and the activities
        // above it are cleared, instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * 初始化日期选择器
     */
    private void initDatePickers() {
        // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, so currentDate
        // is today at midnight; if parsing yields null, the calendar keeps the current time
        // instead.
        Date date = DateUtils.parseDate(DateUtils.format(System.currentTimeMillis(),
                "yyyy-MM-dd"), "yyyy-MM-dd");
        Calendar currentDate = Calendar.getInstance();
        if (date != null) {
            currentDate.setTime(date);
        }
        // Only the first three type flags are on, so the picker shows just year, month and day;
        // setRangDate with a null start and currentDate as its end leaves the earliest day open
        // but stops selection at today.
        startDatePicker = new TimePickerBuilder(this,
                (selectedDate, v) -> onStartDateSelected(selectedDate, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(20)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(0xff666666)
                .setBgColor(0xfffbfbfb)
                .setDividerColor(0xffeeeeee)
                .setTextColorCenter(0xff666666)
                .setSubCalSize(15)
                .setDate(currentDate)
                .setRangDate(null, currentDate)
                .isDialog(true)
                .build();

        // getDialog can be null, and then the defaults stay; when it is present, the content
        // container is stretched to full width with no side margins and pinned to the bottom, and
        // the window is given the slide animation at the bottom.
        Dialog dialog = startDatePicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            startDatePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom, 底部显示
            }
        }

        // Same configuration as the start picker, only the callback differs, so a change to one
        // usually belongs in both.
        endDatePicker = new TimePickerBuilder(this,
                (selectedDate, v) -> onEndDateSelected(selectedDate, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(Color.WHITE)
                .setContentTextSize(20)
                .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setCancelColor(0xff666666)
                .setBgColor(0xfffbfbfb)
                .setDividerColor(0xffeeeeee)
                .setTextColorCenter(0xff666666)
                .setSubCalSize(15)
                .setDate(currentDate)
                .setRangDate(null, currentDate)
                .isDialog(true)
                .build();

        dialog = endDatePicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endDatePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom, 底部显示
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Runs when the user confirms in the start picker; only the dialog's start value changes, and
     * the request waits for onConfirm.
     */
    private void onStartDateSelected(Date selectedDate, View v) {
        String start = DateUtils.formatDate(selectedDate, "yyyy-MM-dd");
        dateDialog.setStartDate(start);
    }

    /**
     * Same as the start case, but it fills the dialog's end value.
     */
    private void onEndDateSelected(Date selectedDate, View v) {
        String end = DateUtils.formatDate(selectedDate, "yyyy-MM-dd");
        dateDialog.setEndDate(end);
    }

    /**
     * Relies on initView having already created dateDialog and presenter; both are used here
     * without a null check on the listener set-up.
     */
    @Override
    protected void loadData() {
        binding.toolbarBack.setOnClickListener(view -> onBackClicked(view));
        // Selecting a tab both sets the range and triggers a request; tab 3 is the exception and
        // only opens the dialog, leaving startDate and endDate as they were until the user
        // confirms.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 3) {
                    if (dateDialog != null) {
                        dateDialog.showPopupWindow();
                    }
                } else {
                    switch (tab.getPosition()) {
                        case 0:
                            // Tab 0 is a single day: start and end are both today's formatted
                            // date.
                            startDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                        case 1:
                            // Start is produced by DateUtils.getDateBeforeDays from today's
                            // formatted date with 7, and end stays today, so the range reaches
                            // back from today.
                            startDate = DateUtils.getDateBeforeDays(DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd"),"yyyy-MM-dd",7);
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                        case 2:
                            // Start comes from DateUtils.getPeriodStartDate for the current time,
                            // and end is today.
                            startDate = DateUtils.getPeriodStartDate(new Date(System.currentTimeMillis()));
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                        // Not reached for positions 0 to 3; any other position falls back to the
                        // same single-day range as tab 0.
                        default:
                            startDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                    }
                    // The fields are set before the call, so onStatisticsResult, which reads them,
                    // sees the range of this request.
                    presenter.getStatisticsListInfo(startDate, endDate);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting repeats the selection logic, so tapping the current tab again refreshes
            // its figures or reopens the dialog; keep both methods in step.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 3) {
                    if (dateDialog != null) {
                        dateDialog.showPopupWindow();
                    }
                } else {
                    switch (tab.getPosition()) {
                        case 0:
                            startDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                        case 1:
                            startDate = DateUtils.getDateBeforeDays(DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd"),"yyyy-MM-dd",7);
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                        case 2:
                            startDate = DateUtils.getPeriodStartDate(new Date(System.currentTimeMillis()));
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                        default:
                            startDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            endDate = DateUtils.format(System.currentTimeMillis(),
                                    "yyyy-MM-dd");
                            break;
                    }
                    presenter.getStatisticsListInfo(startDate, endDate);
                }
            }
        });
        dateDialog.setOnItemClickListener(new StatisticsDateDialog.OnItemClickListener() {
            @Override
            public void onConfirm(String currentStartDate, String currentEndDate) {
                // The fields are updated before the request so the result handler labels the
                // figures with the confirmed range.
                OrderStatisticsActivity.this.startDate = currentStartDate;
                OrderStatisticsActivity.this.endDate = currentEndDate;
                dateDialog.reset();
                presenter.getStatisticsListInfo(currentStartDate, currentEndDate);
            }

            @Override
            public void onSelectEndDate() {
                // The pickers are null only if initDatePickers has not run, and then these taps do
                // nothing.
                if (endDatePicker != null) {
                    endDatePicker.show();
                }
            }

            @Override
            public void onSelectStartDate() {
                if (startDatePicker != null) {
                    startDatePicker.show();
                }
            }
        });
    }

    @Override
    public void onStatisticsResult(boolean success, StatisticsListInfo statisticsListInfo, String message) {
        // On failure the toast shows the presenter's message, which comes from the throwable and
        // may be null; the view model keeps its last successful figures and dates, although the
        // fields already hold the failed range.
        if (!success) {
            ToastUtils.showShort(this, message);
            return;
        }
        // The dates come from the fields; the presenter drops an earlier request once a newer one
        // starts, so they are the range of the request that produced this result.
        viewModel.applyStatisticsListInfo(statisticsListInfo);
        viewModel.setStartDate(startDate);
        viewModel.setEndDate(endDate);
    }

    @Override
    protected void initListener() {
        // Seeds a one-day range of today into both the fields and the view model, then requests
        // it; this is the first load, before any tab is chosen.
        String startDate = DateUtils.format(System.currentTimeMillis(),
                "yyyy-MM-dd");
        String endDate = startDate;
        this.startDate = startDate;
        this.endDate = endDate;
        viewModel.setStartDate(startDate);
        viewModel.setEndDate(endDate);
        presenter.getStatisticsListInfo(viewModel.getStartDate(),viewModel.getEndDate());
    }

    @Override
    protected void initData() {
        // Sets the layout and keeps the binding, which initView needs to attach the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_statistics);
    }

    @Override
    public void hideLoading() {
        // Called by the presenter on both success and error.
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void initView() {

        // The presenter is created and attached here, so a request issued before this point would
        // fail; the view model then receives this same presenter.
        presenter = new OrderStatisticsPresenter(this);
        presenter.attachView(this);
        loadingDialog = new CustomLoadingDialog(this, false);
        dateDialog = new StatisticsDateDialog(this);
        viewModel = new OrderStatisticsViewModel(this,presenter);
        binding.setStatistics(viewModel);
        // Runs last because the pickers' callbacks write into dateDialog, which is created above.
        initDatePickers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing on destroy keeps the loading dialog from outliving the activity; the field is
        // then cleared.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
