/*
 * Holds the address form's fields as observable data-binding state and turns them into a
 * SaveAddressPostBody for the save request. Each setter stores its value and then calls
 * notifyPropertyChanged so that bound views refresh. The edit flag is set separately and is not
 * observable; it decides whether the record id goes into the body.
 */
package com.drabelia.runbusiness.view.addressedit;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.runbusiness.network.entity.SaveAddressPostBody;

public class AddressFormViewModel extends BaseObservable {

    private Context context;

    /**
     * When true, buildSaveBody copies the id so the request names an existing record. When false,
     * the id stays out of the body even if one was assigned.
     */
    private boolean edit;

    private String id;

    private String name;

    private String mobile;

    private String address;

    private String houseNum;

    /**
     * Latitude and longitude are kept as strings because they are copied unchanged into the
     * request body.
     */
    private String lat;

    private String lng;


    private UsedAddressEditContract.Presenter presenter;


    public AddressFormViewModel(Context context, UsedAddressEditContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getHouseNum() {
        return houseNum;
    }

    @Bindable
    public String getId() {
        return id;
    }

    @Bindable
    public String getLat() {
        return lat;
    }

    @Bindable
    public String getLng() {
        return lng;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Copies the field values as they are at the moment of the call, so later edits to the form do
     * not reach a body that is already built. Fields that were never set stay null in the body.
     */
    public SaveAddressPostBody buildSaveBody() {
        SaveAddressPostBody body = new SaveAddressPostBody();

        if (edit) {
            body.setId(id);
        }

        body.setName(name);
        body.setMobile(mobile);
        body.setAddress(address);
        body.setHouse_num(houseNum);
        body.setLat(lat);
        body.setLng(lng);

        return body;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setAddress(String address) {
        this.address = address;
        // notifyPropertyChanged takes a binding property id, and this call refreshes only views
        // bound to that id.
        notifyPropertyChanged(5);
    }

    /**
     * No notify call follows, so bound views are not told when the mode changes. Inside this class
     * the flag is read only by buildSaveBody and isEdit.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
        notifyPropertyChanged(34);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(35);
    }

    public void setLat(String lat) {
        this.lat = lat;
        notifyPropertyChanged(42);
    }

    public void setLng(String lng) {
        this.lng = lng;
        notifyPropertyChanged(46);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(51);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(55);
    }
}
