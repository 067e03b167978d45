/*
 * Connects InputPriceActivity to its layout. The constructor copies six views, found by id, into
 * the activity's fields and sends clicks on the recharge view to onViewClicked; unbind clears both
 * again. Every lookup is required, so the layout must already be inflated.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class InputPriceActivity_ViewBinding implements Unbinder {
    private InputPriceActivity target;

    /**
     * Kept so unbind can remove the click listener that the constructor set.
     */
    private View rechargeView;

    public InputPriceActivity_ViewBinding(final InputPriceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source lacks the id or the view has a different type.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
        rechargeView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
        // double tap normally starts the payment screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InputPriceActivity target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPrice = null;
        target.tvProperty = null;
        target.tvNumber = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.tvCount = null;

        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
