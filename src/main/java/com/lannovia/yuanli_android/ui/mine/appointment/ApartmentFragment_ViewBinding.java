/*
 * Binds ApartmentFragment's recycler view field from the given root view, throwing if the id is
 * missing or the wrong type; unbind does nothing.
 */
package com.lannovia.yuanli_android.ui.mine.appointment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApartmentFragment_ViewBinding implements Unbinder {
    public ApartmentFragment_ViewBinding(ApartmentFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
