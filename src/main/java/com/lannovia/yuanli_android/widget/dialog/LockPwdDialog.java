/*
 * Asks for a password under a caller-supplied title, using a VerifyCodeView switched to password
 * mode. The code view's completion callbacks swap the confirm button's background between the
 * enabled and disabled shapes. A confirm tap passes the text to the listener only when it is six
 * characters long. Back and outside taps cancel the dialog normally, since no key listener is set
 * and outside cancel is on.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.editText.VerifyCodeView;

/**
 * 弹窗填写密码
 */
public class LockPwdDialog extends Dialog {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.edit_code)
  VerifyCodeView editCode;
  @BindView(R.id.tv_confirm)
  TextView tvConfirm;

  private Context context;
  private OnPasswordListener passwordListener;


  public interface OnPasswordListener {
    void onComplete(String pwd);
  }

  public LockPwdDialog(Context context, String title) {
    super(context, R.style.DialogStyle);
    this.context = context;

    initView(title);
  }

  private void initView(String title) {
    View view = ((LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.dialog_lock_pwd, null);
    ButterKnife.bind(this, view);

    tvTitle.setText(title);
    editCode.setIsPwd(true);
    editCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
      @Override
      public void onComplete() {
        tvConfirm.setBackgroundResource(R.drawable.shape_confirm_enable);
      }

      @Override
      public void onIncomplete() {
        tvConfirm.setBackgroundResource(R.drawable.shape_confirm_disable);
      }
    });

    setCanceledOnTouchOutside(true);
    setContentView(view);
  }

  public void setPasswordListener(OnPasswordListener passwordListener) {
    this.passwordListener = passwordListener;
  }

  @OnClick(R.id.tv_confirm)
  public void onViewClicked() {
    String password = editCode.getEditContent();
    // The button background only changes how it looks; this length check is what gates confirm, so
    // a five-character entry returns silently.
    if (password.length() != 6) {
      return;
    }
    // The listener gets the password before dismiss is called, and with no listener set the dialog
    // stays open.
    if (passwordListener != null) {
      passwordListener.onComplete(password);
      dismiss();
    }
  }
}
