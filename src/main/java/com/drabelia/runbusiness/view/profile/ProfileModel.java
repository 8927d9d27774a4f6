/*
 * Supplies the profile screen's data. City options come from a province.json file read and parsed
 * on the device, while shop info, file upload and profile save go through Network's API. Each
 * result is an Observable for ProfilePresenter to subscribe to. buildCityOptions turns the nested
 * province, city and district tree into three parallel lists and finds the start index of the
 * given ids.
 */
package com.drabelia.runbusiness.view.profile;

import android.content.Context;

import io.reactivex.Observable;

import com.google.gson.Gson;
import com.drabelia.framework.net.MultipartUtils;
import com.drabelia.runbusiness.network.Network;
import com.drabelia.runbusiness.network.entity.BaseEntity;
import com.drabelia.runbusiness.network.entity.FileUploadResult;
import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.ProvinceJsonBean;
import com.drabelia.runbusiness.network.entity.ProvinceOptionsEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.utils.JsonDataUtil;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public class ProfileModel implements ProfileContract.Model {

    /**
     * Used both to read province.json and for every network call.
     */
    private Context context;

    public ProfileModel(Context context) {
        this.context = context;
    }

    /**
     * Index i is a province, mCityList.get(i) holds its cities and mDistrictList.get(i).get(c)
     * holds that city's districts, the shape OptionsPickerView expects.
     */
    private ProvinceOptionsEntity buildCityOptions(String province_id, String city_id, String district_id) {
        JsonDataUtil jsonDataUtil = new JsonDataUtil();
        String province = jsonDataUtil.getJson(this.context, "province.json");//读取省市区json数据
        ArrayList<ProvinceJsonBean> provinceList = parseProvinces(province);//用Gson 转成实体

        //二级、三级选项数据
        ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> mCityList = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> mDistrictList = new ArrayList<>();

        // Each stays 0 when no id matches, so the picker then starts at the first entry.
        int provincePosition = 0;
        int cityPosition = 0;
        int countyPosition = 0;
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            //遍历省下面的所有城市
            ArrayList<ProvinceJsonBean.ChildrenBeanX> city_AreaList = new ArrayList<>();//该省的城市列表（第二级）
            //遍历市下面的所有区
            ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>> provinceAreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            if (provinceList.get(i).getValue().equals(province_id)) {
                provincePosition = i;
            }

            for (int c = 0; c < provinceList.get(i).getChildren().size(); c++) {
                //进入城市列表
                ProvinceJsonBean.ChildrenBeanX city = provinceList.get(i).getChildren().get(c);
                city_AreaList.add(city);//添加城市
                ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean> city_AreaList_temp = new ArrayList<>();
                // This match is checked in every province, not only the matched one, and a later
                // match overwrites an earlier one; the same holds for countyPosition.
                if (city.getValue().equals(city_id)) {
                    cityPosition = c;
                }
                //添加城市的区域
                if (provinceList.get(i).getChildren().get(c).getChildren() == null
                        || provinceList.get(i).getChildren().get(c).getChildren().size() == 0) {
                    //添加空字符
                    ProvinceJsonBean.ChildrenBeanX.ChildrenBean area = new ProvinceJsonBean.ChildrenBeanX.ChildrenBean();
                    area.setLabel("");
                    area.setValue("");
                    city_AreaList_temp.add(area);
                } else {

                    city_AreaList_temp.addAll(provinceList.get(i).getChildren().get(c).getChildren());
                }
                provinceAreaList.add(city_AreaList_temp);//添加该省所有地区数据

                for (int a = 0; a < city_AreaList_temp.size(); a++) {
                    if (city_AreaList_temp.get(a).getValue().equals(district_id)) {
                        countyPosition = a;
                    }
                }
            }

            /**
             * 添加城市数据
             */
            mCityList.add(city_AreaList);

            /**
             * 添加地区数据
             */
            mDistrictList.add(provinceAreaList);
        }

        ProvinceOptionsEntity optionsEntity = new ProvinceOptionsEntity(provinceList, mCityList, mDistrictList);
        optionsEntity.setOptions1Selected(provincePosition);
        optionsEntity.setOptions2Selected(cityPosition);
        optionsEntity.setOptions3Selected(countyPosition);

        return optionsEntity;
    }

    @Override
    public Observable<ProvinceOptionsEntity> getCityOptions(String province_id, String city_id, String district_id) {
        // The argument is computed before just is called, so reading and parsing the JSON run on
        // the caller's thread, whatever schedulers are applied later.
        return Observable.just(buildCityOptions(province_id, city_id, district_id));
    }

    /**
     * On any exception the stack trace is printed and the provinces parsed so far are returned, so
     * bad JSON gives an empty or partial list instead of an error.
     */
    public ArrayList<ProvinceJsonBean> parseProvinces(String result) {//Gson 解析
        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                // A non-object array element makes optJSONObject return null; the exception that
                // follows is caught and parsing stops there.
                ProvinceJsonBean entity = gson.fromJson(array.optJSONObject(i).toString(), ProvinceJsonBean.class);

                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public Observable<ShopInfo> getUserShopInfo() {
        // Network.check() is composed onto the API observable before checkNetwork wraps it.
        return Network.checkNetwork(context, Network.getApis(context).getUserShopInfo()
                .compose(Network.check()));
    }

    @Override
    public Observable<FileUploadResult> uploadFile(String filePath) {
        File photoFile = new File(filePath);
        // The file is sent as a multipart part named "file"; Network.check() is composed onto the
        // observable that checkNetwork returns.
        return Network.checkNetwork(context, Network.getApis(context)
                .fileUpload(MultipartUtils.createFilePart(photoFile, "file", "multipart/form-data")))
                .compose(Network.check());
    }

    @Override
    public Observable<BaseEntity> profile(ProfilePostBody postBody) {
        // Save replies go through checkNullData instead of check.
        return Network.checkNetwork(context, Network.getApis(context).profile(postBody)
                .compose(Network.checkNullData()));
    }
}
