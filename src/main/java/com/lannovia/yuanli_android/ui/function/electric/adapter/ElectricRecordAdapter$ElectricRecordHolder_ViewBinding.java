/*
 * Fills the seven view fields of an ElectricRecordHolder from an inflated record row and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding".
 */
package com.lannovia.yuanli_android.ui.function.electric.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ElectricRecordAdapter$ElectricRecordHolder_ViewBinding implements Unbinder {
    private ElectricRecordAdapter.ElectricRecordHolder target;

    public ElectricRecordAdapter$ElectricRecordHolder_ViewBinding(ElectricRecordAdapter.ElectricRecordHolder target,
                                                                  View source) {
        this.target = target;

        // Each lookup is required: if the row layout lacks one of these ids, or gives it another
        // view type, the holder constructor throws.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
        // cb_select is looked up even when select mode hides it, so the row layout must always
        // contain it.
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ElectricRecordAdapter.ElectricRecordHolder target = this.target;
        // Calling unbind a second time throws IllegalStateException, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNum = null;
        target.tvProperty = null;
        target.tvNum = null;
        target.tvTime = null;
        target.tvPrice = null;
        target.tvBottomPrice = null;
        target.cbSelect = null;
    }
}
