/*
 * Assigns VehicleRecordActivity's recyclerView from the layout in the constructor and clears it in
 * unbind. A missing or wrongly typed view fails at binding, and a second unbind throws
 * IllegalStateException.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VehicleRecordActivity_ViewBinding implements Unbinder {
    private VehicleRecordActivity target;

    public VehicleRecordActivity_ViewBinding(VehicleRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        VehicleRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
