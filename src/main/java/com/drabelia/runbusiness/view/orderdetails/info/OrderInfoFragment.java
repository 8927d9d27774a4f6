/*
 * Shows one order's details and lets the user print the order or dial the driver or the customer.
 * The order id arrives in the fragment arguments, and initListener passes it to the presenter. The
 * result comes back through showOrderDetails, which copies the response into the view model bound
 * to the layout and builds the picture strip. initView has to run before initData, which sets the
 * view model on the binding. initData has to run before initListener and loadData, which use the
 * presenter, the view model and the permissions it creates.
 */
package com.drabelia.runbusiness.view.orderdetails.info;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drabelia.framework.mvp.BaseMvpFragment;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.OrderInfoBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.OrderDetails;
import com.drabelia.runbusiness.view.album.ImageGridAdapter;
import com.drabelia.runbusiness.view.album.ImagePagerActivity;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public class OrderInfoFragment extends BaseMvpFragment<OrderInfoPresenter> implements OrderInfoContract.OrderInfoView {
    private OrderInfoBinding binding;
    private OrderInfoViewModel viewModel;
    /**
     * Key shared by newInstance and initListener: newInstance("42") stores "42" under it, and
     * initListener reads "42" back to request that order.
     */
    private static final String ARG_ORDER_ID = "key_id";

    private CustomLoadingDialog loadingDialog;

    private RxPermissions permissions;

    private ImageGridAdapter adapter;

    /**
     * Set in initListener and reused by onPrintClick, so the print request targets the same order
     * that was loaded.
     */
    private String orderId;

    private void onPrintClick(View v) {
        presenter.setOrderPrinter(orderId);
    }


    /**
     * Opens the pager over the whole picture list at the tapped position; the cast needs the view
     * model's list to be an ArrayList.
     */
    private void onPictureClick(View v, String path, int position) {
        getContext().startActivity(ImagePagerActivity
                .createIndexedImageListIntent(getContext(),
                        (ArrayList<String>) viewModel.getOrderPictureUrl(), position));

    }

    public OrderInfoFragment() {
    }

    public static OrderInfoFragment newInstance(String id) {
        OrderInfoFragment fragment = new OrderInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected void loadData() {
        // Each call row reads its number at click time, so it dials whatever showOrderDetails last
        // stored in the view model.
        binding.tvOrderPrinter.setOnClickListener(this::onPrintClick);
        binding.rlDriverContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If StringUtils.isEmpty returns true for the number, the user gets a toast and no permission
                // request is made.
                if (StringUtils.isEmpty(viewModel.getDriverMobile())) {
                    ToastUtils.showShort(getActivity(), "暂无联系方式");
                    return;
                }
                // The dial screen opens only when the CALL_PHONE request emits true; a false
                // result only shows a toast asking for the permission.
                permissions.request(Manifest.permission.CALL_PHONE)
                        .as(bindLifecycle())
                        .subscribe(b -> {
                            if (!b) {
                                ToastUtils.showShort(getActivity(), "请打开所需权限");
                            } else {
                                //直接启动 拨打电话界面
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.getDriverMobile()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        });
        binding.rlCustomerContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the driver row, applied to the customer's number.
                if (StringUtils.isEmpty(viewModel.getUserMobile())) {
                    ToastUtils.showShort(getActivity(), "暂无联系方式");
                    return;
                }
                permissions.request(Manifest.permission.CALL_PHONE)
                        .as(bindLifecycle())
                        .subscribe(b -> {
                            if (!b) {
                                ToastUtils.showShort(getActivity(), "请打开所需权限");
                            } else {
                                //直接启动 拨打电话界面
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.getUserMobile()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        });
    }

    @Override
    protected void initListener() {
        // getArguments() must be non-null here, which holds when the fragment is built through
        // newInstance.
        orderId = getArguments().getString(ARG_ORDER_ID);
        presenter.getOrderDetails(orderId);
    }

    @Override
    protected void initView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // The view model takes this presenter, so the presenter must exist first, and setViewModel
        // needs the binding made in initView.
        presenter = new OrderInfoPresenter(getActivity());
        presenter.attachView(this);

        viewModel = new OrderInfoViewModel(getActivity(), presenter);
        binding.setViewModel(viewModel);

        permissions = new RxPermissions(getActivity());
        loadingDialog = new CustomLoadingDialog(getActivity(), true);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing when the dialog was never created; clearing
        // the field drops the reference.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showOrderDetails(boolean success, OrderDetails result, String msg) {
        // On failure result is null, so only the message is shown and the view model is left
        // untouched.
        if (!success) {
            ToastUtils.showShort(getActivity(), msg);
            return;
        }
        // If StringUtils.isEmpty returns true for the response id, the view model and the views stay unchanged.
        if (StringUtils.isEmpty(result.getId())) {
            return;
        }
        // Only these fields are copied; the view model's other properties keep whatever values
        // they had before.
        viewModel.setId(result.getId());
        viewModel.setShopName(result.getShop_name());
        viewModel.setOrderAddress(result.getOrder_address());
        viewModel.setOrderAt(result.getOrder_at());
        viewModel.setReachAt(result.getReach_at());

        viewModel.setDestinationAddress(result.getDestination_address());
        viewModel.setRemark(result.getRemark());
        viewModel.setMoney(result.getMoney());

        viewModel.setShopPrice(result.getShop_price());
        viewModel.setTip(result.getTip());
        viewModel.setOrderPictureUrl(result.getOrder_picture_url());
        viewModel.setIsPhoto(result.getIs_photo());
        viewModel.setDriverMobile(result.getDriver_mobile());
        viewModel.setUserMobile(result.getUser_mobile());

        // The print button is hidden only when is_bind equals the string "10". is_bind must be
        // non-null, because equals is called on it.
        binding.tvOrderPrinter.setVisibility(result.getIs_bind().equals("10") ? View.GONE : View.VISIBLE);
        // Pictures are shown only when isPhoto is 1 and the list is not empty. The list must be
        // non-null here, since size() is called on it. In any other case rvPics is left as it was.
        if (viewModel.getIsPhoto() == 1) {
            if (viewModel.getOrderPictureUrl().size() > 0) {
                //更新图片
                binding.rvPics.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                binding.rvPics.setLayoutManager(linearLayoutManager);
                DefaultItemAnimator animator = new DefaultItemAnimator();
                // With change animations off, a changed item is rebound in place without the
                // cross-fade.
                animator.setSupportsChangeAnimations(false);
                binding.rvPics.setItemAnimator(animator);
                // A new adapter is built on each successful load, holding the view model's list,
                // and taps on an item go to onPictureClick.
                adapter = new ImageGridAdapter(getContext(), viewModel.getOrderPictureUrl());
                binding.rvPics.setAdapter(adapter);
                adapter.setOnItemClickListener(this::onPictureClick);
            }
        }

    }

    @Override
    public void showPrinterResult(boolean success, String msg) {
        // The message is shown whether or not printing succeeded. On success it comes from the
        // BaseEntity; on failure it is the error's message.
        ToastUtils.showShort(getActivity(), msg);
    }
}
