/*
 * Binds CodeDialog's phone label, send button, code input and close icon, and routes clicks on the
 * send button and close icon to onViewClicked. ButterKnife.bind in the dialog constructs it with
 * the dialog and the inflated root view.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.editText.VerifyCodeView;

public class CodeDialog_ViewBinding implements Unbinder {
    private View sendView;
    private View closeView;

    public CodeDialog_ViewBinding(final CodeDialog target,
                                  View source) {
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The send button is both a field and a click target, so one lookup serves both: the view
        // is cast to TextView for the field and kept in sendView for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view,
                R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = view;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout's edit_code view must be a VerifyCodeView, or the type check throws during
        // binding.
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view,
                R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
