/*
 * Holds the order fields shown on the info screen as bindable properties for data binding. Each
 * setter stores its value and then calls notifyPropertyChanged with that property's id, so bound
 * views pick up the change through the matching @Bindable getter. The fragment fills the view
 * model in showOrderDetails and later reads back the phone numbers, the photo flag and the picture
 * list. The presenter and context are kept from the constructor.
 */
package com.drabelia.runbusiness.view.orderdetails.info;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

// notifyPropertyChanged 的参数为 BR 中对应属性的 id
public class OrderInfoViewModel extends BaseObservable {
    /**
     * Fields that showOrderDetails does not set keep their Java defaults, null for strings and 0
     * for ints, until their setter is called.
     */
    private String acceptAt;//接单时间
    private String companyId;
    private String companyName;
    private String content;
    private String deliveryAt;//送达时间
    private String destinationAddress;
    private String destinationLat;
    private String destinationLng;
    private int driverId;//司机id
    private String driverMobile;
    private String driverRealname;
    private String grabAt;
    /**
     * The fragment sets this only after checking that the response id is not empty.
     */
    private String id;

    /**
     * The fragment reads this back to decide whether to build the picture strip; any value other
     * than 1 skips it.
     */
    private int isPhoto;//是否为拍照订单，1 为拍照订单
    private int isWarm;
    private String leaveShopAt;
    private String money;
    private String orderAddress;
    private String orderAt;//下单时间
    private String reachAt;
    private String orderLat;
    private String orderLng;
    /**
     * Holds the list reference as given. The fragment calls size() on it when isPhoto is 1 and
     * casts it to ArrayList on a picture tap, so it must be a non-null ArrayList then.
     */
    private List<String> orderPictureUrl;

    /**
     * Read and written through getPayType and setPayType rather than accessors named after the
     * field.
     */
    private int payTypeCode;
    private String payTypeName;
    private String reachShopAt;
    private String remark;
    private int shopId;
    private String shopMobile;
    private String shopName;
    private String shopPrice;
    private String sourceId;
    private String sourceName;
    private String status;
    private String statusName;
    private String tip;

    /**
     * The customer call row reads this at click time; a null or empty value shows a toast instead
     * of opening the dialer.
     */
    private String userMobile;
    private String userRealname;
    private String warmReason;

    /**
     * Stored by the constructor; the fragment passes in the presenter it has already attached to
     * itself.
     */
    private OrderInfoContract.OrderInfoPresenterApi presenter;
    private Context context;

    public OrderInfoViewModel(Context context, OrderInfoContract.OrderInfoPresenterApi presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getAcceptAt() {
        return acceptAt;
    }

    public void setAcceptAt(String acceptAt) {
        this.acceptAt = acceptAt;
        // Every setter follows this pattern: store the value, then notify with a fixed id, which
        // the binding uses to choose which expressions to refresh.
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getDeliveryAt() {
        return deliveryAt;
    }

    public void setDeliveryAt(String deliveryAt) {
        this.deliveryAt = deliveryAt;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getDestinationLat() {
        return destinationLat;
    }

    public void setDestinationLat(String destinationLat) {
        this.destinationLat = destinationLat;
        notifyPropertyChanged(23);
    }

    @Bindable
    public String getDestinationLng() {
        return destinationLng;
    }

    public void setDestinationLng(String destinationLng) {
        this.destinationLng = destinationLng;
        notifyPropertyChanged(24);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getDriverMobile() {
        return driverMobile;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
        // The driver call row reads this through getDriverMobile on each click, so a later set
        // changes the number dialed.
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getDriverRealname() {
        return driverRealname;
    }

    public void setDriverRealname(String driverRealname) {
        this.driverRealname = driverRealname;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getGrabAt() {
        return grabAt;
    }

    public void setGrabAt(String grabAt) {
        this.grabAt = grabAt;
        notifyPropertyChanged(33);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(35);
    }

    @Bindable
    public int getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(int isPhoto) {
        this.isPhoto = isPhoto;
        // Setting this does not rebuild the picture strip; the fragment checks getIsPhoto once,
        // right after this call in showOrderDetails.
        notifyPropertyChanged(38);
    }

    @Bindable
    public int getIsWarm() {
        return isWarm;
    }

    public void setIsWarm(int isWarm) {
        this.isWarm = isWarm;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getLeaveShopAt() {
        return leaveShopAt;
    }

    public void setLeaveShopAt(String leaveShopAt) {
        this.leaveShopAt = leaveShopAt;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        // Money, shop price and tip are kept as strings exactly as the response gives them;
        // nothing is parsed or formatted here.
        this.money = money;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getOrderAt() {
        return orderAt;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getOrderLat() {
        return orderLat;
    }

    public void setOrderLat(String orderLat) {
        // showOrderDetails fills the addresses but not the coordinates, so these keep their
        // earlier values after a load.
        this.orderLat = orderLat;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getOrderLng() {
        return orderLng;
    }

    public void setOrderLng(String orderLng) {
        this.orderLng = orderLng;
        notifyPropertyChanged(61);
    }

    @Bindable
    public List<String> getOrderPictureUrl() {
        return orderPictureUrl;
    }

    public void setOrderPictureUrl(List<String> orderPictureUrl) {
        this.orderPictureUrl = orderPictureUrl;
        // Replacing the list notifies the binding, but the fragment creates its picture adapter
        // only in showOrderDetails, not on this notification.
        notifyPropertyChanged(62);
    }

    @Bindable
    public int getPayType() {
        return payTypeCode;
    }

    /**
     * The parameter is named payType but is stored in payTypeCode, which getPayType returns.
     */
    public void setPayType(int payType) {
        this.payTypeCode = payType;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getReachAt() {
        return reachAt;
    }

    public void setReachAt(String reachAt) {
        this.reachAt = reachAt;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getReachShopAt() {
        return reachShopAt;
    }

    public void setReachShopAt(String reachShopAt) {
        this.reachShopAt = reachShopAt;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(79);
    }

    @Bindable
    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getShopMobile() {
        return shopMobile;
    }

    public void setShopMobile(String shopMobile) {
        this.shopMobile = shopMobile;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
        // Like the status code, the status name is not set by showOrderDetails.
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
        notifyPropertyChanged(91);
    }

    @Bindable
    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getUserRealname() {
        return userRealname;
    }

    public void setUserRealname(String userRealname) {
        this.userRealname = userRealname;
        notifyPropertyChanged(95);
    }

    @Bindable
    public String getWarmReason() {
        return warmReason;
    }

    public void setWarmReason(String warmReason) {
        this.warmReason = warmReason;
        // showOrderDetails does not call this, so after a load the bound reason is whatever was
        // set before, null by default.
        notifyPropertyChanged(99);
    }
}
