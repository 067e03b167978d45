/*
 * Shows a contact dialog whose phone label is filled from a presenter response and can then be
 * dialed. The constructor creates a DataPresenter with this dialog as its StringCallback, plus a
 * LoadingDialog. initView shows the loading dialog, calls presenter.loadBanner and sets up the
 * layout. onFailure and showMessage both hide the loading dialog, and showMessage also writes the
 * reply's number into tvPhone.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.util.JsonUtils;

public class ContactDialog extends Dialog implements StringCallback {

  @BindView(R.id.tv_phone)
  TextView tvPhone;

  private Context context;
  private DataPresenter presenter;
  private LoadingDialog loadingDialog;

  public ContactDialog(Context context) {
    super(context, R.style.DialogStyle);
    this.context = context;
    this.presenter = new DataPresenter(this);
    this.loadingDialog = new LoadingDialog(context);

    initView();
  }

  private void initView() {
    View view = ((LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.dialog_contact, null);
    ButterKnife.bind(this, view);

    loadingDialog.show();
    presenter.loadBanner();
    setCanceledOnTouchOutside(false);
    setContentView(view);

    //点击返回键无响应
    this.setOnKeyListener((dialog, keyCode, event) ->
        keyCode == KeyEvent.KEYCODE_BACK);
  }

  @Override
  public void onFailure() {
    loadingDialog.dismiss();
  }

  @Override
  public void showMessage(String msg) {
    loadingDialog.dismiss();

    // Takes the value under the data key of the reply through JsonUtils and shows it as the
    // number.
    String phone = JsonUtils.getString(msg, "data");
    tvPhone.setText(phone);
  }

  @OnClick({R.id.tv_call, R.id.iv_close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        dismiss();
        break;
      case R.id.tv_call:
        dismiss();
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. The tel URI uses whatever
        // tvPhone shows at the moment of the tap.
        intent.setData(Uri.parse("tel:" + tvPhone.getText()));
        context.startActivity(intent);
        break;
    }
  }
}
