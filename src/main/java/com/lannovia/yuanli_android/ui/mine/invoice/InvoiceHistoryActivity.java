/*
 * Shows the invoicing history as five tabbed order lists, one per consumption kind, in a ViewPager
 * that the TabLayout mirrors. initView builds a title list and a fragment list in the same order,
 * so TabPagerAdapter pairs them by position. Every fragment is created with mode 3, the history
 * view.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.ui.mine.consume.CarOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.CompanyWaterOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.ElectricOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.VehicleOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.WaterOrderFragment;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> tabTitles;
    private List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_viewpager;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("开票历史");
        // The titles here and the fragments below must stay in the same order and have the same
        // length, because the adapter pairs them by index.
        tabTitles = new ArrayList<>();
        tabTitles.add("电动车");
        tabTitles.add("电动汽车");
        tabTitles.add("电表购电");
        tabTitles.add("饮水机");
        tabTitles.add("企业购水");
        fragments = new ArrayList<>();
        //传3是 查看历史订单
        fragments.add(VehicleOrderFragment.newInstance(3));
        fragments.add(CarOrderFragment.newInstance(3));
        fragments.add(ElectricOrderFragment.newInstance(3));
        fragments.add(WaterOrderFragment.newInstance(3));
        fragments.add(CompanyWaterOrderFragment.newInstance(3));

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        // The TabLayout takes its tab labels from the pager's adapter and keeps tab and page
        // selection in step both ways.
        tabLayout.setupWithViewPager(viewPager);
    }
}
