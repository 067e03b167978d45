/*
 * Wires the holder's checkbox field to the cb_type view in the item layout when the holder is
 * built, and clears it again on unbind. A second unbind throws IllegalStateException because
 * target is already null.
 */
package com.lannovia.yuanli_android.ui.function.repair.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class RepairTypeAdapter$RepairTypeHolder_ViewBinding implements Unbinder {
    private RepairTypeAdapter.RepairTypeHolder target;

    public RepairTypeAdapter$RepairTypeHolder_ViewBinding(RepairTypeAdapter.RepairTypeHolder repairTypeHolder, View view) {
        this.target = repairTypeHolder;
        // Throws if the layout has no cb_type view or if that view is not a CheckBox.
        repairTypeHolder.cbType = Utils.findRequiredViewAsType(view, R.id.cb_type, "field 'cbType'", CheckBox.class);
    }

    @Override
    public void unbind() {
        RepairTypeAdapter.RepairTypeHolder repairTypeHolder = this.target;
        if (repairTypeHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        repairTypeHolder.cbType = null;
    }
}
