/*
 * Entry screen for invoices that sets its title and turns button clicks into navigation. The
 * invoicing button opens InvoiceListActivity, and the history button opens InvoiceHistoryActivity.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;

/**
 * 我的发票
 */
public class MyInvoiceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("我的发票");
    }

    @OnClick({R.id.btn_to_invoice, R.id.btn_highway, R.id.btn_invoice_history})
    public void onViewClicked(View view) {
        // One handler serves all three bound buttons, so the clicked view's id picks the screen to
        // open.
        switch (view.getId()) {
            case R.id.btn_to_invoice:
                startActivity(new Intent(this, InvoiceListActivity.class));
                break;
            case R.id.btn_invoice_history:
                startActivity(new Intent(this, InvoiceHistoryActivity.class));
                break;
        }
    }

}
