/*
 * Serves a fixed list of fragments to a view pager: each page position maps to the same index in
 * the list passed at construction, and the page count is that list's size.
 */
package com.drabelia.runbusiness.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * fragment list 适配器
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
