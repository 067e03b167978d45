/*
 * Update prompt that shows a title and HTML release notes in a WebView, with an optional close
 * icon. Back is consumed and outside taps are ignored, so the close icon, when visible, is the
 * only control that dismisses the dialog. The update button calls UpdateConfirmListener and leaves
 * the dialog open.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.R;

public class UpdateDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.webView)
    WebView webView;

    private Context context;

    private UpdateConfirmListener listener;

    public UpdateDialog(Context context, String title, String content, boolean isCloseHidden) {
        super(context, R.style.DialogStyle);
        this.context = context;
        initView(title, content, isCloseHidden);
    }

    private void initView(String title, String content, boolean isCloseHidden) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_update, null);
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        WebSettings settings = webView.getSettings();
        // Text renders at 90 percent of its normal size.
        settings.setTextZoom(90);
        // content is loaded as HTML in UTF-8, with an empty base URL and a null history URL.
        webView.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
        // INVISIBLE hides the icon but keeps its space in the layout.
        ivClose.setVisibility(isCloseHidden ? View.INVISIBLE : View.VISIBLE);

        setCanceledOnTouchOutside(false);
        setContentView(view);
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void setListener(UpdateConfirmListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_close, R.id.btn_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Does not dismiss; the dialog stays open after the listener runs.
            case R.id.btn_update:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    public interface UpdateConfirmListener {

        void onConfirm();
    }
}
