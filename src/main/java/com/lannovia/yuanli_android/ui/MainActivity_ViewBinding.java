/*
 * Binds MainActivity's tabHost field to the main_tabHost view, failing with the given field
 * description if the view is absent or of another type. unbind clears the field again and may run
 * only once; a repeat call throws.
 */
package com.lannovia.yuanli_android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.homeTab.MyFragmentTabHost;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.tabHost = Utils.findRequiredViewAsType(source, R.id.main_tabHost, "field 'tabHost'", MyFragmentTabHost.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabHost = null;
    }

}
