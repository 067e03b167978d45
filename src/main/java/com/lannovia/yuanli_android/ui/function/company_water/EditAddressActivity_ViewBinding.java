/*
 * Binds EditAddressActivity's area text, park text and detail input to the layout, and routes taps
 * on the area and park rows to onViewClicked through debouncing listeners. If a required view is
 * missing, the constructor throws an exception that names the field or method. The row views are
 * held here only so that unbind can clear their listeners. unbind works once and sets the
 * activity's three view fields to null.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    private EditAddressActivity target;

    public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
        this.target = target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'tvPark'", TextView.class);
        target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
        View view;
        // The area and park rows have no fields in the activity; only their clicks are bound.
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
        this.provinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_park, "method 'onViewClicked'");
        this.parkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EditAddressActivity target = this.target;
        // Because target is already null after the first call, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvPark = null;
        target.editDetailAddress = null;

        this.provinceView.setOnClickListener(null);
        this.provinceView = null;
        this.parkView.setOnClickListener(null);
        this.parkView = null;
    }

    /**
     * Kept only so that unbind can detach the row listeners.
     */
    private View provinceView;
    private View parkView;
}
