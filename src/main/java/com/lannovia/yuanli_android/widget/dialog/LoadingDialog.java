/*
 * Shows a loading indicator in a dialog styled by DialogStyle_Loading, sized to the screen width
 * and not dismissed by outside taps. ContactDialog shows one while it waits for its presenter and
 * dismisses it in both callbacks.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.ScreenUtil;

public class LoadingDialog extends Dialog {

    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle_Loading);
        this.context = context;

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_loading, null);
        ButterKnife.bind(this, view);

        // The width comes from ScreenUtil, while the other fields keep the defaults of the
        // LayoutParams constructor before setContentView applies them.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = ScreenUtil.getScreenWidth(context);

        setCanceledOnTouchOutside(false);
        setContentView(view, params);
    }
}
