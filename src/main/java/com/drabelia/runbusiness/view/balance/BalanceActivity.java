/*
 * Shows the shop balance and a pull-to-refresh list of account log entries. initView creates
 * BalancePresenter and sets the list's swipe listener. A refresh resets the adapter's paging, then
 * asks the presenter for shop info and the first page; the answers come back through showShopInfo
 * and showAccountList. The first refresh starts in initListener, and another starts whenever an
 * AccountListReload event arrives on RxBus while the lifecycle binding holds.
 */
package com.drabelia.runbusiness.view.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.ActivityBalanceBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.network.entity.AccountListReload;
import com.drabelia.runbusiness.network.entity.AccountListResult;
import com.drabelia.runbusiness.network.entity.ShopInfo;
import com.drabelia.runbusiness.view.deposit.DepositActivity;

import org.apache.commons.lang3.StringUtils;

public class BalanceActivity extends BaseMvpActivity<BalancePresenter> implements BalanceContract.View {

    private ActivityBalanceBinding binding;
    private AccountListAdapter adapter;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing BalanceActivity in the task
     * before it is shown.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BalanceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAccountReload(AccountListReload reload) throws Exception {
        binding.rvBalanceList.startRefresh();
    }

    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(this::onBackClick);
        // Other screens post AccountListReload on RxBus to restart this list's refresh;
        // bindLifecycle() ends the subscription with the activity.
        RxBus.getInstance().toObservable(AccountListReload.class)
                .as(bindLifecycle())
                .subscribe(this::onAccountReload);
    }

    @Override
    protected void initListener() {
        // This is the first load: nothing else here requests data until the user swipes or an
        // AccountListReload arrives.
        binding.rvBalanceList.startRefresh();
    }


    @Override
    protected void initData() {
        // binding is assigned here and read by initView, initListener, loadData and the result
        // callbacks, so this must run before any of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance);

    }

    @Override
    public void showShopInfo(boolean isSuccess, ShopInfo shopInfo, String msg) {

        // On failure the message is toasted and the balance text keeps its previous value.
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
            return;
        }

        // The balance text is replaced only when shop info is present and StringUtils.isNotEmpty accepts its id.
        // Otherwise the previous text stays.
        if (shopInfo != null && StringUtils.isNotEmpty(shopInfo.getId())) {
            binding.tvBalance.setText(shopInfo.getBalance());
        }

    }

    public void deposit(View view) {
        startActivity(DepositActivity.newIntent(this));
    }

    @Override
    protected void initView() {
        presenter = new BalancePresenter(this);
        presenter.attachView(this);

        binding.rvBalanceList.setCanLoadMore(false);
        binding.rvBalanceList.setEmptyDesc("暂无数据");
        // The adapter starts with a null list; rows arrive later through onLoadResult.
        adapter = new AccountListAdapter(this, null);
        binding.rvBalanceList.setAdapter(adapter);
        binding.rvBalanceList.setOnSwipeListener(new LoadMoreSwipeRefreshNoMoreDataLayout.OnSwipeListener() {
            @Override
            public void onLoadMore() {
                // The page and size are read from the adapter at call time, so the request uses
                // whatever page the adapter holds at that moment.
                presenter.getAccountList(adapter.getPage(), adapter.getSize());
            }

            @Override
            public void onRefresh() {
                // resetPage() runs before the request so that getPage() and getSize() describe
                // the first page again.
                adapter.resetPage();
                presenter.getUserShopInfo();
                presenter.getAccountList(adapter.getPage(), adapter.getSize());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showAccountList(boolean isSuccess, AccountListResult result, String msg) {
        // A failure is toasted but does not return early: the list is still told the outcome
        // below, so its indicators stop.
        if (!isSuccess) {
            ToastUtils.showShort(this, msg);
        }

        // BalancePresenter passes a null result on every error, which takes the else branch and
        // only stops the refresh and load-more indicators. A non-null result hands its list to
        // onLoadResult together with the success flag.
        if (result != null) {
            binding.rvBalanceList.onLoadResult(isSuccess, result.getList());
        } else {
            binding.rvBalanceList.finishRefresh();
            binding.rvBalanceList.finishLoadMore();
        }


    }

    /**
     * BalancePresenter never calls showLoading or hideLoading, so both are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
