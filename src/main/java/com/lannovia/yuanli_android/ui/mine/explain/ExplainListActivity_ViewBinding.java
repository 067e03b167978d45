/*
 * Wires the five menu entries of ExplainListActivity. Each view is looked up by id in source, kept
 * in a field and given a debouncing click listener. That listener forwards the clicked view to
 * target.onViewClicked, where the view id chooses the screen to open.
 */
package com.lannovia.yuanli_android.ui.mine.explain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ExplainListActivity_ViewBinding implements Unbinder {

    /**
     * Field names follow the extras their views lead to: tv_water gives type 4, tv_vehicle gives
     * type 1 and tv_car gives type 3.
     */
    private View type4Button;
    private View type1Button;
    private View type3Button;
    private View explainButton;
    private View tipsButton;

    public ExplainListActivity_ViewBinding(final ExplainListActivity target, View source) {

        tipsButton = Utils.findRequiredView(source, R.id.tv_electric, "method 'onViewClicked'");
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so
        // the target sees one click per burst.
        tipsButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        type4Button = Utils.findRequiredView(source, R.id.tv_water, "method 'onViewClicked'");
        type4Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        type1Button = Utils.findRequiredView(source, R.id.tv_vehicle, "method 'onViewClicked'");
        type1Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        type3Button = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
        type3Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        explainButton = Utils.findRequiredView(source, R.id.tv_lock, "method 'onViewClicked'");
        explainButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Does not clear the stored views or remove their listeners.
     */
    @Override
    public void unbind() {

    }
}
