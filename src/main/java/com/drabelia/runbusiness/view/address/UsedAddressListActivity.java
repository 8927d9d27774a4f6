/*
 * Shows saved addresses in a pull-to-refresh list, searchable by keyword, and returns the one
 * picked. initData must run first since it creates the binding that initView and the rest use;
 * initView builds the presenter and adapter and wires refresh to requestAddressList, and
 * initListener reads the caller's tag and starts the first load. Picking a row posts the address,
 * stamped with that tag, over RxBus and closes; a SaveAddressSuccess event reloads the list.
 * Results return through showAddressList.
 */
package com.drabelia.runbusiness.view.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.framework.toast.ToastUtils;
import com.drabelia.framework.widget.recycler.LoadMoreSwipeRefreshNoMoreDataLayout;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.UsedAddressListBinding;
import com.drabelia.runbusiness.network.entity.AddressInfo;
import com.drabelia.runbusiness.network.entity.SaveAddressSuccess;
import com.drabelia.runbusiness.network.entity.UsedAddressListResult;
import com.drabelia.runbusiness.view.addressedit.UsedAddressEditActivity;

import org.apache.commons.lang3.StringUtils;

/**
 * 地址列表
 */
public class UsedAddressListActivity extends BaseMvpActivity<UsedAddressListPresenter> implements UsedAddressListContract.ViewContract {


    /**
     * Intent extra key for the tag copied onto the picked address.
     */
    private static final String EXTRA_TAG = "key_tag";

    /**
     * Search text passed to every request; null until the search box first changes.
     */
    private String keyword;
    private UsedAddressAdapter adapter;
    private UsedAddressListBinding binding;
    /**
     * Read from EXTRA_TAG in initListener and set on the address before it is posted.
     */
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 创建跳转此页的intent
     *
     * @param context 上下文
     * @return intent
     */
    public static Intent newIntent(Context context, String tag) {
        // CLEAR_TOP brings an existing copy of this screen in the task to the front, closing
        // screens above it, instead of stacking a new one.
        Intent intent = new Intent(context, UsedAddressListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_TAG, tag);
        return intent;
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected void loadData() {
        // Back arrow just closes the screen.
        binding.ivToolbarBack.setOnClickListener(this::onBackClick);

        // Selecting a row tags the address, posts it over RxBus and closes the list. The edit
        // action opens the editor.
        adapter.setOnAddressClickListener(new UsedAddressAdapter.AddressClickListener() {
            @Override
            public void onAddressSelected(AddressInfo entity) {
                entity.setTag(tag);
                RxBus.getInstance().post(entity);
                finish();
            }

            @Override
            public void onAddressEdit(AddressInfo entity) {
                startActivity(UsedAddressEditActivity.createIntent(UsedAddressListActivity.this, entity, true));
            }
        });
        // Reload after any address save, with the keyword cleared; the subscription is tied to
        // this screen's lifecycle.
        RxBus.getInstance().toObservable(SaveAddressSuccess.class)
                .as(bindLifecycle())
                .subscribe(this::onAddressSaved);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key reloads with the current keyword; other editor actions are left
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.refreshLayout.startRefresh();
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword changes on every keystroke, but a reload starts here only when
                // StringUtils.isEmpty holds for the raw text.
                keyword = s.toString().trim();
                if (StringUtils.isEmpty(s.toString())) {
                    binding.refreshLayout.startRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Clears the keyword and starts a refresh, so the reload is not filtered.
     */
    private void onAddressSaved(SaveAddressSuccess result) throws Exception {
        keyword = "";
        binding.refreshLayout.startRefresh();
    }

    @Override
    protected void initListener() {
        tag = getIntent().getStringExtra(EXTRA_TAG);
        binding.refreshLayout.startRefresh();
    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_used_address_list);
    }

    @Override
    protected void initView() {
        presenter = new UsedAddressListPresenter(this);
        presenter.attachView(this);
        binding.refreshLayout.setCanLoadMore(false);
        // Starts with no data source; rows arrive through onLoadResult.
        adapter = new UsedAddressAdapter(this, null);
        binding.refreshLayout.setAdapter(adapter);
        binding.refreshLayout.setOnSwipeListener(new LoadMoreSwipeRefreshNoMoreDataLayout.OnSwipeListener() {
            // A refresh resets the adapter's page before requesting; load-more requests the
            // adapter's current page as is.
            @Override
            public void onRefresh() {
                adapter.resetPage();
                presenter.requestAddressList(keyword, adapter.getPage(), adapter.getSize());
            }

            @Override
            public void onLoadMore() {
                presenter.requestAddressList(keyword, adapter.getPage(), adapter.getSize());
            }
        });
    }

    /**
     * Opens the editor with no address and false, where editing a row passes the entry and true.
     */
    public void newAddress(View view) {
        startActivity(UsedAddressEditActivity.createIntent(UsedAddressListActivity.this, null, false));
    }

    /**
     * Left empty; only the refresh layout's indicators reflect loading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showAddressList(boolean success, UsedAddressListResult result, String msg) {
        // A failure stops both indicators and shows a toast.
        if (!success) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort(this, msg);
            return;
        }
        // A result goes to onLoadResult with its list; a null result just stops both indicators.
        if (result != null) {
            binding.refreshLayout.onLoadResult(true, result.getList());
        } else {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
}
