/*
 * Wires InvoiceListActivity's tabs, pager, amount label and select-all box to the views under the
 * given root, and routes clicks on the invoice button to onViewClicked.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {

    private View invoiceView;

    public InvoiceListActivity_ViewBinding(InvoiceListActivity target, View source) {
        // Each required lookup throws when the id is absent or the view has another type, and
        // names the field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);

        invoiceView = Utils.findRequiredView(source, R.id.btn_invoice, "method 'onViewClicked'");
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, so a double tap does not send the request twice.
        invoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
