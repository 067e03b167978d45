/*
 * Connects ElectricActivity's input field and three clickable views to the activity. The code
 * field and the contact text are looked up by id and assigned. The contact text, the tips link and
 * the submit button each get a click listener that forwards to onViewClicked, and those views are
 * kept so unbind can remove the listeners.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ElectricActivity_ViewBinding implements Unbinder {
    private ElectricActivity target;

    public ElectricActivity_ViewBinding(ElectricActivity target, View view) {
        this.target = target;

        target.etCode = Utils.findRequiredViewAsType(view, R.id.et_code, "field 'etCode'", EditText.class);
        // The contact view is fetched once and used both as a field and as a click source, so the
        // cast checks that it really is a text view.
        View source = Utils.findRequiredView(view, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
        this.contactView = source;
        // After each accepted click, the debouncing listener posts a reset and drops any click
        // that arrives before that reset runs. A fast double tap therefore does not run the
        // handler twice.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        source = Utils.findRequiredView(view, R.id.tv_tips, "method 'onViewClicked'");
        this.tipsView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        source = Utils.findRequiredView(view, R.id.rl_submit, "method 'onViewClicked'");
        this.submitView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.tvContact = null;

        contactView.setOnClickListener(null);
        contactView = null;
        tipsView.setOnClickListener(null);
        tipsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

    private View contactView;
    private View tipsView;
    private View submitView;
}
