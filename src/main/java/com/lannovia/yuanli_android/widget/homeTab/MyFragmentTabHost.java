package com.lannovia.yuanli_android.widget.homeTab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * 首页底部Tab
 * <p>
 * A FragmentTabHost whose tab switches first go through a filter, which can keep the current tab
 * (for tabs that need a login or open another screen instead).
 */
public class MyFragmentTabHost extends FragmentTabHost {

    private TabFilter tabFilter;

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabFilter(TabFilter tabFilter) {
        this.tabFilter = tabFilter;
    }

    @Override
    public void setCurrentTab(int index) {
        if (tabFilter != null && tabFilter.intercept(index)) {
            return;
        }
        super.setCurrentTab(index);
    }

    public interface TabFilter {
        /**
         * @param position 要切换到的tab索引
         * @return true 拦截，留在当前tab
         */
        boolean intercept(int position);
    }
}
