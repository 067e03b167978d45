/*
 * Shows a modal dialog for typing a verification code into a VerifyCodeView, with a phone label, a
 * send button and a close icon. initView inflates and binds the layout and hooks the code view's
 * completion callback so it shows the entered text as a toast. It also blocks the back key and
 * outside taps, so inside the dialog only the close icon dismisses it.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.editText.VerifyCodeView;

/**
 * 发送验证码的弹窗
 */
public class CodeDialog extends Dialog {

    @BindView(R.id.edit_code)
    VerifyCodeView editCode;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private Context context;


    public CodeDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;

        initView();
    }

    private void initView() {

        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_code, null);
        // Binding assigns editCode, so it must come before the listener setup below.
        ButterKnife.bind(this, view);

        // The callbacks take no arguments, so the code is read back from the view with
        // getEditContent when completion fires.
        editCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onComplete() {
                ToastUtils.showToast(editCode.getEditContent());
            }

            @Override
            public void onIncomplete() {

            }
        });

        setCanceledOnTouchOutside(false);
        setContentView(view);

        //点击返回键无响应
        this.setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK);
    }

    @OnClick({R.id.tv_send, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
