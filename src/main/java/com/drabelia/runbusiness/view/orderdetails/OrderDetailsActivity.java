/*
 * Order details screen that shows one order in two swipeable pages, an info page and a log page,
 * both built from the order id in the launch intent. initData creates the binding, initView
 * attaches the presenter and fills the pager, and loadData wires the back button and keeps tab and
 * pager selection in step. The presenter makes no calls and the loading hooks are empty.
 */
package com.drabelia.runbusiness.view.orderdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drabelia.framework.mvp.BaseMvpActivity;
import com.drabelia.runbusiness.OrderDetailsBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.view.adapter.FragmentListPagerAdapter;
import com.drabelia.runbusiness.view.orderdetails.info.OrderInfoFragment;
import com.drabelia.runbusiness.view.orderdetails.log.OrderLogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情界面
 */
public class OrderDetailsActivity extends BaseMvpActivity<OrderDetailsPresenter> implements OrderDetailsContract.OrderDetailsViewContract {

    /**
     * Extra key shared by createIntent for writing and initView for reading the order id.
     */
    private static final String KEY_ID = "key_id";

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_ID, orderId);
        return intent;
    }

    private FragmentListPagerAdapter adapter;
    private OrderDetailsBinding binding;
    private List<Fragment> fragments;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected void loadData() {
        binding.ivToolbarBack.setOnClickListener(this::onBackClicked);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab-to-page direction of the sync: the tab position is used directly as the
                // pager index.
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page-to-tab direction. Re-selecting the current tab goes to the empty
                // onTabReselected, and setting the pager to its current item does not fire
                // onPageSelected, so the two listeners do not loop. A tab must exist at every
                // pager position.
                binding.tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
    }

    /**
     * Left empty, so loading calls have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView() {
        presenter = new OrderDetailsPresenter(this);
        presenter.attachView(this);
        // getStringExtra returns null when the intent lacks the extra, and that null is passed to
        // both fragments.
        String orderId = getIntent().getStringExtra(KEY_ID);
        fragments = new ArrayList<>();
        // Insertion order fixes the pages: position 0 is info and position 1 is log, matching the
        // tab positions.
        fragments.add(OrderInfoFragment.newInstance(orderId));
        fragments.add(OrderLogFragment.newInstance(orderId));
        // With this behavior only the visible page's fragment is moved to resumed; the other stays
        // started.
        adapter = new FragmentListPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
