/*
 * Lets the user step a quantity between 1 and maxNumber with minus and plus buttons, shows it in
 * tvNumber and hands it to the listener on confirm. number is the only state and starts at 1. Each
 * step changes number first and then rewrites the label from it.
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

public class NumberDialog extends Dialog {

  @BindView(R.id.tv_number)
  TextView tvNumber;

  private Context context;
  private OnNumberConfirmListener numberListener;

  private int maxNumber;
  private int number = 1;

  public interface OnNumberConfirmListener {
    void onConfirm(int number);
  }

  public NumberDialog(Context context, int maxNumber) {
    super(context, R.style.DialogStyle);
    this.context = context;
    this.maxNumber = maxNumber;

    initView();
  }

  private void initView() {
    View view = ((LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.dialog_number, null);
    ButterKnife.bind(this, view);

    setCanceledOnTouchOutside(true);
    setContentView(view);
  }

  public void setNumberListener(OnNumberConfirmListener numberListener) {
    this.numberListener = numberListener;
  }

  @OnClick({R.id.iv_delete, R.id.iv_add, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_delete:
        // For a maxNumber of at least 1, these equality checks keep number within 1 to maxNumber.
        // With maxNumber 3, plus taps go 1, 2, 3 and a fourth tap returns early.
        if (number == 1) {
          return;
        }
        number -= 1;
        tvNumber.setText(String.valueOf(number));
        break;
      case R.id.iv_add:
        if (number == maxNumber) {
          return;
        }
        number += 1;
        tvNumber.setText(String.valueOf(number));
        break;
      case R.id.tv_confirm:
        // The dialog is dismissed only after the listener is notified, and only when a listener is
        // set.
        if (numberListener != null) {
          numberListener.onConfirm(number);
          dismiss();
        }
        break;
    }
  }
}
