/*
 * Binds InputCodeActivity's layout. tvPhone and verifyCodeView are only looked up. The get-code
 * and complete views are stored in fields and given debounced listeners that call onViewClicked.
 * unbind removes those two listeners and forgets the kept views, and leaves the activity's own
 * fields set.
 */
package com.lannovia.yuanli_android.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.editText.VerifyCodeView;

public class InputCodeActivity_ViewBinding implements Unbinder {
    private View getCodeView;
    private View completeView;

    public InputCodeActivity_ViewBinding(final InputCodeActivity target, View source) {
        View view;
        // Required lookups throw when the id is absent or the view has another type.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        // Debouncing ignores repeat taps until the next main-thread reset, so one tap sends one
        // resend or one verification.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
