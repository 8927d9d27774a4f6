/*
 * Shows the orders of one status, passed in through newInstance's arguments, in a swipe-refresh
 * list with search, call, detail and add-tip actions. initView creates the binding, and initData
 * builds the presenter, view model, adapter and dialogs. initListener and loadData use those
 * objects, so they must run after both. Each refresh resets the adapter's page and asks the
 * presenter for the list with the current keyword and status. The presenter answers through
 * showOrderList and showAddTipResult. Adding a tip goes from the tip dialog to the confirmation
 * dialog to submitTip, and a success refreshes the list.
 */
package com.drabelia.runbusiness.view.orderlist;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpFragment;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.utils.AppUtils;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.OrderListBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.custom.CustomLoadingDialog;
import com.drabelia.runbusiness.custom.dialog.ChooseDialog;
import com.drabelia.runbusiness.custom.dialog.TipDialog;
import com.drabelia.runbusiness.network.entity.OrderInfo;
import com.drabelia.runbusiness.network.entity.OrderListReload;
import com.drabelia.runbusiness.network.entity.OrderListResult;
import com.drabelia.runbusiness.view.orderdetails.OrderDetailsActivity;

import org.apache.commons.lang3.StringUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 订单列表 Fragment
 */
public class OrderListFragment extends BaseMvpFragment<OrderListPresenter> implements OrderListContract.OrderListViewContract {

    /**
     * Bundle key for the status: newInstance writes it and initListener reads it back.
     */
    private static final String ORDER_STATUS_KEY = "key_order_status";

    private OrderListBinding binding;

    /**
     * Set in initListener, then compared with reload events and sent with every list request.
     */
    private String orderStatus;

    private OrderListAdapter adapter;

    private RxPermissions rxPermissions;

    /**
     * 加载中的对话框
     */
    private CustomLoadingDialog loadingDialog;

    /**
     * 追加小费Dialog
     */
    private TipDialog tipDialog;

    private ChooseDialog chooseDialog;
    /**
     * Order whose tip button was tapped last. submitTip sends its id, so onTipClick must have set
     * it before the confirmation fires.
     */
    private OrderInfo selectedOrder;

    /**
     * Trimmed search text. It is null until the first edit and is sent as it stands with each list
     * request.
     */
    private String searchKeyword;

    private OrderListViewModel viewModel;

    /**
     * The keyboard's search key starts a refresh, which reads the keyword onTextChanged has
     * already stored.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        // Returning true consumes the action so the default handling is skipped.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.refreshLayout.startRefresh();
            handle = true;
        }

        return handle;
    }

    /**
     * Run from the confirmation dialog: it dismisses the tip popup and sends the typed amount for
     * selectedOrder. The text is cleared only in showAddTipResult on success, so a failed request
     * leaves it in place.
     */
    private void submitTip() {

        if (tipDialog != null) {
            tipDialog.dismiss();
        }

        presenter.addOrderTip(selectedOrder.getId(), tipDialog.getContent());

    }

    /**
     * Reload events reach every subscribed list fragment, and only the one whose status equals the
     * event's status refreshes.
     */
    private void onOrderReloaded(OrderListReload orderListReload) throws Exception {
        if (orderStatus.equals(orderListReload.getStatus())) {
            binding.refreshLayout.startRefresh();
        }
    }


    /**
     * The status travels in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static OrderListFragment newInstance(String status) {

        OrderListFragment fragment = new OrderListFragment();

        Bundle args = new Bundle();
        args.putString(ORDER_STATUS_KEY, status);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * On success with a result, the list goes to the refresh layout through onLoadResult. A null
     * result or a failure only stops the refresh and load-more indicators, and a failure also
     * shows the message.
     */
    @Override
    public void showOrderList(boolean succeed, OrderListResult orderListRsp, String msg) {
        if (succeed) {
            if (orderListRsp != null) {
                binding.refreshLayout.onLoadResult(true, orderListRsp.getList());
            } else {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort(getActivity(), msg);
        }
    }

    @Override
    protected void loadData() {
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stored trimmed, so "  ab " becomes "ab", and sent with the next refresh.
                searchKeyword = s.toString().trim();
                // A refresh starts here only when StringUtils.isEmpty holds for the raw text. Other edits wait
                // for the search action.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.refreshLayout.startRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter.setItemClickListener(new OrderListAdapter.OnOrderItemClickListener() {


            // Opens the dialer with the driver's number only once CALL_PHONE is granted.
            // ACTION_DIAL fills in the number but leaves placing the call to the user.
            private void onCallPermissionResult(final OrderInfo entity, Boolean granted) throws Exception {
                if (!granted) {
                    //用户拒绝了该权限
                    ToastUtils.showShort(getActivity(), "请打开所需权限");
                } else {
                    //用户同意了该权限，打开拨号界面
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getDriver_mobile()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onTipClick(OrderInfo order) {
                // Hides the keyboard before the tip popup opens, and records the order for
                // submitTip.
                AppUtils.hideKeyboard(getActivity());
                selectedOrder = order;
                if (tipDialog != null) {
                    tipDialog.showPopupWindow();
                }
            }

            @Override
            public void onCallClick(OrderInfo entity) {

                // The permission request is tied to bindLifecycle, and its result goes to
                // onCallPermissionResult with the tapped order.
                rxPermissions
                        .request(Manifest.permission.CALL_PHONE)
                        .as(bindLifecycle())
                        .subscribe(granted -> onCallPermissionResult(entity, granted));
            }

            @Override
            public void onDetailClick(OrderInfo order) {
                startActivity(OrderDetailsActivity.createIntent(getActivity(), order.getId()));
            }
        });

        // Confirming the tip opens the second dialog instead of sending at once. Only that
        // dialog's click calls submitTip.
        tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                if (chooseDialog != null) {
                    chooseDialog.show();
                }
            }

            @Override
            public void onCancel() {

            }
        });

        chooseDialog.setOnItemClickListener(() -> submitTip());

        tipDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

            private void hideKeyboard() {
                AppUtils.hideKeyboard(getActivity());
            }

            @Override
            public void onDismiss() {
                // Hiding is posted to the search field's message queue, so it runs after the
                // dismissal returns rather than inside it.
                binding.etSearch.post(this::hideKeyboard);
            }
        });

        // Listens for OrderListReload events posted on RxBus, for as long as bindLifecycle allows.
        RxBus.getInstance().toObservable(OrderListReload.class)
                .as(bindLifecycle())
                .subscribe(this::onOrderReloaded);
    }

    @Override
    protected void initListener() {
        // Read and handed to the adapter before startRefresh, because both the list request and
        // the adapter's row types use the status.
        orderStatus = getArguments().getString(ORDER_STATUS_KEY);
        adapter.setStatus(orderStatus);
        binding.refreshLayout.startRefresh();

    }

    @Override
    protected void initView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {
        // The presenter is attached to this view before the view model receives it.
        presenter = new OrderListPresenter(getActivity());
        presenter.attachView(this);
        viewModel = new OrderListViewModel(getActivity(), presenter);
        binding.setViewModel(viewModel);

        rxPermissions = new RxPermissions(getActivity());

        loadingDialog = new CustomLoadingDialog(getActivity(), true);

        binding.refreshLayout.setCanLoadMore(false);

        // The adapter starts with a null list and is attached to the refresh layout straight away.
        adapter = new OrderListAdapter(getActivity(), null);
        binding.refreshLayout.setAdapter(adapter);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshNoMoreDataLayout.OnSwipeListener() {
            @Override
            public void onRefresh() {

                // A refresh resets the page before requesting. Load-more sends the adapter's
                // current page as it stands. The second argument is always empty here.
                adapter.resetPage();
                presenter.getOrderList(searchKeyword, "", orderStatus, adapter.getPage(), adapter.getSize());

            }

            @Override
            public void onLoadMore() {

                presenter.getOrderList(searchKeyword, "", orderStatus, adapter.getPage(), adapter.getSize());

            }
        });

        // Both dialogs are created here because loadData attaches their listeners and would fail
        // on null.
        tipDialog = new TipDialog(getActivity());

        //追加小费确认
        chooseDialog = new ChooseDialog(getActivity());
        chooseDialog.setTitle("确认追加小费？");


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
        // Dismissed when the fragment is destroyed. The null check skips this if the dialog was
        // already cleared.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showAddTipResult(boolean succeed, String message) {

        // On success the tip input is cleared and the list reloads. On failure the input is kept
        // and the server message is shown.
        if (succeed) {
            tipDialog.clearEdit();

            ToastUtils.showShort(getActivity(), "追加小费成功");
            binding.refreshLayout.startRefresh();
        } else {

            ToastUtils.showShort(getActivity(), message);
        }
    }
}
