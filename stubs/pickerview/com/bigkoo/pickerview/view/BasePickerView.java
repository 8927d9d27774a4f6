/*
 * Stand-in for Android-PickerView, which no registry serves: the part its pickers share. A bar with
 * cancel and confirm over a row of wheels (the platform's NumberPicker), shown in a Dialog: centred
 * when built with isDialog(true), else across the bottom of the screen.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    private final LinearLayout container;
    private final LinearLayout wheelRow;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(options.context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.titleBgColor);
        bar.addView(button("取消", options.cancelColor, v -> dialog.dismiss()));
        bar.addView(new View(options.context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button("确定", options.submitColor, v -> {
            dialog.dismiss();
            onSubmit(v);
        }));
        container.addView(bar);
        View divider = new View(options.context);
        divider.setBackgroundColor(options.dividerColor);
        container.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        wheelRow = new LinearLayout(options.context);
        wheelRow.setBackgroundColor(options.bgColor);
        container.addView(wheelRow);

        dialog.setContentView(container);
        if (!options.isDialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        int padding = dp(12);
        button.setPadding(padding + padding, padding, padding + padding, padding);
        button.setOnClickListener(listener);
        return button;
    }

    /** Adds a wheel of the values min to max, in the content's colour and size where the platform allows. */
    protected NumberPicker addWheel(int min, int max, int value) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the wheels keep the platform's text colour and size, unlike the library's
        // wheels, which always take them from the options.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(options.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                    options.context.getResources().getDisplayMetrics()));
        }
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private int dp(int value) {
        return Math.round(value * options.context.getResources().getDisplayMetrics().density);
    }

    /** Reports what the wheels show; runs after the dialog is dismissed. */
    protected abstract void onSubmit(View v);

    /** The picker's dialog. */
    public Dialog getDialog() {
        // This stub always has a dialog, unlike the library, where getDialog gives null unless the
        // picker was built with isDialog(true).
        return dialog;
    }

    /** The picker's whole content: the bar and the wheels. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
