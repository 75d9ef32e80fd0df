/*
 * Gives a ViewPager fixed fragments and tab titles. The count comes from the fragment list, while
 * titles are read by the same position, so titles must hold at least as many entries as fragments
 * or getPageTitle throws ArrayIndexOutOfBoundsException.
 */
package com.bralavik.adapter;

import android.support.v4.app.*;

import java.util.List;

public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) { return fragments.get(position); }

    @Override
    public int getCount() { return fragments.size(); }

    @Override
    public CharSequence getPageTitle(int position) { return titles[position]; }
}
