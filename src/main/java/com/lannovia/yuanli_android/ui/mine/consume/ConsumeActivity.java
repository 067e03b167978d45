/*
 * Builds the consumption-records screen: a ViewPager of five record fragments with a TabLayout
 * linked to it. Titles and fragments are filled in the same order, so each title sits at the same
 * index as its fragment.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description：消费记录
 */
public class ConsumeActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume;
    }

    @Override
    public void initView() {
        setTitle("生活消费");
        titles = new ArrayList<>();
        titles.add("电动车");
        titles.add("电动汽车");
        titles.add("电表购电");
        titles.add("饮水机");
        titles.add("企业购水");


        // Each list is created with mode 1, so every tab pages with load-more and shows no
        // checkboxes.
        fragments = new ArrayList<>();
        fragments.add(VehicleOrderFragment.newInstance(1));
        fragments.add(CarOrderFragment.newInstance(1));
        fragments.add(ElectricOrderFragment.newInstance(1));
        fragments.add(WaterOrderFragment.newInstance(1));
        fragments.add(CompanyWaterOrderFragment.newInstance(1));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The tabs take their labels from the pager adapter, so the adapter must be set before
        // this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {

    }
}
