/*
 * Stand-in for Android-PickerView, which no registry serves: a date/time picker with one wheel for
 * each of year, month, day, hour, minute and second that its type shows. Confirm reports the picked
 * date, kept within the range given (a day past the month's end becomes its last day).
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /** Lowest and highest wheel values; years default to 1900-2100 where no range is given. */
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final Calendar date;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                // Only the year wheel is narrowed by the range here, unlike the library, which
                // also narrows the month and later wheels at the range's ends.
                int min = i == 0 && options.startDate != null ? options.startDate.get(Calendar.YEAR) : MIN[i];
                int max = i == 0 && options.endDate != null ? options.endDate.get(Calendar.YEAR) : MAX[i];
                wheels[i] = addWheel(min, max, wheelValue(i, date.get(FIELDS[i])));
            }
        }
    }

    /** Months show from 1, where Calendar counts them from 0. */
    private static int wheelValue(int field, int calendarValue) {
        return FIELDS[field] == Calendar.MONTH ? calendarValue + 1 : calendarValue;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar picked = (Calendar) date.clone();
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = wheels[i].getValue();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                day = value;
            } else {
                picked.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? value - 1 : value);
            }
        }
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && picked.before(options.startDate)) {
            picked = options.startDate;
        }
        if (options.endDate != null && picked.after(options.endDate)) {
            picked = options.endDate;
        }
        // A null listener throws here, unlike the library, which checks for it first.
        options.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
