/*
 * Shows a help screen with a fixed title for users who cannot find their meter number; all of its
 * content comes from the layout.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;

/**
 * 描述：找不到电表号
 */
public class TipsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tips;
    }

    @Override
    public void initView() {
        setTitle("找不到电表号？");
    }

    @Override
    public void initData() {

    }
}
