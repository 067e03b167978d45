/*
 * Binds ElectricRecordActivity's list view by id and clears it again on unbind. A missing or
 * differently typed view makes the lookup throw, and a second unbind also throws.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.lannovia.yuanli_android.R;

/**
 * 电表购电记录
 *
 */

public class ElectricRecordActivity_ViewBinding implements Unbinder {
    private ElectricRecordActivity target;

    public ElectricRecordActivity_ViewBinding(ElectricRecordActivity activity, View view) {
        this.target = activity;

        // The quoted text names the field in the lookup's error message.
        activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ElectricRecordActivity activity = this.target;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        activity.recyclerView = null;
    }

}
