/*
 * ButterKnife binding for SortPopup. It assigns radioGroup and wires the shadow layout's clicks to
 * onViewClicked through a debouncing listener. unbind clears both and throws if it is called a
 * second time.
 */
package com.lannovia.yuanli_android.widget.popupWindon;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class SortPopup_ViewBinding implements Unbinder {
    private SortPopup target;


    public SortPopup_ViewBinding(final SortPopup target, View view) {
        this.target = target;

        target.radioGroup = Utils.findRequiredViewAsType(view, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        View view2 = Utils.findRequiredView(view, R.id.layout_shadow, "method 'onViewClicked'");
        // The shadow view is kept only so unbind can remove its click listener.
        shadowView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SortPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioGroup = null;

        shadowView.setOnClickListener(null);
        shadowView = null;
    }

    private View shadowView;
}
