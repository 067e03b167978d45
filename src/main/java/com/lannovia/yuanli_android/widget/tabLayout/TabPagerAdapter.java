/*
 * Serves fragments and tab titles by position from two lists kept as the caller passed them; the
 * page count comes from the fragment list alone, so titles must line up with it index for index.
 */
package com.lannovia.yuanli_android.widget.tabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment分页Adapter，标题供TabLayout.setupWithViewPager使用
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    /**
     * Uses the setUserVisibleHint behaviour, which BaseLazyFragment's lazy loading relies on.
     */
    @SuppressWarnings("deprecation")
    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs a title for every fragment index; a shorter titles list makes this get throw for
        // the missing positions.
        return titles.get(position);
    }
}
