package com.lannovia.yuanli_android.ui.function.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarRecordActivity_ViewBinding implements Unbinder {
    /**
     * The layout must hold an XRecyclerView with id recycler_view, since CarRecordActivity relies
     * on its paging listener.
     */
    public CarRecordActivity_ViewBinding(CarRecordActivity target, View source) {
        target.recyclerView = c_2.c(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }
}
