/*
 * Links LoginActivity to its layout. The constructor looks up each required view under source and
 * assigns the activity's fields. The seven clickable views, three of them without fields, get
 * debounced listeners that all call onViewClicked, where the view id selects the action. Each
 * clickable view is also kept here so unbind can remove its listener and drop the reference.
 */
package com.lannovia.yuanli_android.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * One field per clickable view; unbind clears all seven in declaration order.
     */
    private View deleteView;
    private View forgetView;
    private View getCodeView;
    private View switchView;
    private View wechatView;
    private View protocolView;
    private View agreementView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        View view;
        // Plain lookups throw if the id is missing or the view is of another type; the quoted text
        // names the target in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        deleteView = view;
        // The debouncer ignores further taps until its reset is posted on the main thread, so one
        // tap on a button sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The password field, eye checkbox and password row get no listener here; the eye's change
        // listener is set in the activity's initView.
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        target.cbEye = Utils.findRequiredViewAsType(source, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
        target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        forgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The main button is both a field, whose text the mode switch changes, and a click source.
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        getCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
        target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The protocol checkbox is only read through isChecked before the main button and WeChat
        // actions.
        target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
        // tv_wechat, tv_protocol and tv_agreement have no fields, so only their listeners are set
        // and kept.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        protocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears each listener before dropping the view; the activity's fields still hold their views
     * afterwards.
     */
    @Override
    public void unbind() {
        deleteView.setOnClickListener(null);
        deleteView = null;
        forgetView.setOnClickListener(null);
        forgetView = null;
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        switchView.setOnClickListener(null);
        switchView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
