/*
 * Holds a shop profile's editable fields as a data binding observable. fillFromShopInfo loads them
 * from a ShopInfo through the setters, bound views read the @Bindable getters, and buildPostBody
 * collects a subset into a ProfilePostBody. Each notifying setter stores its value and raises the
 * property ids of that field and of the flags derived from it, so views re-read them. The setters
 * for address, name, lat, lng, region id and logo id each also raise id 12. The setters for
 * province, city and area ids and for logo path raise nothing, and their getters are not
 * @Bindable.
 */
package com.drabelia.runbusiness.view.profile;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.ShopInfo;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

// Arguments of notifyPropertyChanged are generated data binding property ids.
public class ProfileViewModel extends BaseObservable {
    private Context context;
    private ProfileContract.Presenter presenter;

    private String username;
    private String uuid;

    private int shopId;
    private String logoId;
    private String logoPath;
    private String logoUrl;
    private String name;
    private String regionName;
    private String regionId;
    private String address;
    private String addressDetail;
    /**
     * fillFromShopInfo fills these three from region_full_ids, entries 0, 1 and 2. They are kept
     * for reading only and have no binding.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String lng;
    private String lat;
    private String location;
    private String status;
    private String statusName;
    private String enable;
    private List<String> regionFullIds;
    private List<String> regionFullNames;

    public ProfileViewModel(Context context, ProfileContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Bindable
    public String getUuid() {
        return uuid;
    }

    @Bindable
    public boolean isAddressEmpty() {
        return StringUtils.isEmpty(address);
    }

    /**
     * True only when address, name, region id, lng and lat are all non-empty. StringUtils.isEmpty
     * counts null and "" as empty but not spaces, which is why setName and setAddress trim. For
     * example, setName("  ") stores "", so isNameEmpty is true and isComplete is false.
     */
    @Bindable
    public boolean isComplete() {
        return !isAddressEmpty() && !isNameEmpty() && !isRegionEmpty() && !isLngEmpty() && !isLatEmpty();
    }

    @Bindable
    public boolean isLatEmpty() {
        return StringUtils.isEmpty(lat);
    }

    @Bindable
    public boolean isLngEmpty() {
        return StringUtils.isEmpty(lng);
    }

    @Bindable
    public boolean isNameEmpty() {
        return StringUtils.isEmpty(name);
    }

    /**
     * Tests regionId, not regionName, so a region that has only a name set still counts as empty.
     */
    @Bindable
    public boolean isRegionEmpty() {
        return StringUtils.isEmpty(regionId);
    }

    /**
     * The argument must be non-null because it is trimmed. An all-space address becomes "" and so
     * counts as empty.
     */
    public void setAddress(String address) {
        this.address = address.trim();
        notifyPropertyChanged(5);
        notifyPropertyChanged(6);
        notifyPropertyChanged(12);
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
        notifyPropertyChanged(7);
    }

    public void setAreaId(String area_id) {
        this.areaId = area_id;
    }

    public void setCityId(String city_id) {
        this.cityId = city_id;
    }

    public void setEnable(String enable) {
        this.enable = enable;
        notifyPropertyChanged(30);
    }

    public void setShopId(int id) {
        this.shopId = id;
        notifyPropertyChanged(35);
    }

    public void setLat(String lat) {
        this.lat = lat;
        notifyPropertyChanged(42);
        notifyPropertyChanged(43);
        notifyPropertyChanged(12);
    }

    public void setLng(String lng) {
        this.lng = lng;
        notifyPropertyChanged(46);
        notifyPropertyChanged(47);
        notifyPropertyChanged(12);
    }

    public void setLocation(String location){
        this.location = location;
        notifyPropertyChanged(48);
    }

    public void setLogoId(String logo_id) {
        this.logoId = logo_id;
        notifyPropertyChanged(49);
        notifyPropertyChanged(12);
    }

    public void setLogoPath(String logo_path) {
        this.logoPath = logo_path;
    }

    public void setLogoUrl(String logo_url) {
        this.logoUrl = logo_url;
        notifyPropertyChanged(50);
    }

    /**
     * Trimmed like setAddress, so the argument must be non-null and a blank name counts as empty.
     */
    public void setName(String name) {
        this.name = name.trim();
        notifyPropertyChanged(55);
        notifyPropertyChanged(56);
        notifyPropertyChanged(12);
    }

    public void setProvinceId(String province_id) {
        this.provinceId = province_id;
    }

    public void setRegionFullIds(List<String> region_full_ids) {
        this.regionFullIds = region_full_ids;
        notifyPropertyChanged(75);
    }

    public void setRegionFullNames(List<String> region_full_names) {
        this.regionFullNames = region_full_names;
        notifyPropertyChanged(76);
    }

    public void setRegionId(String region_id) {
        this.regionId = region_id;
        notifyPropertyChanged(77);
        notifyPropertyChanged(74);
        notifyPropertyChanged(12);
    }

    public void setRegionName(String region_name) {
        this.regionName = region_name;
        notifyPropertyChanged(78);
    }

    /**
     * Each step goes through a setter, so each one raises its own bindings. The name and address
     * in the ShopInfo must be non-null because those setters trim them.
     */
    public void fillFromShopInfo(ShopInfo result) {
        setName(result.getName());
        setLogoUrl(result.getLogo_url());
        setLogoId(result.getLogo_id());
        setAddress(result.getAddress());
        setLng(result.getLng());
        setLat(result.getLat());
        setRegionId(result.getRegion_id());
        // Joins lat and lng with a comma; for example, "31.2" and "121.4" give "31.2,121.4".
        setLocation(result.getLat() +","+ result.getLng());

        // Joins the region names with single spaces and no trailing space, so [A, B, C] becomes "A
        // B C". With a null or empty list, regionName keeps its previous value.
        List<String> enames = result.getRegion_full_names();
        if (enames != null && enames.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < enames.size(); i++) {
                sb.append(enames.get(i));
                sb.append(i == enames.size() - 1 ? "" : " ");
            }
            setRegionName(sb.toString());
        }

        // Takes the province, city and area ids from positions 0, 1 and 2, so a non-empty list
        // must hold at least three entries. A null or empty list leaves the three ids unchanged.
        List<String> eids = result.getRegion_full_ids();
        if (eids != null && eids.size() > 0) {
            setProvinceId(eids.get(0));
            setCityId(eids.get(1));
            setAreaId(eids.get(2));
        }
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(89);
    }

    public void setStatusName(String status_name) {
        this.statusName = status_name;
        notifyPropertyChanged(90);
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(96);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
        notifyPropertyChanged(97);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCityId() {
        return cityId;
    }

    @Bindable
    public String getEnable() {
        return enable;
    }

    @Bindable
    public int getShopId() {
        return shopId;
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
    public String getLocation(){
        return location;
    }

    @Bindable
    public String getLogoId() {
        return logoId;
    }

    public String getLogoPath() {
        return logoPath;
    }

    @Bindable
    public String getLogoUrl() {
        return logoUrl;
    }

    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Copies only logo id, address, lat, lng, region id and name. Location, region names, the
     * province, city and area ids and status are not sent.
     */
    public ProfilePostBody buildPostBody() {
        ProfilePostBody body = new ProfilePostBody();
        body.setLogo_id(logoId);
        body.setAddress(address);
        body.setLat(lat);
        body.setLng(lng);
        body.setRegion_id(regionId);
        body.setName(name);
        return body;
    }

    public String getProvinceId() {
        return provinceId;
    }

    @Bindable
    public List<String> getRegionFullIds() {
        return regionFullIds;
    }

    @Bindable
    public List<String> getRegionFullNames() {
        return regionFullNames;
    }

    @Bindable
    public String getRegionId() {
        return regionId;
    }

    @Bindable
    public String getRegionName() {
        return regionName;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    @Bindable
    public String getStatusName() {
        return statusName;
    }

    @Bindable
    public String getUsername() {
        return username;
    }
}
