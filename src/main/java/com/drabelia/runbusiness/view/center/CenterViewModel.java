/*
 * Holds the center screen's shop details and three sales figures for Android data binding. Each
 * value has a @Bindable getter that layouts read, and a setter that stores the value and then
 * calls notifyPropertyChanged. The view therefore refreshes only after a setter runs; assigning a
 * field directly would not update the screen.
 */
package com.drabelia.runbusiness.view.center;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class CenterViewModel extends BaseObservable {

    private Context context;
    private CenterContract.CenterPresenter presenter;

    public CenterViewModel(Context context, CenterContract.CenterPresenter presenter){
        this.context = context;
        this.presenter = presenter;
    }

    //每日营业额
    private  String todayNum;

    //昨日营业额
    private String yesterdayNum;

    //月营业额
    private String monthNum;

    /**
     * Every setter here passes its own hard-coded integer id to notifyPropertyChanged instead of a
     * generated constant, so that id alone decides which bound expressions are re-read. No two
     * setters share an id.
     */
    public void setTodayNum(String today_num){
        todayNum  = today_num;
        notifyPropertyChanged(92);
    }

    public void setYesterdayNum(String yesterday_num){
        yesterdayNum = yesterday_num;
        notifyPropertyChanged(100);
    }

    private String serviceMobile  = "";

    /**
     * Enabled is kept as a String, not a boolean, and status has a separate statusName. The two
     * are set by independent setters, so nothing in this class keeps them in step.
     */
    private  String enabled;
    private int shopId;
    private String logoUrl;
    private String mobile;
    /**
     * Starts at 10 rather than the int default of 0, so a binding that reads getPrinterState
     * before any setter call sees 10.
     */
    private int printerState = 10;
    private int status;
    private String statusName;
    /**
     * The getters only return the stored field and apply no formatting, so a null String reaches
     * the layout unchanged.
     */
    @Bindable
    public String getEnabled() {
        return enabled;
    }

    @Bindable
    public int getShopId() {
        return shopId;
    }

    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getMonthNum() {
        return monthNum;
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    @Bindable
    public int getPrinterState() {
        return printerState;
    }

    @Bindable
    public String getServiceMobile() {
        return serviceMobile;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getStatusName() {
        return statusName;
    }

    @Bindable
    public String getTodayNum() {
        return todayNum;
    }

    @Bindable
    public String getYesterdayNum() {
        return yesterdayNum;
    }

    private String  shopName;

    public void setEnabled(String enable) {
        this.enabled = enable;
        notifyPropertyChanged(30);
    }

    public void setShopId(int id){
        this.shopId = id;
        notifyPropertyChanged(35);
    }

    public void setLogoUrl(String logo_url){
        this.logoUrl = logo_url;
        notifyPropertyChanged(50);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(51);
    }

    public void setMonthNum(String month_num){
        this.monthNum = month_num;
        notifyPropertyChanged(54);
    }

    public void setShopName(String name){
        this.shopName = name;
        notifyPropertyChanged(55);
    }

    public void setPrinterState(int printerState) {
        this.printerState = printerState;
        notifyPropertyChanged(69);
    }

    public void setServiceMobile(String service_mobile) {
        this.serviceMobile = service_mobile;
        notifyPropertyChanged(80);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(89);
    }

    public void setStatusName(String status_name) {
        this.statusName = status_name;
        notifyPropertyChanged(90);
    }
}
