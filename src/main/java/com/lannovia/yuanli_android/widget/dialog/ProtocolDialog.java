/*
 * Modal dialog that shows the terms and privacy notice as soon as it is constructed and stays up
 * until the user answers. The notice carries two tappable titles that open ProtocolActivity.
 * Agreeing saves a flag and calls the ProtocolAgreeListener, while refusing finishes the tracked
 * activities and ends the process. Because initView calls show(), the dialog is already showing
 * when the constructor returns, and setListener is called after that.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppManager;
import com.lannovia.yuanli_android.util.PreferenceUtils;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.ui.other.ProtocolActivity;

public class ProtocolDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    private Context context;

    private ProtocolAgreeListener listener;

    public ProtocolDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_protocol, null);
        ButterKnife.bind(this, view);

        tvContent.setText("    欢迎您使用示例公司APP，感谢您我们的信任！\n" +
                "      我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益，在您使用我们的产品前，请务必认真阅读《示例公司服务协议》与《示例公司隐私政策》内的所有条款，尤其是：\n" +
                "1.为您提供相关基本功能，我们会收集、使用、存储必要的信息；\n" +
                "2.基于您的授权，我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                "3.未经您的同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
                "4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("如您同意《示例公司服务协议》和《示例公司隐私政策》，点击“同意”开始使用我们的产品和服务，我们将严格遵守相关法律法规和隐私政策以保护您的个人信息。");
        // Offsets 4 to 14 cover the first bracketed title, characters 4 through 13, with the end
        // exclusive. Editing the sentence above means moving these offsets, or the link lands on
        // the wrong characters.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, ProtocolActivity.class)
                        .putExtra("type", 150002));
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                ds.setUnderlineText(false);
            }
        }, 4, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the same range so the link stands out once the underline is removed.
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0179FF")), 4, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets 15 to 25 cover the second bracketed title, characters 15 through 24. Character
        // 14, the joining word between the titles, stays plain.
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context, ProtocolActivity.class)
                        .putExtra("type", 150001));
            }

            @Override
            public void updateDrawState(TextPaint ds) {//去掉下划线
                ds.setUnderlineText(false);
            }
        }, 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0179FF")), 15, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacy.setText(stringBuilder);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // titles are only colored.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtil.getScreenWidth(context);
        // Outside taps are ignored, and the key listener below swallows Back, so only the two
        // buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setContentView(view, params);
        // Returning true for KEYCODE_BACK consumes it; other keys fall through to default
        // handling.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        // Shown from the constructor, so callers need not call show() themselves.
        show();
    }

    public void setListener(ProtocolAgreeListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                dismiss();
                //退出程序
                AppManager.getInstance().finishAllActivities();
                // finishAllActivities runs first so the activities get their finish calls.
                // System.exit then ends the process, so nothing after it runs.
                System.exit(0);
                break;
            case R.id.tv_agree:
                dismiss();
                // The agreement is stored as boolean isAgree under protocol before the listener
                // runs, so the flag is saved even when no listener is set.
                PreferenceUtils.putBoolean("protocol", "isAgree", true);
                if (listener != null) {
                    listener.onAgree();
                }
                break;
            default:
                break;
        }
    }

    public interface ProtocolAgreeListener {

        void onAgree();
    }
}
