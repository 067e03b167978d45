/*
 * Shows the user's reservations under two tabs, office and apartment, each backed by its own
 * fragment in a ViewPager. Tab titles and fragments are paired by list index, so both lists must
 * keep the same order and length. The tab strip is linked to the pager so that swiping and tapping
 * stay in step.
 */
package com.lannovia.yuanli_android.ui.mine.appointment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAppointmentActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public void initView() {
        setTitle("我的预约");

        titles = new ArrayList<>();
        titles.add("办公室");
        titles.add("公寓");

        fragments = new ArrayList<>();
        fragments.add(new OfficeFragment());
        fragments.add(new ApartmentFragment());

        // Index 0 pairs the first title with OfficeFragment, and index 1 pairs the second title
        // with ApartmentFragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_appointment;
    }

    /**
     * Left empty because each tab fragment loads its own data.
     */
    @Override
    public void initData() {

    }
}
