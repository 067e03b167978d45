/*
 * Binds CarRecordActivity's recycler_view to its recyclerView field as an XRecyclerView. It clears
 * that field in unbind, which throws if it is called a second time.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarRecordActivity_ViewBinding implements Unbinder {
    private CarRecordActivity target;

    public CarRecordActivity_ViewBinding(CarRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        CarRecordActivity target = this.target;
        // target is nulled on the first call, so a later unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
