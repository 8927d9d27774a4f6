/*
 * Shows two child pages, manual entry then photo, in a view pager kept in step with a tab layout.
 * initView binds the root view. initData attaches a presenter, styles the tab strip and fills the
 * pager. loadData links tab and page selection in both directions, and the loading callbacks do
 * nothing.
 */
package com.drabelia.runbusiness.view.edit;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drabelia.framework.mvp.BaseMvpFragment;
import com.drabelia.framework.utils.AppUtils;
import com.drabelia.runbusiness.OrderEditBinding;
import com.drabelia.runbusiness.R;
import com.drabelia.runbusiness.view.adapter.FragmentListPagerAdapter;
import com.drabelia.runbusiness.view.manual.ManualFragment;
import com.drabelia.runbusiness.view.photo.PhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderEditFragment extends BaseMvpFragment<OrderEditPresenter> implements OrderEditContract.View {

    /**
     * Set from the root view in initView; every later step reaches the tab layout and pager
     * through it.
     */
    private OrderEditBinding binding;
    private FragmentListPagerAdapter adapter;
    private List<Fragment> fragments;

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static OrderEditFragment newInstance() {
        OrderEditFragment fragment = new OrderEditFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void loadData() {
        // A tab tap moves the pager to the same index with a smooth scroll; together with the page
        // listener below, this keeps tabs and pages in step both ways.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), true);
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
                // A swipe selects the tab at the same index, so the layout needs one tab for each
                // pager page, in the same order.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView(View root) {
        binding = DataBindingUtil.bind(root);
    }

    @Override
    protected void initData() {
        // The presenter gets the host activity as its context and this fragment as its view.
        presenter = new OrderEditPresenter(getActivity());
        presenter.attachView(this);

        // The tab layout's first child is the strip that holds the tab views; dividers go only
        // between tabs, inset by 18 dp converted to pixels.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.tab_divider_vertical));
        tabStrip.setDividerPadding(AppUtils.dipToPx(requireContext(), 18.0F));

        // List order fixes each page's index: 0 is manual entry and 1 is photo.
        fragments = new ArrayList<>();
        fragments.add(ManualFragment.newInstance());
        fragments.add(PhotoFragment.newInstance());
        // The child fragment manager ties the pages to this fragment; with this behavior, only the
        // page on screen reaches the resumed state.
        adapter = new FragmentListPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        binding.viewPager.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_edit;
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }
}
