/*
 * Holds the order list's search keyword for data binding. onClearClick empties it, and
 * isKeywordEmpty is derived from it on each read.
 */
package com.drabelia.runbusiness.view.orderlist;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.apache.commons.lang3.StringUtils;

public class OrderListViewModel extends BaseObservable {

    private Context context;
    private OrderListContract.OrderListPresenterContract presenter;
    private String keyword;

    public OrderListViewModel(Context context, OrderListContract.OrderListPresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;

    }


    /**
     * Setting "" makes isKeywordEmpty true, so bound views update through setKeyword's
     * notifications.
     */
    public void onClearClick(View v) {
        setKeyword("");
    }


    @Bindable
    public String getKeyword() {
        return keyword;
    }

    @Bindable
    public boolean isKeywordEmpty() {
        return StringUtils.isEmpty(keyword);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Two property ids are notified because isKeywordEmpty depends on keyword, so views bound
        // to either one are told to refresh.
        notifyPropertyChanged(40);
        notifyPropertyChanged(41);

    }

}
