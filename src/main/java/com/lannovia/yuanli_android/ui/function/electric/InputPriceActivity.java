/*
 * Lets the user enter an amount to pay for one electricity meter. The meter record arrives in the
 * starting intent and fills the header views, and a valid amount is forwarded with that record to
 * ElectricPayActivity.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.model.bean.device.AmmeterBean;
import com.lannovia.yuanli_android.util.ToastUtils;

/**
 * 描述：输入金额
 */
public class InputPriceActivity extends BaseActivity {

    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Meter record read from the intent extra "detail"; it is passed unchanged to the payment
     * screen.
     */
    private AmmeterBean ammeterBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_price;
    }

    @Override
    public void initView() {
        setTitle("电费");

        // The intent must carry an AmmeterBean under "detail", because the lines below dereference
        // it at once.
        ammeterBean = (AmmeterBean) getIntent().getSerializableExtra("detail");
        tvProperty.setText(ammeterBean.getAreaname());
        tvNumber.setText(ammeterBean.getAmmeter());
        tvAddress.setText(ammeterBean.getDetailedaddress());
        tvPrice.setText(String.format("￥%s/度（民用）", ammeterBean.getUnivalent()));
        tvCount.setText(String.valueOf(ammeterBean.getCount()));
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tv_recharge)
    public void onViewClicked() {
        String amount = etPrice.getText().toString().trim();
        // Empty text and text that Double.parseDouble rejects, such as "abc", both show the
        // enter-amount prompt; "4.5" parses and goes on to the minimum check below.
        if (amount.isEmpty() || !isNumber(amount)) {
            ToastUtils.showToast("请输入购电金额");
        } else if (Double.parseDouble(amount) < 5) {
            ToastUtils.showToast("金额不得小于5元");
        } else {
            // The trimmed text, not the parsed double, goes to the payment screen under "price".
            startActivity(new Intent(this, ElectricPayActivity.class)
                    .putExtra("detail", ammeterBean)
                    .putExtra("price", amount));
        }
    }

    /**
     * Returns whether Double.parseDouble accepts the string, so the parse in onViewClicked that
     * follows it cannot throw.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
