package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecordFragment_ViewBinding implements Unbinder {
    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        // Binds the list by id; the layout must hold an XRecyclerView with this id.
        target.recyclerView = Utils.c(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }
}
