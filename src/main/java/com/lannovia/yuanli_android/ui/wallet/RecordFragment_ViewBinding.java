/*
 * Binds RecordFragment's single XRecyclerView field from the fragment's view by id, and unbind
 * clears it. A second unbind throws because target is nulled on the first.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecordFragment_ViewBinding implements Unbinder {
    private RecordFragment target;

    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks that id or the view is not an
        // XRecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        RecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
