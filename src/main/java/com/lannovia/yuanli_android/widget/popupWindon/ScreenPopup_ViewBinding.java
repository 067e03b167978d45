/*
 * ButterKnife binding for ScreenPopup. It assigns the three FlowLayouts and the ScrollView to the
 * popup's fields. Cancel and confirm are bound only as click targets, so they are held in this
 * binding's own fields instead. unbind clears the popup fields and detaches both click listeners.
 * A second unbind call throws.
 */
package com.lannovia.yuanli_android.widget.popupWindon;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.zhy.view.flowlayout.FlowLayout;

public class ScreenPopup_ViewBinding implements Unbinder {
    private ScreenPopup target;


    public ScreenPopup_ViewBinding(final ScreenPopup target, View view) {
        this.target = target;

        target.flowOrientation = Utils.findRequiredViewAsType(view, R.id.flow_orientation, "field 'flowOrientation'", FlowLayout.class);
        target.flowArea = Utils.findRequiredViewAsType(view, R.id.flow_area, "field 'flowArea'", FlowLayout.class);
        target.flowPrice = Utils.findRequiredViewAsType(view, R.id.flow_price, "field 'flowPrice'", FlowLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // The description reads "method" only, because the popup has no field for this view; the
        // view is kept locally so unbind can reach it.
        View view2 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view2;
        // Each click goes through a debouncing listener, so rapid repeat taps call onViewClicked
        // only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ScreenPopup target = this.target;
        // A cleared target means unbind already ran, so the binding refuses to run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowOrientation = null;
        target.flowArea = null;
        target.flowPrice = null;
        target.scrollView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

    private View cancelView;
    private View confirmView;
}
