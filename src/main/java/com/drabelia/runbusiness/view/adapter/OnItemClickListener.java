/*
 * Callback for a row click, given the row position and clicked view.
 */
package com.drabelia.runbusiness.view.adapter;

import android.view.View;

public interface OnItemClickListener {
     void onItemClick(int position, View v);
}
