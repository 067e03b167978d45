/*
 * Binds ConfirmLogOffActivity's phone, code, send and submit views, and sends clicks on the send
 * and submit views to onViewClicked through debouncing listeners. A missing or mistyped id makes
 * the constructor fail with the description string passed to Utils.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ConfirmLogOffActivity_ViewBinding implements Unbinder {
    /**
     * The two views that were given click listeners.
     */
    private View sendCodeView;
    private View submitView;

    public ConfirmLogOffActivity_ViewBinding(final ConfirmLogOffActivity target, View source) {
        View view;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        sendCodeView = view;
        // The debouncing listener ignores extra taps until it is re-enabled, so one quick double
        // tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBtn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tvBtn, "field 'tvBtn'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
