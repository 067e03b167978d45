/*
 * Lets the user enter an electricity meter number and look the meter up before buying power.
 * Submitting a non-empty number shows a loading indicator and asks the presenter for the meter. A
 * found meter opens the price input screen with the meter attached. The title bar's right text
 * opens the purchase record list, and the presenter is detached in onDestroy so that it stops
 * calling back into this screen.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.AmmeterBean;
import com.lannovia.yuanli_android.presenter.device.AmmeterPresenter;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;

public class ElectricActivity extends BaseActivity implements ItemCallback<AmmeterBean> {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    private AmmeterPresenter presenter;

    @Override
    public void initData() {
        presenter = new AmmeterPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("电表购电");
        setRightText("购电记录");
        setRightTextColor(getResources().getColor(R.color.colorAccent));
        setRightClickListener(this::openRecords);

        // Only the contact phrase is coloured, but the whole text view is the click target that
        // opens the contact dialog.
        tvContact.setText(SpannableUtils.highlight("无法购电？联系客服", "联系客服",
                R.color.colorAccent));
    }

    private void openRecords(View view) {
        Intent intent = new Intent(this, ElectricRecordActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_contact, R.id.rl_submit, R.id.tv_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                ContactDialog dialog = new ContactDialog(this);
                dialog.show();
                break;
            case R.id.rl_submit:
                // Surrounding spaces are trimmed, so input made only of spaces counts as empty and
                // gets the prompt, with no request sent.
                String code = etCode.getText().toString().trim();
                if (code.isEmpty()) {
                    ToastUtils.showToast("请输入电表编号");
                    return;
                }
                // The loading indicator is dismissed in showItem or hideLoading, depending
                // on the outcome.
                showLoading();
                presenter.loadAmmeter(code);
                break;
            case R.id.tv_tips:
                Intent intent = new Intent(this, TipsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showItem(AmmeterBean bean) {
        dismissLoading();
        Intent intent = new Intent(this, InputPriceActivity.class);
        // The meter goes under the "detail" key, the same key ElectricPayActivity reads its meter
        // from.
        intent.putExtra("detail", bean);
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric;
    }
}
