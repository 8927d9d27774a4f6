/*
 * Lets the user create or edit a saved address. The launching intent carries an edit flag and an
 * optional AddressInfo, which seed the AddressFormViewModel that the layout binds to. A place
 * picked on the location screen comes back as a LocationSelected event on RxBus and fills in the
 * address and coordinates. Submit opens a confirm dialog, and its item click builds the body and
 * hands it to the presenter, which answers through onSaveResult. The init hooks depend on each
 * other: binding is set in initData, formState and the dialogs in initView, and initListener and
 * loadData use both.
 */
package com.drabelia.runbusiness.view.addressedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppUtils;
import com.drabelia.runbusiness.ActivityUsedAddressEditBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.custom.dialog.ChooseDialog;
import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.network.entity.LocationSelected;
import com.drabelia.runbusiness.network.entity.SaveAddressPostBody;
import com.drabelia.runbusiness.network.entity.SaveAddressSuccess;
import com.drabelia.runbusiness.view.location.LocationActivity;

public class UsedAddressEditActivity extends BaseMvpActivity<UsedAddressEditPresenter> implements UsedAddressEditContract.View{

    private static final String KEY_ENTITY = "key_entity";

    private static final String KEY_IS_EDIT = "key_is_edit";

    /**
     * TAG is sent to the location screen and compared with the tag on returned events, so
     * selections made for other callers are ignored.
     */
    private static final String TAG = "UsedAddressEditActivity";

    private boolean isEdit;

    private ActivityUsedAddressEditBinding binding;

    private CustomLoadingDialog loadingDialog;

    private ChooseDialog chooseDialog;

    private AddressFormViewModel formState;

    /**
     * The entity is read back only when isEdit is true, so it may be null when creating a new
     * address.
     */
    public static Intent createIntent(Context ctx, AddressInfo entity, boolean isEdit) {
        Intent intent = new Intent(ctx, UsedAddressEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_IS_EDIT, isEdit);
        intent.putExtra(KEY_ENTITY, entity);
        return intent;
    }

    private void onCloseClick(View view){
        finish();
    }


    /**
     * Only events whose tag equals TAG are handled, and a null poi leaves the form unchanged. The
     * point's title becomes the address, and String.valueOf turns its coordinates into strings, so
     * a latitude of 39.9 becomes "39.9".
     */
    private void onLocationSelected(LocationSelected result) throws Exception {
        if (result.getTag().equals(TAG)) {
            PoiItem poi = result.getPoi();
            if (null != poi) {
                formState.setAddress(poi.getTitle());
                LatLonPoint latLonPoint = poi.getLatLonPoint();
                formState.setLat(String.valueOf(latLonPoint.getLatitude()));
                formState.setLng(String.valueOf(latLonPoint.getLongitude()));
            }
        }
    }

    /**
     * This is reached from the confirm dialog's item click, not straight from the submit button.
     */
    private void submitAddress() {
        SaveAddressPostBody body = formState.buildSaveBody();
        presenter.saveAddress(body);
    }

    @Override
    protected void loadData() {
        binding.toolbarBack.setOnClickListener(this::onCloseClick);
        RxBus.getInstance().toObservable(LocationSelected.class)
                .as(bindLifecycle())
                .subscribe(this::onLocationSelected);
        chooseDialog.setOnItemClickListener(this::submitAddress);
    }



    @Override
    protected void initListener() {
        // A missing flag means create mode. Fields are filled only in edit mode and only when an
        // entity was passed; otherwise the form starts empty.
        isEdit = getIntent().getBooleanExtra(KEY_IS_EDIT, false);
        formState.setEdit(isEdit);

        if (isEdit) {
            AddressInfo entity = (AddressInfo) getIntent().getSerializableExtra(KEY_ENTITY);
            if (null != entity) {
                formState.setId(entity.getId());
                formState.setName(entity.getName());
                formState.setMobile(entity.getMobile());
                formState.setAddress(entity.getAddress());
                formState.setHouseNum(entity.getHouse_num());
                formState.setLat(entity.getLat());
                formState.setLng(entity.getLng());
            }
        }
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_used_address_edit);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    protected void initView() {
        // The presenter must exist before formState receives it, and binding.setViewModel needs
        // the binding that initData set.
        presenter = new UsedAddressEditPresenter(this);
        presenter.attachView(this);
        formState = new AddressFormViewModel(this, presenter);
        binding.setViewModel(formState);
        loadingDialog = new CustomLoadingDialog(this, false);
        chooseDialog = new ChooseDialog(this);
        chooseDialog.setTitle("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Hides the keyboard and then asks for confirmation; the save itself starts only in
     * submitAddress.
     */
    public void submit(View view) {
        AppUtils.hideKeyboard(this);
        if (null != chooseDialog){
            chooseDialog.show();
        }
    }

    /**
     * Passing TAG lets onLocationSelected match the event that comes back.
     */
    public void location(View view) {
        startActivity(LocationActivity.createIntent(this, TAG));
    }

    /**
     * On failure the presenter's message is shown and the screen stays open, so the user can
     * submit again. On success SaveAddressSuccess is posted on RxBus and the screen closes.
     */
    @Override
    public void onSaveResult(boolean success, String msg) {
        if (!success) {
            ToastUtils.showShort(this, msg);
            return;
        }
        ToastUtils.showShort(this, "");
        RxBus.getInstance().post(new SaveAddressSuccess());
        finish();
    }
}
