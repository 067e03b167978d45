/*
 * Builds the four-tab collection screen: a ViewPager holds one fragment per category and the
 * TabLayout mirrors its pages. titles and fragments are paired by index, so the title at index i
 * labels the fragment at index i. Both lists must therefore be extended in the same order.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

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
 * 我的收藏
 */
public class CollectActivity extends BaseActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    public void initView() {
        // Adding a fifth category takes one entry here and one at the same index in fragments.
        setTitle("我的收藏");

        titles = new ArrayList<>();
        titles.add("办公室");
        titles.add("公寓");
        titles.add("酒店");
        titles.add("业委会");

        fragments = new ArrayList<>();
        fragments.add(new OfficeFragment());
        fragments.add(new ApartmentFragment());
        fragments.add(new HotelFragment());
        fragments.add(new IndustryFragment());

        // The support fragment manager owns the pages, so each tab fragment is hosted by this
        // activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The tabs are created from the pager's pages, so there is one tab for each fragment.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        // The layout named here must contain the tabLayout and viewPager ids that the binding
        // looks up.
        return R.layout.activity_collect;
    }

    @Override
    public void initData() {

    }
}
