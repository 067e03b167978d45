/*
 * Wires ForgetActivity's views. Required lookups fill etPhone and ivDelete, and taps on the delete
 * icon and the get-code view are sent through debounced listeners to onViewClicked. unbind clears
 * those two listeners and the references kept for them.
 */
package com.lannovia.yuanli_android.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private View deleteView;
    private View getCodeView;

    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        View view;
        // Throws if the layout lacks this id or holds a view of another type; the quoted text
        // names the field in that error.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_get_code has no field in the activity, so only its click listener is set.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        deleteView.setOnClickListener(null);
        deleteView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
    }
}
