/*
 * Binds the activity's XRecyclerView field to the recycler_view id when ButterKnife binds a
 * BuyWaterRecordActivity; the lookup is required, so a layout without that id makes it throw.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyWaterRecordActivity_ViewBinding implements Unbinder {
    public BuyWaterRecordActivity_ViewBinding(BuyWaterRecordActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    public void unbind() {
    }
}
