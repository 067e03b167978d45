/*
 * The order arrives as a serializable extra, and the boolean extra chooses between signing and
 * paying. The screen loads the convention text through the presenter, and the same showMessage
 * callback later receives the sign reply; the signing flag tells the two apart. onFailure clears
 * that flag so the next reply is read as the convention text again. showMessage writes into
 * tvContent, which initView sets.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.mine.OfficeOrderBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;

/**
 * 租赁公约页: shows the convention; an order waiting for its contract (isSignContract) is signed
 * here with the tenant's certification, any other goes on to the rent payment.
 */
public class RentingConventionActivity extends BaseActivity implements StringCallback {

    private DataPresenter conventionPresenter;
    private OfficeOrderBean orderBean;
    private boolean isSignContract;
    /**
     * True from a sign submission until its reply or failure, so showMessage can tell a sign
     * result from the convention text.
     */
    private boolean signing;
    private TextView tvContent;
    private CheckBox cbCompany;

    @Override
    public void initData() {
        conventionPresenter = new DataPresenter(this);
        showLoading();
        // The reply comes to showMessage with signing false, and its data field holds the
        // convention as HTML.
        conventionPresenter.loadList();
    }

    @Override
    public void initView() {
        setTitle("租赁公约");
        orderBean = (OfficeOrderBean) getIntent().getSerializableExtra("orderBean");
        isSignContract = getIntent().getBooleanExtra("isSignContract", false);
        tvContent = findViewById(R.id.tv_content);
        cbCompany = findViewById(R.id.cb_company);
        // The sign form is shown only for an order waiting for its contract; otherwise the button
        // leads to payment.
        findViewById(R.id.ll_sign).setVisibility(isSignContract ? View.VISIBLE : View.GONE);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setText(isSignContract ? "签约" : "同意并缴费");
        tvSubmit.setOnClickListener(v -> {
            if (isSignContract) {
                sign();
            } else {
                // The payment screen receives the order id under the key orderId.
                startActivity(new Intent(this, PayingRentActivity.class)
                        .putExtra("orderId", orderBean.getId()));
            }
        });
    }

    /**
     * Returns the trimmed text of the EditText with this id, so input made only of spaces counts
     * as empty.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void sign() {
        // Only name, ID card number and phone are required; the contact fields and the company
        // fields may be left empty.
        if (text(R.id.et_name).isEmpty() || text(R.id.et_id_card).isEmpty() || text(R.id.et_phone).isEmpty()) {
            ToastUtils.showToast("请填写姓名、身份证号和手机号");
            return;
        }
        // 1 个人, 2 企业: the company fields go only with a company contract.
        int userType = cbCompany.isChecked() ? 2 : 1;
        signing = true;
        showLoading();
        conventionPresenter.submitProfile(orderBean.getId(), userType, text(R.id.et_name), userType,
                text(R.id.et_id_card), text(R.id.et_phone), text(R.id.et_contact), text(R.id.et_contact_phone),
                text(R.id.et_relationship), userType == 2 ? text(R.id.et_credit_code) : null,
                userType == 2 ? text(R.id.et_company) : null);
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        if (signing) {
            ToastUtils.showToast("签约成功");
            finish();
        } else {
            // The data field is read from the JSON reply and rendered from HTML into styled text.
            tvContent.setText(Html.fromHtml(JsonUtils.getString(message, "data")));
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
        // A failed sign returns the screen to its normal state, so the next tap on the button
        // starts a new submission.
        signing = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renting_convention;
    }
}
