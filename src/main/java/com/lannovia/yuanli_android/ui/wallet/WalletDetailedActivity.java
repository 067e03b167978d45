/*
 * Shows wallet history as two swipeable tabs, recharge records and spending records; each tab is a
 * RecordFragment that loads its own data.
 */
package com.lannovia.yuanli_android.ui.wallet;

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
 * 钱包明细
 */
public class WalletDetailedActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Nothing to load here; each tab's fragment requests its own records.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detailed;
    }

    @Override
    public void initView() {
        setTitle("钱包明细");
        // Titles and fragments are paired by index, so a new tab needs an entry in both lists at
        // the same position.
        titles = new ArrayList<>();
        titles.add("充值记录");
        titles.add("支出记录");

        fragments = new ArrayList<>();
        // Type 1 loads recharge records; type 2 falls into RecordFragment's spending branch.
        fragments.add(RecordFragment.newInstance(1));
        fragments.add(RecordFragment.newInstance(2));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Links the tabs to the pager so tapping a tab and swiping stay in step.
        tabLayout.setupWithViewPager(viewPager);
    }

}
