/*
 * Stand-in for Android-PickerView, which no registry serves: the callback of the options picker,
 * given the picked index of each level (0 for a level it doesn't have) and the confirm button.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
