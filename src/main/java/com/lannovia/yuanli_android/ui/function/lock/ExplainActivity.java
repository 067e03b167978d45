/*
 * Static help screen for the smart door lock; it only inflates its layout and sets the title, and
 * initData loads nothing.
 */
package com.lannovia.yuanli_android.ui.function.lock;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;

/**
 * Description:门锁说明
 */
public class ExplainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("智能门锁使用说明");
    }
}
