/*
 * Holds the order form's fields for data binding: the pickup fields come from the shop, and the
 * delivery fields come from the user, a saved address or a map point. Each setter stores its value
 * and notifies its binding id. setLocation and setMoney also call requestMileagePrice, which asks
 * the presenter for the delivery fee only once both coordinates are known; the fragment then feeds
 * the answer back through setShopPrice. toPostBody copies the fields into the save request, and
 * clearOrder resets them after a successful save.
 */
package com.drabelia.runbusiness.view.photo;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.network.entity.SaveOrderPostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import java.util.List;

/**
 * 下单表单：取货信息来自店铺，收货信息和金额由商家填写。收货地址或商品金额一变，就重新获取配送费（里程价格）。
 * notifyPropertyChanged 的参数为 DeliverOrderBinding 监听的属性 id
 */
public class PhotoViewModel extends BaseObservable {

    /**
     * Shared with the fragment; here it is used only for fee requests.
     */
    private final OrderPhotoContract.PhotoOrderPresenter presenter;
    /**
     * 1 为拍照订单
     */
    private final int isPhoto;
    private String mobile;
    private String shopName;
    private String shopAddress;
    private String address;
    private String lat;
    private String lng;
    private String houseNum;
    private String userName;
    private String userMobile;
    private String transferNumber;
    private String money;
    private String shopPrice;
    private String tip;
    /**
     * 备注栏的内容
     */
    private String remark;

    public PhotoViewModel(OrderPhotoContract.PhotoOrderPresenter presenter) {
        this(presenter, 1);
    }

    protected PhotoViewModel(OrderPhotoContract.PhotoOrderPresenter presenter, int isPhoto) {
        this.presenter = presenter;
        this.isPhoto = isPhoto;
    }

    /**
     * 清除收货地址（地址栏的清除按钮）
     */
    public void onAddressClearClick(View view) {
        // lat and lng become null, so setLocation makes no fee request. The old fee is therefore
        // cleared separately so it does not stay on screen.
        setLocation(null, null, null);
        setShopPrice(null);
    }

    public void setShopInfo(ShopInfo shop) {
        mobile = shop.getMobile();
        shopName = shop.getName();
        shopAddress = shop.getAddress();
        // The shop fields have no setters of their own, so their binding ids are notified here
        // directly.
        notifyPropertyChanged(51);
        notifyPropertyChanged(55);
        notifyPropertyChanged(81);
    }

    /**
     * 选中的常用地址：收货人、电话、门牌号和位置
     */
    public void setAddressInfo(AddressInfo info) {
        setUserName(info.getName());
        setUserMobile(info.getMobile());
        setHouseNum(info.getHouse_num());
        // Each setter above notifies only its own id; this last call is the one that asks for a
        // fee.
        setLocation(info.getAddress(), info.getLat(), info.getLng());
    }

    public void setLocation(String address, String lat, String lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
        notifyPropertyChanged(5);
        notifyPropertyChanged(6);
        requestMileagePrice();
    }

    /**
     * 有收货位置时才能计算配送费
     */
    private void requestMileagePrice() {
        // For example, setting money to "20" with no location does nothing. Picking a point later
        // sends lat, lng, "20" and the isPhoto flag as a string. money may still be null when the
        // request goes out.
        if (lat != null && lng != null) {
            presenter.getMileagePrice(lat, lng, money, String.valueOf(isPhoto));
        }
    }

    public SaveOrderPostBody toPostBody(List<String> pictures) {
        SaveOrderPostBody body = new SaveOrderPostBody();
        body.setDestination_address(address);
        body.setDestination_lat(lat);
        body.setDestination_lng(lng);
        body.setDetails_address(houseNum);
        body.setUser_realname(userName);
        body.setUser_mobile(userMobile);
        body.setUser_mobile_ext(transferNumber);
        body.setMoney(money);
        body.setShop_price(shopPrice);
        body.setTip(tip);
        body.setRemark(remark);
        // isPhoto is fixed at construction: 1 from the public constructor and 0 from
        // ManualEditOrderViewModel.
        body.setIs_photo(isPhoto);
        // This is null for manual orders and the upload's file ids for photo orders.
        body.setOrder_picture(pictures);
        return body;
    }

    /**
     * 下单成功后清空所填内容，取货信息保留
     */
    public void clearOrder() {
        // The fields are assigned directly, bypassing the setters, so no fee request is made; only
        // the single notification below refreshes the view.
        address = lat = lng = houseNum = userName = userMobile = transferNumber = money = shopPrice = tip = remark = null;
        notifyPropertyChanged(0);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getShopName() {
        return shopName;
    }

    @Bindable
    public String getShopAddress() {
        return shopAddress;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public boolean isAddressClearHidden() {
        // A null or empty address hides the clear button.
        return address == null || address.isEmpty();
    }

    @Bindable
    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
        notifyPropertyChanged(26);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(95);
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
    public String getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(53);
        // A new amount re-prices the fee as long as a location is set.
        requestMileagePrice();
    }

    @Bindable
    public String getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
        // This is called with the presenter's fee reply, and with null when the address is
        // cleared.
        notifyPropertyChanged(85);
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
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(79);
    }
}
