/*
 * Free installation request form: the user picks a region on ProvinceActivity and an industry from
 * a fixed three-item dialog, fills in address, contact name, phone and remarks, and submits them
 * through DataPresenter. The chosen region arrives back in onNewIntent, which stores three ids and
 * shows the address text. Submit checks each input in turn and stops at the first missing one with
 * a toast. The presenter answers through onFailure, which only closes the loading dialog, or
 * showMessage, which confirms and leaves the screen.
 */
package com.lannovia.yuanli_android.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.SelectDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class PackActivity extends BaseActivity implements StringCallback {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;

    private DataPresenter presenter;
    /**
     * Region ids stay 0 until onNewIntent sets them; only provinceId is checked before submit.
     */
    private int provinceId;
    private int cityId;
    private int areaId;
    private int industryId; //行业id

    /**
     * Built on the first industry tap and reused, so the list is created once.
     */
    private SelectDialog industryDialog;

    private void onIndustrySelected(NameBean name) {
        industryId = name.getId();
        tvIndustry.setText(name.getName());
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        dismissLoading();
        ToastUtils.showToast("提交成功");
        onBackPressed();
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("免费报装");
        // The submit step removes spaces from this field before sending, so the text shown may
        // contain them.
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pack;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Missing extras give 0 for the ids and null for the address; a 0 provinceId then blocks
        // submit.
        provinceId = intent.getIntExtra("provinceId", 0);
        cityId = intent.getIntExtra("cityId", 0);
        areaId = intent.getIntExtra("areaId", 0);
        String address = intent.getStringExtra("address");
        tvCity.setText(address);
    }

    @OnClick({R.id.tv_city, R.id.tv_industry, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(this, ProvinceActivity.class)
                        .putExtra("intentType", 4));
                break;
            case R.id.tv_industry:
                if (industryDialog == null) {
                    // Ids 1 to 3 are all non-zero, so any selection passes the industryId check at
                    // submit.
                    List<NameBean> category = new ArrayList<>();
                    category.add(new NameBean(1, "技术开发", 0));
                    category.add(new NameBean(2, "运营人员", 0));
                    category.add(new NameBean(3, "普通群众", 0));

                    industryDialog = new SelectDialog(this, "所属行业", category);
                    industryDialog.setListener(category1 -> onIndustrySelected(category1));
                }
                industryDialog.show();
                break;
            case R.id.tv_submit:    //提交
                if (provinceId == 0) {
                    ToastUtils.showToast("请选择当前城市");
                    return;
                }
                if (industryId == 0) {
                    ToastUtils.showToast("请选择所属行业");
                    return;
                }

                String detailAddress = editDetailAddress.getText().toString().trim();
                if (detailAddress.isEmpty()) {
                    ToastUtils.showToast("请填写详细地址");
                    return;
                }

                String name = editName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast("请填写联系人姓名");
                    return;
                }

                // All spaces are removed, e.g. "138 1234 5678" becomes "13812345678"; a field of
                // only spaces ends up empty and is rejected.
                String phone = editPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请填写联系人电话");
                    return;
                }

                String remarks = editRemarks.getText().toString().trim();
                if (remarks.isEmpty()) {
                    ToastUtils.showToast("请填写备注信息");
                    return;
                }

                showLoading();
                // The region goes out as one string joined with underscores, e.g. ids 11, 1101 and
                // 0 give "11_1101_0".
                presenter.submitPayment(provinceId + "_" + cityId + "_" + areaId, industryId,
                        detailAddress, name, phone, remarks);
                break;
        }
    }
}
