/*
 * ButterKnife binding for AreaPopup. It looks up the two lists and the two buttons in the inflated
 * layout and assigns them to the popup's fields. Both buttons are wired to onViewClicked through
 * debouncing listeners. unbind clears all of this and may run only once.
 */
package com.lannovia.yuanli_android.widget.popupWindon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AreaPopup_ViewBinding implements Unbinder {
    private AreaPopup target;


    public AreaPopup_ViewBinding(final AreaPopup target, View view) {
        this.target = target;

        // findRequiredViewAsType fails with the given description if the layout lacks the id or
        // the view has another type.
        target.rvCity = Utils.findRequiredViewAsType(view, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
        target.rvArea = Utils.findRequiredViewAsType(view, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view2, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        // The button views are kept here so unbind can detach their listeners later.
        this.cancelView = view2;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view3, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.confirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AreaPopup target = this.target;
        // Setting target to null first makes a second unbind call throw instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCity = null;
        target.rvArea = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

    private View cancelView;
    private View confirmView;
}
