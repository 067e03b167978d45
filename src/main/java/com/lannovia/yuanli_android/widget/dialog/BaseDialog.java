/*
 * Builds a reusable confirm dialog from constructor arguments: title image, title, optional
 * content, optional first button, second button and optional close icon. initView inflates and
 * binds the layout and fills it, and callers attach listeners afterward. Every tap dismisses
 * first. The first button then reports onFirstClick, and the second reports onSecondClick and then
 * the extra listener, each only if it is set.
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

public class BaseDialog extends Dialog {

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private Context context;
    private OnButtonClickListener buttonListener;
    private OnExtraClickListener extraListener;

    public interface OnButtonClickListener {
        void onFirstClick();

        void onSecondClick();
    }

    /**
     * content and first must not be null, because initView calls isEmpty on both.
     */
    public BaseDialog(Context context, int resImage,
                      String title, String content, String first, String second, boolean showClose) {
        super(context, R.style.DialogStyle);
        this.context = context;

        initView(resImage, title, content, first, second, showClose);
    }

    private void initView(int resImage,
                          String title, String content, String first, String second, boolean showClose) {

        View view = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_base, null);
        // Binding assigns every field used below, so it has to come first.
        ButterKnife.bind(this, view);

        ivTitle.setImageResource(resImage);
        tvTitle.setText(title);
        // An empty string skips both calls and leaves tvContent with the visibility and text the
        // layout gives it; first is handled the same way for tvOne.
        if (!content.isEmpty()) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        }
        if (!first.isEmpty()) {
            tvOne.setVisibility(View.VISIBLE);
            tvOne.setText(first);
        }
        tvTwo.setText(second);
        // When showClose is false, the close icon is hidden with GONE, so it takes no space in the
        // layout.
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);

        setCanceledOnTouchOutside(false);
        setContentView(view);

        //点击返回键无响应
        this.setOnKeyListener((dialog, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK);
    }

    public void setButtonListener(OnButtonClickListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    @OnClick({R.id.iv_close, R.id.tv_one, R.id.tv_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_one:
                dismiss();
                if (buttonListener != null)
                    buttonListener.onFirstClick();
                break;
            case R.id.tv_two:
                dismiss();
                if (buttonListener != null)
                    buttonListener.onSecondClick();
                // This runs after onSecondClick, so a caller that sets both listeners gets them in
                // that order.
                if (extraListener != null)
                    extraListener.onClick();
                break;
        }
    }

    public void setExtraListener(OnExtraClickListener extraListener) {
        this.extraListener = extraListener;
    }

    public interface OnExtraClickListener {
        void onClick();
    }
}
