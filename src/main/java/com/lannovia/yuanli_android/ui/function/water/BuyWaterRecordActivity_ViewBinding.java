/*
 * Only assigns the XRecyclerView found under recycler_view; no listeners are set, so unbind has
 * nothing to do.
 */
package com.lannovia.yuanli_android.ui.function.water;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyWaterRecordActivity_ViewBinding implements Unbinder {

    public BuyWaterRecordActivity_ViewBinding(final BuyWaterRecordActivity target, View source) {

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
