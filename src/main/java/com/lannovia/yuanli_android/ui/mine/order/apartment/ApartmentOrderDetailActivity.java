/*
 * Shows the apartment order detail layout under a transparent status bar; all setup is in
 * initData, and initView is empty.
 */
package com.lannovia.yuanli_android.ui.mine.order.apartment;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;

/**
 * Detale：公寓订单详情
 * <p>
 */
public class ApartmentOrderDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_apartment_order_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        // Passes false, so dark status-bar text is not turned on over the transparent bar.
        StatusBarUtils.setStatusBarTextDark(this, false);
    }
}
