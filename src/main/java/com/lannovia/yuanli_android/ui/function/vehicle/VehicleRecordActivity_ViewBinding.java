package com.lannovia.yuanli_android.ui.function.vehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Fills the recyclerView field from R.id.recyclerView; this screen has no click bindings.
 */
public class VehicleRecordActivity_ViewBinding implements Unbinder {
    public VehicleRecordActivity_ViewBinding(VehicleRecordActivity target, View source) {
        target.recyclerView = c_2.c(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }
}
