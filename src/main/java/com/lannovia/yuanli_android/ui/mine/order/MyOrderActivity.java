/*
 * Shows the user's orders as six swipeable tabs. initView builds a list of tab titles and a list
 * of fragments in matching order, hands both to TabPagerAdapter and links the TabLayout to the
 * ViewPager, so tapping a tab and swiping a page stay in step. initData does nothing; all setup
 * happens in initView.
 */
package com.lannovia.yuanli_android.ui.mine.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.ui.mine.order.clean.CleanOrderFragment;
import com.lannovia.yuanli_android.ui.mine.order.commodity.CommodityOrderFragment;
import com.lannovia.yuanli_android.ui.mine.order.hotel.HotelOrderFragment;
import com.lannovia.yuanli_android.ui.mine.order.office.OfficeOrderFragment;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Detale：我的订单
 * <p>
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Tab labels, paired with fragments by index, so both lists must stay the same length and in
     * the same order.
     */
    private List<String> titles;
    private List<Fragment> fragments;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("我的订单");

        titles = new ArrayList<>();
        titles.add("办公室");
        titles.add("公寓");
        titles.add("酒店");
        titles.add("保洁");
        titles.add("维修");
        titles.add("贩卖机");

        fragments = new ArrayList<>();
        // The office and apartment tabs both use OfficeOrderFragment and differ only in the int
        // given to newInstance; the cleaning and repair tabs do the same with CleanOrderFragment.
        fragments.add(OfficeOrderFragment.newInstance(1));
        fragments.add(OfficeOrderFragment.newInstance(3));
        fragments.add(new HotelOrderFragment());
        fragments.add(CleanOrderFragment.newInstance(4));
        fragments.add(CleanOrderFragment.newInstance(5));
        fragments.add(new CommodityOrderFragment());

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Runs after setAdapter because the tabs are built from the adapter already set on the
        // ViewPager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
