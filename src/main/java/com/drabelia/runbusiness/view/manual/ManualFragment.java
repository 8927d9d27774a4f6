/*
 * Drives the manual order form. initView creates the presenter and binds the form, loadData asks
 * for the shop info that fills the pickup fields, and bus events from the address pages fill the
 * delivery address. Picking an address or changing the amount makes the view model request a
 * delivery fee, which comes back through showMileagePrice. Submitting sends the form to saveOrder;
 * on success the form is cleared and an OrderListReload with status "0" is posted. PhotoFragment
 * overrides bindForm, bindActions' callers and submit to reuse this flow with pictures.
 */
package com.drabelia.runbusiness.view.manual;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.amap.api.services.core.PoiItem;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpFragment;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.FragmentManualEditOrderBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.network.entity.LocationSelected;
import com.drabelia.runbusiness.network.entity.MileagePrice;
import com.drabelia.runbusiness.network.entity.OrderListReload;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.view.address.UsedAddressListActivity;
import com.drabelia.runbusiness.view.location.LocationActivity;
import com.drabelia.runbusiness.view.photo.OrderPhotoContract;
import com.drabelia.runbusiness.view.photo.PhotoEditOrderPresenter;
import com.drabelia.runbusiness.view.photo.PhotoViewModel;

import java.util.List;

/**
 * 手动下单：取货信息来自店铺；选常用地址或在地图上选点，填写收货人和金额，得到配送费后提交。
 * 下单成功后待接单列表重新加载
 */
public class ManualFragment extends BaseMvpFragment<PhotoEditOrderPresenter> implements OrderPhotoContract.PhotoOrderView {

    /**
     * 两个下单页同时存在：选地址的页面用它标记请求，只接收标给自己的地址
     */
    private final String addressTag = getClass().getSimpleName();
    /**
     * This is set once in initView from bindForm and shared by every callback below: it is a
     * ManualEditOrderViewModel here and a PhotoViewModel in PhotoFragment.
     */
    protected PhotoViewModel viewModel;
    private CustomLoadingDialog loadingDialog;

    public static ManualFragment newInstance() {
        return new ManualFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manual_edit_order;
    }

    @Override
    protected void initView(View view) {
        // The presenter has to exist before bindForm runs, because the view model is built around
        // it.
        presenter = new PhotoEditOrderPresenter(getActivity());
        presenter.attachView(this);
        viewModel = bindForm(view);
    }

    /**
     * 绑定表单，返回表单的数据
     */
    protected PhotoViewModel bindForm(View view) {
        FragmentManualEditOrderBinding binding = DataBindingUtil.bind(view);
        ManualEditOrderViewModel manual = new ManualEditOrderViewModel(presenter);
        binding.setManual(manual);
        bindActions(binding.tvUsedAddress, binding.rlDeliverAddressContent, binding.tvSubmit);
        return manual;
    }

    protected void bindActions(View usedAddress, View mapAddress, View submit) {
        // Both address pages receive addressTag. Because the tag comes from getClass(), a
        // ManualFragment tags its requests "ManualFragment" and a PhotoFragment tags them
        // "PhotoFragment", so each form takes only its own replies.
        usedAddress.setOnClickListener(v -> startActivity(UsedAddressListActivity.newIntent(requireContext(), addressTag)));
        mapAddress.setOnClickListener(v -> startActivity(LocationActivity.createIntent(requireContext(), addressTag)));
        submit.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        loadingDialog = new CustomLoadingDialog(requireActivity(), true);
    }

    @Override
    protected void initListener() {
        // The method reference viewModel::setAddressInfo is bound when this line runs, so
        // viewModel must already have been set by initView; if it is null, this throws at once.
        RxBus.getInstance().toObservable(AddressInfo.class)
                .filter(info -> addressTag.equals(info.getTag()))
                .as(bindLifecycle())
                .subscribe(viewModel::setAddressInfo);
        RxBus.getInstance().toObservable(LocationSelected.class)
                .filter(selected -> addressTag.equals(selected.getTag()))
                .as(bindLifecycle())
                .subscribe(this::onLocationSelected);
    }

    private void onLocationSelected(LocationSelected selected) {
        PoiItem poi = selected.getPoi();
        // The coordinates are passed to the view model as strings, which is the form in which it
        // keeps lat and lng and later posts them.
        viewModel.setLocation(poi.getTitle(), String.valueOf(poi.getLatLonPoint().getLatitude()),
                String.valueOf(poi.getLatLonPoint().getLongitude()));
    }

    @Override
    protected void loadData() {
        presenter.getUserShopInfo();
    }

    protected void submit() {
        // A manual order has no pictures, so the post body carries null for them.
        presenter.saveOrder(viewModel.toPostBody(null));
    }

    @Override
    public void showShopInfo(boolean success, ShopInfo result, String msg) {
        if (success) {
            viewModel.setShopInfo(result);
        } else {
            ToastUtils.showShort(requireContext(), msg);
        }
    }

    @Override
    public void showMileagePrice(boolean success, MileagePrice mileagePrice, String message) {
        if (success) {
            // Only the fee is taken from the reply; the view model then shows it and includes it
            // in the next post body.
            viewModel.setShopPrice(mileagePrice.getPrice());
        } else {
            ToastUtils.showShort(requireContext(), message);
        }
    }

    /**
     * 手动下单没有图片要上传
     */
    @Override
    public void showUploadResult(boolean success, List<String> fileIds, String message) {
    }

    @Override
    public void onSaveOrderResult(boolean success, String message) {
        if (!success) {
            ToastUtils.showShort(requireContext(), message);
            return;
        }
        // The form is cleared first, and then the list with status "0" is told to reload.
        ToastUtils.showShort(requireContext(), "下单成功");
        viewModel.clearOrder();
        OrderListReload reload = new OrderListReload();
        reload.setStatus("0");
        RxBus.getInstance().post(reload);
    }

    @Override
    public void showLoading() {
        // This relies on initData having built the dialog.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
