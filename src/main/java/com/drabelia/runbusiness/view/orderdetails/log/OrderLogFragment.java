/*
 * Hosts the order log screen. It reads an order id from its arguments, asks the presenter for that
 * order's log, and shows the entries in a vertical list through OrderLogAdapter. initData builds
 * the presenter, the loading dialog, the layout manager and an empty adapter. initListener then
 * starts the request, so it depends on initData having run first. The presenter reports back
 * through showLoading, hideLoading and showOrderLog; a failure becomes a short toast and a success
 * replaces the adapter's rows.
 */
package com.drabelia.runbusiness.view.orderdetails.log;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.drabelia.framework.mvp.BaseMvpFragment;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.runbusiness.FragmentOrderLogBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.network.entity.OrderLogInfo;

import java.util.List;

public class OrderLogFragment extends BaseMvpFragment<OrderLogPresenter> implements OrderLogContract.OrderLogViewContract {

    private static final String KEY_ID = "key_id";
    private FragmentOrderLogBinding binding;
    private CustomLoadingDialog loadingDialog;
    private OrderLogAdapter adapter;

    /**
     * This is the only shown way to supply the order id. A fragment created any other way has no
     * arguments for initListener to read.
     */
    public static OrderLogFragment newInstance(String id) {
        OrderLogFragment fragment = new OrderLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_log;
    }

    @Override
    protected void initView(View rootView) {
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    protected void initData() {
        presenter = new OrderLogPresenter(getActivity());
        presenter.attachView(this);
        loadingDialog = new CustomLoadingDialog(getActivity(), true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.rvLog.setLayoutManager(manager);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        // Turns off the change animation for rows that are updated in place.
        itemAnimator.setSupportsChangeAnimations(false);
        binding.rvLog.setItemAnimator(itemAnimator);
        adapter = new OrderLogAdapter(getContext(), null);
        binding.rvLog.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        String id = getArguments().getString(KEY_ID);
        presenter.getOrderLog(id);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showOrderLog(boolean success, List<OrderLogInfo> data, String message) {
        // On failure the message is toasted and the current rows stay. On success setItems also
        // ignores a null list, so only a non-null list replaces the rows.
        if(!success) {
            ToastUtils.showShort(getActivity(), message);
            return;
        }
        adapter.setItems(data);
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
        // The null check covers a dialog that was never created. Clearing the field releases the
        // fragment's reference to the dialog.
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
