/*
 * Holds the statistics screen's values as strings for data binding. The layout reads each
 * @Bindable getter, and each setter stores its value and calls notifyPropertyChanged so bound
 * views refresh. applyStatisticsListInfo copies the eight order and price figures from a result.
 * The activity sets the start and end dates separately, right after the figures on success.
 */
package com.drabelia.runbusiness.view.statistics;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.runbusiness.network.entity.StatisticsListInfo;

public class OrderStatisticsViewModel extends BaseObservable {

    private Context context;
    private OrderStatisticsContract.Presenter presenter;

    public OrderStatisticsViewModel(Context context, OrderStatisticsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    //接单数量
    private String acceptOrderCount;
    //全部订单数量
    private String allOrderCount;
    //取消订单数量
    private String cancelOrderCount;
    //离店订单数量
    private String leaveOrderCount;
    //送达订单数量
    private String reachOrderCount;
    //订单总金额
    private String orderPriceSum;
    //全部总金额
    private String allPriceSum;
    //到店订单数量
    private String reachShopOrderCount;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;

    @Bindable
    public String getAcceptOrderCount() {
        return acceptOrderCount;
    }

    /**
     * Every setter follows this pattern: store the value, then notify with the property's id;
     * changing a field without its setter leaves the view showing the old value.
     */
    public void setAcceptOrderCount(String acceptOrderCount) {
        this.acceptOrderCount = acceptOrderCount;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getAllOrderCount() {
        return allOrderCount;
    }

    public void setAllOrderCount(String allOrderCount) {
        this.allOrderCount = allOrderCount;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getCancelOrderCount() {
        return cancelOrderCount;
    }

    public void setCancelOrderCount(String cancelOrderCount) {
        this.cancelOrderCount = cancelOrderCount;
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getLeaveOrderCount() {
        return leaveOrderCount;
    }

    public void setLeaveOrderCount(String leaveOrderCount) {
        this.leaveOrderCount = leaveOrderCount;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getReachOrderCount() {
        return reachOrderCount;
    }

    public void setReachOrderCount(String reachOrderCount) {
        this.reachOrderCount = reachOrderCount;
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getOrderPriceSum() {
        return orderPriceSum;
    }

    public void setOrderPriceSum(String orderPriceSum) {
        this.orderPriceSum = orderPriceSum;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getAllPriceSum() {
        return allPriceSum;
    }

    public void setAllPriceSum(String allPriceSum) {
        this.allPriceSum = allPriceSum;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getReachShopOrderCount() {
        return reachShopOrderCount;
    }

    public void setReachShopOrderCount(String reachShopOrderCount) {
        this.reachShopOrderCount = reachShopOrderCount;
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    /**
     * Set by the activity when it seeds today's range and after each successful result, never by
     * applyStatisticsListInfo.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(31);
    }

    /**
     * Each call fires eight separate notifications, one per setter. The activity calls it only
     * from the success path, whose value comes from an RxJava 2 onNext and so is never null.
     * Values are stored as the server's strings without parsing or formatting.
     */
    public void applyStatisticsListInfo(StatisticsListInfo statisticsListInfo) {
        setAcceptOrderCount(statisticsListInfo.getAccept_order_count()); //接单数量
        setAllOrderCount(statisticsListInfo.getAll_order_count());       //全部订单数量
        setCancelOrderCount(statisticsListInfo.getCancel_order_count());//取消订单数量
        setLeaveOrderCount(statisticsListInfo.getLeave_order_count());  //离店订单数量
        setReachOrderCount(statisticsListInfo.getReach_order_count());      //送达订单数量
        setOrderPriceSum(statisticsListInfo.getOrder_price_sum());           //订单总金额
        setAllPriceSum(statisticsListInfo.getAll_price_sum());            //全部总金额
        setReachShopOrderCount(statisticsListInfo.getReach_shop_order_count());//到店订单数量
    }
}
