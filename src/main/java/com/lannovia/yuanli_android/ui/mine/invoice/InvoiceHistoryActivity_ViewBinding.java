/*
 * Connects InvoiceHistoryActivity's tab strip and pager fields to the views under the given root.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {

    public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target, View source) {
        // findRequiredViewAsType throws if the id is absent from source or its view has another
        // type, and names the field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'",
                TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {

    }
}
