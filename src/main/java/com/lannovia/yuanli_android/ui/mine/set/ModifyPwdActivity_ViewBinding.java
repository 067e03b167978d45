/*
 * Binds ModifyPwdActivity's phone, code and two password fields plus the send and confirm views,
 * and routes taps on send and confirm to onViewClicked. Each Utils lookup throws with its
 * description when the id is missing or of another type, so the layout must hold all six views.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
    /**
     * The two views that were given click listeners.
     */
    private View sendCodeView;
    private View confirmView;

    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        View view;
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        sendCodeView = view;
        // A debouncing listener, so a quick double tap on send yields one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.editPwd, "field 'editPwd'", EditText.class);
        target.editConfirmPwd = Utils.findRequiredViewAsType(source, R.id.editConfirmPwd, "field 'editConfirmPwd'", EditText.class);
        // Confirm is both a field and a click target, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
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
