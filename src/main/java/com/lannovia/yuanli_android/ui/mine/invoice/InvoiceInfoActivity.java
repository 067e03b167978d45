/*
 * Collects invoice details for the orders chosen on the previous screen and submits them. The
 * order type, id string and price arrive as Intent extras. Two radio groups set headerType and
 * receiveMode, which stay 0 until a choice is made and block the submit while 0. The button reads
 * the text fields and passes everything to DataPresenter. Through StringCallback, a failure only
 * hides the spinner, and a message shows a success dialog whose listener leaves the screen.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;

public class InvoiceInfoActivity extends BaseActivity implements StringCallback {
    @BindView(R.id.group_type)
    RadioGroup groupType;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_tax_num)
    EditText editTaxNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.group_mode)
    RadioGroup groupMode;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_address)
    EditText editAddress;

    private DataPresenter presenter;

    /**
     * Same number as the list screen's currentTab, 1 to 5; it is 0 when the extra is absent.
     */
    private int orderType; //传递过来的订单类型
    private String orderIds, price;

    /**
     * 1 for individual, 2 for enterprise, 0 while nothing is checked.
     */
    private int headerType; //抬头类型
    /**
     * 1 for post, 2 for email, 0 while nothing is checked.
     */
    private int receiveMode; //接受方式

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_info;
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("开票信息");
        Intent intent = getIntent();
        orderType = intent.getIntExtra("type", 0);
        orderIds = intent.getStringExtra("orderIds");
        price = intent.getStringExtra("price");
        // Shows the price string as received, e.g. "25.0" becomes "¥25.0", with no rounding.
        tvPrice.setText(String.format("¥%s", price));
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
        groupType.setOnCheckedChangeListener(
                (RadioGroup group, int checkId) -> {
                    // A checked id outside these cases leaves the previous value in place.
                    switch (checkId) {
                        case R.id.rb_individual:
                            headerType = 1;
                            break;
                        case R.id.rb_enterprise:
                            headerType = 2;
                            break;
                    }
                });
        groupMode.setOnCheckedChangeListener(
                (RadioGroup group, int checkId) -> {
                    switch (checkId) {
                        case R.id.rb_post:
                            receiveMode = 1;
                            break;
                        case R.id.rb_email:
                            receiveMode = 2;
                            break;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the presenter when the screen is destroyed.
        presenter.detachView(this);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Only the two radio choices are enforced here; the text fields may be sent empty.
        if (headerType == 0) {
            ToastUtils.showToast("请选择抬头类型");
            return;
        }
        if (receiveMode == 0) {
            ToastUtils.showToast("请选择接受方式");
            return;
        }

        String title = editTitle.getText().toString().trim();
        String taxNum = editTaxNum.getText().toString().trim();
        String name = editName.getText().toString().trim();
        // Removes every space, not only leading and trailing ones, e.g. "138 0000 0000" becomes
        // "13800000000".
        String phone = editPhone.getText().toString().replaceAll(" ", "");
        String address = editAddress.getText().toString().trim();

        // The spinner stays up until onFailure or showMessage hides it.
        showLoading();
        presenter.submitReport(orderType, orderIds, price, headerType,
                receiveMode, title, taxNum, name, phone, address);
    }

    @Override
    public void onFailure() {
        // Only hides the spinner; the form keeps its input, so the user can press submit again.
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        BaseDialog dialog = new BaseDialog(this,
                R.mipmap.dialog_notification, "开票申请提交成功", "",
                "", "知道了", false);
        // goBack calls onBackPressed, which leaves this screen.
        dialog.setExtraListener(this::goBack);
        dialog.show();
    }

    private void goBack() {
        onBackPressed();
    }
}
