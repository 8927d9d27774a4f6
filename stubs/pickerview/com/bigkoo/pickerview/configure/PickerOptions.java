/*
 * Stand-in for Android-PickerView, which no registry serves: what a builder collects for the picker
 * it builds. Colours are ARGB ints, text sizes sp.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    /** Which of year, month, day, hour, minute and second the time picker shows. */
    public boolean[] type = {true, true, true, true, true, true};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Shown centred as a dialog; otherwise across the bottom of the screen. */
    public boolean isDialog;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = 0xFFFFFFFF;
    public int submitColor = 0xFF1E6FD9;
    public int cancelColor = 0xFF1E6FD9;
    public int dividerColor = 0xFFDDDDDD;
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;
    public int textSizeSubmitCancel = 17;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
