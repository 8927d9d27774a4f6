/*
 * Stand-in for Android-PickerView, which no registry serves: the callback of the date/time picker,
 * given the picked date and the confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
