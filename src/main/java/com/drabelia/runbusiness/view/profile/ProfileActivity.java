/*
 * Edits a shop's profile, with one ProfileViewModel (profileData) bound to the layout as the state
 * that network results and user choices write into and that saving reads. Loading runs as a chain:
 * shop info fills profileData, its province, city and area ids go to loadCityOptions, and the
 * result builds the region picker. The avatar goes from a permission request to the gallery, then
 * onActivityResult, then an upload whose id becomes the logo id. A location comes back over RxBus
 * from LocationActivity, matched by TAG. Saving goes from the confirm dialog to submitProfile and
 * presenter.profile, and onSaveResult posts ProfileSuccess and closes the screen.
 */
package com.drabelia.runbusiness.view.profile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppUtils;
import com.drabelia.runbusiness.ActivityProfileBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.custom.dialog.ChooseDialog;
import com.drabelia.runbusiness.network.entity.FileUploadResult;
import com.drabelia.runbusiness.network.entity.LocationSelected;
import com.drabelia.runbusiness.network.entity.ProfilePostBody;
import com.drabelia.runbusiness.network.entity.ProfileSuccess;
import com.drabelia.runbusiness.network.entity.ProvinceJsonBean;
import com.drabelia.runbusiness.network.entity.ProvinceOptionsEntity;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.utils.GlideEngine;
import com.drabelia.runbusiness.view.location.LocationActivity;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * 店铺信息资料
 */
public class ProfileActivity extends BaseMvpActivity<ProfilePresenter> implements ProfileContract.View {
    /**
     * Sent to LocationActivity and compared in onLocationSelected, so only location events
     * carrying this tag change this screen's data.
     */
    private static final String TAG = "ProfileActivity";
    private ActivityProfileBinding binding;

    private PictureParameterStyle pictureStyle;
    private PictureCropParameterStyle cropStyle;
    private PictureWindowAnimationStyle animationStyle;
    private RxPermissions rxPermissions;

    /**
     * Holds the shop's fields, region, coordinates, logo path and logo id; created in initView
     * with the presenter and read by submitProfile to build the request body.
     */
    private ProfileViewModel profileData;
    private CustomLoadingDialog loadingDialog;

    private ChooseDialog chooseDialog;
    /**
     * Stays null until city options arrive, so selectCity does nothing before then; each
     * showCityPicker call replaces it.
     */
    private OptionsPickerView pickerView;

    /**
     * 清除缓存
     */
    private void clearCacheFiles() {
        // With write permission the selector's cache is deleted at once; otherwise permission is
        // requested with code 1, and onRequestPermissionsResult does the image cache deletion once
        // it is granted.
        if(PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteAllCacheDirFile(this);
        }else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // With CLEAR_TOP, if an instance is already in the task, the activities above it are
        // closed instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Builds the album, crop and animation styles that openGalleryIfGranted hands to
     * PictureSelector; onCreate runs it, so the styles exist before any avatar pick.
     */
    private void initPictureStyles(){
        // 相册主题
        pictureStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        pictureStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)字体颜色
        pictureStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择效果
        pictureStyle.isOpenCheckNumStyle = true;
        pictureStyle.pictureStatusBarColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        //相册标题背景颜色 主题色
        pictureStyle.pictureTitleBarBackgroundColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        //相册父容器背景颜色
        pictureStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.common_black);
        // 相册标题箭头图标
        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中颜色(标题下面的)
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体默认不可点击色
        pictureStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册右侧按钮字体可点击色
        pictureStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧按钮不可点击背景
        pictureStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮可点击背景
        pictureStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表勾选样式
        pictureStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 微信样式 标题背景样式
        pictureStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信样式 勾选样式
        pictureStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 微信样式 标题栏返回箭头样式
        pictureStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 相册已选数量圆点背景样式
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册底下预览文字可点击色
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册底下预览文字不可点击色
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册底下完成文字可点击色
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册底下完成文字不可点击色
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览删除按钮样式
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        pictureStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        pictureStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.common_white);
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;

        // 底部导航栏背景色
        pictureStyle.pictureNavBarColor = ContextCompat.getColor(this, R.color.picture_color_grey);

        // 裁剪主题
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.app_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.common_white),
                pictureStyle.isChangeStatusBarFontColor);

        animationStyle = new PictureWindowAnimationStyle();
        animationStyle.ofAllAnimation(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out);
    }

    /**
     * 显示城市选择器
     */
    private void showCityPicker(ProvinceOptionsEntity optionsEntity){
        // The callback captures this optionsEntity, so the indices the picker returns are looked
        // up in the same lists it was filled with.
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onCitySelected(optionsEntity, options1, options2, options3, v))
                .build();
        pickerView.setPicker(optionsEntity.getOptions1Items(), optionsEntity.getOptions2Items(), optionsEntity.getOptions3Items());
        // The start positions were computed by ProfileModel from the shop's current ids and are 0
        // where no id matched.
        pickerView.setSelectOptions(optionsEntity.getOptions1Selected(), optionsEntity.getOptions2Selected(), optionsEntity.getOptions3Selected());
    }
    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(this::onBackClick);
        // Location events from LocationActivity arrive here; bindLifecycle ties the subscription
        // to this activity's lifecycle.
        RxBus.getInstance().toObservable(LocationSelected.class).as(bindLifecycle()).subscribe(this::onLocationSelected);

        // Confirming the dialog is the only path to submitProfile, so every save passes through
        // the confirmation.
        chooseDialog.setOnItemClickListener(this::submitProfile);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Ignores events for other tags or without a POI, stores latitude and longitude as strings,
     * and stores both joined by a comma, e.g. 31.2 and 121.5 give "31.2,121.5".
     */
    private void onLocationSelected(LocationSelected poiSelectEvent) throws Exception {
        if (poiSelectEvent.getTag().equals(TAG)) {
            PoiItem poi = poiSelectEvent.getPoi();
            if (poi == null) return;
            LatLonPoint latLonPoint = poi.getLatLonPoint();

            profileData.setLat(String.valueOf(latLonPoint.getLatitude()));
            profileData.setLng(String.valueOf(latLonPoint.getLongitude()));
            profileData.setLocation(latLonPoint.getLatitude() + "," + latLonPoint.getLongitude());
        }
    }

    /**
     * 提交整个资料修改内容
     */
    private void submitProfile() {
        // The body is built from profileData at this moment, so a region, location or logo id set
        // earlier is included; the reply comes to onSaveResult.
        ProfilePostBody profilePostBody = profileData.buildPostBody();
        presenter.profile(profilePostBody);
    }


    @Override
    public void onUploadResult(boolean fileUploadSuccess, FileUploadResult uploadResult, String msg) {
        // On failure only the message is shown; logoId keeps its previous value.
        if (!fileUploadSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        // The new logo id is taken only when the result id passes StringUtils.isNotEmpty; the avatar is then shown
        // from the local compressed file, not from a server URL.
        if (uploadResult != null && StringUtils.isNotEmpty(uploadResult.getId())) {
            profileData.setLogoId(uploadResult.getId());
            Glide.with(this)
                    .load(profileData.getLogoPath())
                    .circleCrop()
                    .placeholder(R.mipmap.icon_default_avatar_small)
                    .error(R.mipmap.icon_default_avatar_small)
                    .into(binding.ivAvatar);
        }
    }

    @Override
    protected void initListener() {
        // Starts the load chain: shop info, then city options, then the region picker.
        presenter.getUserShopInfo();
    }

    @Override
    protected void initData() {
        // The binding is created here and initView reads it, so this must run before initView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
    }

    @Override
    public void onShopInfoResult(boolean infoSuccess, ShopInfo shopInfo, String msg) {
        if (!infoSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }
        // A result without a non-empty id leaves profileData untouched and loads no city options.
        // profileData is filled first because loadCityOptions reads its ids.
        if (shopInfo != null && StringUtils.isNotEmpty(shopInfo.getId())) {
            profileData.fillFromShopInfo(shopInfo);
            presenter.loadCityOptions(profileData.getProvinceId(), profileData.getCityId(), profileData.getAreaId());
            Glide.with(this)
                    .load(shopInfo.getLogo_url())
                    .circleCrop()
                    .placeholder(R.mipmap.icon_default_avatar_small)
                    .error(R.mipmap.icon_default_avatar_small)
                    .into(binding.ivAvatar);
        }
    }

    /**
     * Starts the avatar chain: permissions, then the gallery, then onActivityResult, then the
     * upload.
     */
    public void avatar(View view) {
        requestAvatarPermissions();
    }

    private void requestAvatarPermissions() {
        // RxPermissions emits true only when all three are granted; openGalleryIfGranted receives
        // that single flag.
        rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .as(bindLifecycle())
                .subscribe(this::openGalleryIfGranted);
    }

    @Override
    public void hideLoading() {
        // The presenter calls this in both result callbacks of shop info, upload and save; city
        // option loading never shows the dialog.
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        // The presenter is created and attached first, because the view model receives it and
        // every presenter call returns early without an attached view.
        presenter = new ProfilePresenter(this);
        presenter.attachView(this);
        rxPermissions = new RxPermissions(this);
        profileData = new ProfileViewModel(this, presenter);
        binding.setProfile(profileData);

        loadingDialog = new CustomLoadingDialog(this, false);

        chooseDialog = new ChooseDialog(this);
        chooseDialog.setTitle("确认保存吗？");
    }

    @Override
    public void onSaveResult(boolean success, String msg) {
        if (!success) {
            ToastUtils.showShort(this, msg);
            return;
        }
        // ProfileSuccess is posted on RxBus for any subscriber before the screen finishes.
        ToastUtils.showShort(this, "保存成功");
        RxBus.getInstance().post(new ProfileSuccess());
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results and any other request code are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // maxSelectNum(1) in openGalleryIfGranted allows one image, so only the first
                // entry is used.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    // The path is stored even when the upload below is skipped; only a compressed
                    // image whose path passes StringUtils.isNotEmpty is uploaded.
                    profileData.setLogoPath(media.getCompressPath());
                    if (media.isCompressed() && StringUtils.isNotEmpty(profileData.getLogoPath()))
                        presenter.uploadFile(profileData.getLogoPath());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache is cleared only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
            // 清除所有缓存图片
            clearCacheFiles();
        }

        initPictureStyles();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request in clearCacheFiles. The loop runs once per result, so a
        // single requested permission gives one deletion or one toast.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage());
                } else {
                    ToastUtils.showShort(this, "请打开相关权限");
                }
            }
        }
    }

    public void selectAddress(View view) {
        // LocationActivity gets TAG so its RxBus event can be told apart from events for other
        // screens.
        startActivity(LocationActivity.createIntent(this, TAG));
    }

    public void selectCity(View view) {
        // 隐藏键盘
        AppUtils.hideKeyboard(this);
        if (pickerView != null)
            pickerView.show();
    }

    public void submit(View view) {
        // chooseDialog is set in initView; the check only matters for a click before that.
        if (chooseDialog != null) {
            chooseDialog.show();
        }
    }

    private void onCitySelected(final ProvinceOptionsEntity optionsEntity, int options1, int options2, int options3, View v) {
        // The three lists run side by side: options2Items.get(options1) are that province's cities
        // and options3Items.get(options1).get(options2) are that city's districts.
        ProvinceJsonBean provinceJsonBean = optionsEntity.getOptions1Items().get(options1);
        ProvinceJsonBean.ChildrenBeanX childrenBeanX = optionsEntity.getOptions2Items().get(options1).get(options2);
        ProvinceJsonBean.ChildrenBeanX.ChildrenBean childrenBean = optionsEntity.getOptions3Items().get(options1).get(options2).get(options3);

        // The city label is dropped when it equals the province label. Province "A", city "A",
        // district "X" gives "A X"; province "A", city "B", district "X" gives "A B X".
        // ProfileModel's empty district placeholder leaves a trailing space.
        StringBuffer tx = new StringBuffer()
                .append(provinceJsonBean.getLabel())
                .append(provinceJsonBean.getLabel().equals(childrenBeanX.getLabel()) ? "" : " " + childrenBeanX.getLabel())
                .append(" ")
                .append(childrenBean.getLabel());
        profileData.setRegionName(tx.toString());
        // The region id is the district's value, which is "" for a city without districts.
        profileData.setRegionId(childrenBean.getValue());
    }


    /**
     * 权限通过后打开图库
     */
    private void openGalleryIfGranted(Boolean isSuccess) throws Exception {
        if (!isSuccess) {
            ToastUtils.showShort(this, "请打开所需权限");
        } else {
            // enableCrop and compress are on, which is why onActivityResult reads getCompressPath
            // and checks isCompressed.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())// 只选图片
                    .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .setPictureStyle(pictureStyle)// 动态自定义相册主题
                    .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                    .setPictureWindowAnimationStyle(animationStyle)// 自定义相册启动退出动画
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向
                    .selectionMode(PictureConfig.MULTIPLE)// 选择模式
                    .previewImage(true)// 是否可预览图片
                    .enablePreviewAudio(false)// 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 最小压缩大小
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        }
    }

    @Override
    public void onCityOptionsResult(boolean success, ProvinceOptionsEntity optionsEntity, String msg) {
        if (!success) {
            ToastUtils.showShort(this, msg);
            return;
        }

        // With null options no picker is built, and selectCity stays a no-op.
        if (optionsEntity != null) {
            showCityPicker(optionsEntity);
        }
    }


}
