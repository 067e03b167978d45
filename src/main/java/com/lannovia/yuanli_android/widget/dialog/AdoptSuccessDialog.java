/*
 * Shows a modal success dialog with an animated GIF and two image buttons. The constructor
 * inflates the layout, binds views through ButterKnife, starts the GIF and makes the back key do
 * nothing. Cancel only dismisses, while confirm dismisses and then calls the optional
 * OnConfirmListener given to setConfirmListener.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.yuanli_android.R;

public class AdoptSuccessDialog extends Dialog {

  @BindView(R.id.image)
  ImageView image;

  private Context context;
  /**
   * Optional; if it is left null, confirm still dismisses but notifies nobody.
   */
  private OnConfirmListener confirmListener;

  public interface OnConfirmListener {
    void onConfirm();
  }

  public AdoptSuccessDialog(Context context) {
    super(context, R.style.DialogStyle);
    this.context = context;

    initView();
  }

  private void initView() {
    View view = ((LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.dialog_adopt_success, null);
    // Binding must run before the Glide call, because binding is what assigns the image field that
    // Glide loads into.
    ButterKnife.bind(this, view);

    Glide.with(context).asGif().load(R.mipmap.gif_adopt_success).into(image);

    setCanceledOnTouchOutside(false);
    setContentView(view);

    //点击返回键无响应
    this.setOnKeyListener((dialog, keyCode, event) ->
        keyCode == KeyEvent.KEYCODE_BACK);
  }

  public void setConfirmListener(OnConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  @OnClick({R.id.iv_cancel, R.id.iv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_cancel:
        dismiss();
        break;
      case R.id.iv_sure:
        // The dialog is dismissed before the listener is notified, so the listener runs while the
        // dialog is already closing.
        dismiss();
        if (confirmListener != null) {
          confirmListener.onConfirm();
        }
        break;
    }
  }


}
