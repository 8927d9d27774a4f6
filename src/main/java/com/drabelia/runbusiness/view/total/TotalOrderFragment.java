/*
 * Hosts six order-list pages in a ViewPager, one per status code, and keeps a TabLayout and the
 * pager on the same position. initView binds the layout, initData attaches the presenter, builds
 * the pages and reads the status names, and loadData wires the tab and page listeners. initView
 * must run before the other two, since both use the binding it sets. Each page change posts a
 * reload event through RxBus carrying that page's status name.
 */
package com.drabelia.runbusiness.view.total;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drabelia.framework.bus.RxBus;
import com.drabelia.framework.mvp.BaseMvpFragment;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.TotalOrderFragmentBinding;
import com.drabelia.runbusiness.network.entity.OrderListReload;
import com.drabelia.runbusiness.view.adapter.FragmentListPagerAdapter;
import com.drabelia.runbusiness.view.orderlist.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单合计
 */
public class TotalOrderFragment extends BaseMvpFragment<TotalOrderPresenter> implements TotalOrderContract.View {

    /**
     * 绑定的视图
     */
    private TotalOrderFragmentBinding binding;
    /**
     * fragment列表
     */
    private List<Fragment> fragments;

    /**
     * viewpager适配器
     */
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * 订单状态列表
     */
    private String[] statuses;

    /**
     * 创建订单合计页面
     *
     * @return 新的订单合计页面
     */
    public static TotalOrderFragment newInstance() {
        TotalOrderFragment fragment = new TotalOrderFragment();
        Bundle args = new Bundle();
        // Arguments are set to an empty Bundle, so getArguments() returns non-null for this
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_total_order;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Selecting a tab moves the pager, which then fires onPageSelected and its reload post.
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置当前tab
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

            // Fires after a swipe or after setCurrentItem from the tab listener; selecting the tab
            // that is already selected goes to onTabReselected, so the two listeners don't call
            // each other in a loop.
            @Override
            public void onPageSelected(int position) {
                // statuses must have at least as many entries as fragments, in matching order, or
                // this index throws.
                OrderListReload reload = new OrderListReload();
                reload.setStatus(statuses[position]);
                RxBus.getInstance().post(reload);

                //设置tabPosition
                binding.tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView(View view) {
        // The binding set here is used by initData and loadData.
        binding = DataBindingUtil.bind(view);
    }

    @Override
    protected void initData() {
        // The presenter gets the host activity as its context and is attached to this fragment as
        // its view.
        presenter = new TotalOrderPresenter(getActivity());
        presenter.attachView(this);

        fragments = new ArrayList<>();
        // Page index matches the statuses index, e.g. page 1 holds code 30 and pairs with
        // statuses[1].
        fragments.add(OrderListFragment.newInstance("0"));
        fragments.add(OrderListFragment.newInstance("30"));
        fragments.add(OrderListFragment.newInstance("40"));
        fragments.add(OrderListFragment.newInstance("50"));
        fragments.add(OrderListFragment.newInstance("60"));
        fragments.add(OrderListFragment.newInstance("99"));


        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED while the
        // others stay STARTED; the child fragment manager scopes the pages to this fragment.
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // Status names come from a resource array and are read by page position in onPageSelected.
        statuses = getActivity().getResources().getStringArray(R.array.order_status);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
