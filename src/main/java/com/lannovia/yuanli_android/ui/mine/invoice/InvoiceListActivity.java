/*
 * Lets the user tick orders of one consumption kind for invoicing, then sends the selection and
 * opens the invoice details form. Five order fragments, created with mode 2, sit in a tabbed
 * pager. currentTab holds the selected page as 1 to 5 and picks which fragment the select-all box
 * and the id query act on. Each fragment reports its running total through an
 * InvoiceAmountListener into tvPrice. That text is later parsed, sent to the presenter and
 * forwarded as the price extra. A presenter message starts InvoiceInfoActivity with the same tab
 * number, ids and price.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.mine.consume.CarOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.CompanyWaterOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.ElectricOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.VehicleOrderFragment;
import com.lannovia.yuanli_android.ui.mine.consume.WaterOrderFragment;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.tabLayout.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.cb_all)
    CheckBox cbAll;

    private List<String> tabTitles;
    private List<Fragment> fragments;
    /**
     * Each fragment is also kept as a typed reference, beside the fragments list, so the
     * tab-switch and select-all code can call selectAll and getSelectedIds directly.
     */
    private VehicleOrderFragment vehicleFragment;
    private CarOrderFragment carFragment;
    private ElectricOrderFragment electricFragment;
    private WaterOrderFragment waterFragment;
    private CompanyWaterOrderFragment companyWaterFragment;

    private DataPresenter presenter;

    /**
     * A 1-based page number: page index 0 is 1, matching the case labels below and the type sent
     * onward. It starts at 1 because the pager opens on its first page.
     */
    private int currentTab = 1;
    /**
     * Refilled on each button press from the current tab; an empty string means nothing is ticked.
     */
    private String selectedOrderIds = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("生活消费");
        tabTitles = new ArrayList<>();
        tabTitles.add("电动车");
        tabTitles.add("电动汽车");
        tabTitles.add("电表购电");
        tabTitles.add("饮水机");
        tabTitles.add("企业购水");
        fragments = new ArrayList<>();

        vehicleFragment = VehicleOrderFragment.newInstance(2);
        vehicleFragment.setSelectListener(new InvoiceAmountListener() {
            @Override
            public void onAmountChanged(double amount) {
                // String.valueOf formats the amount, e.g. 12.5 shows "12.5" and 10 shows "10.0".
                // This text is the price submitted later.
                tvPrice.setText(String.valueOf(amount));
            }

            @Override
            public void onConfirm() {
                // Unticking the box fires its listener only if it was ticked; the listener then
                // calls selectAll(false) on the current tab's fragment.
                cbAll.setChecked(false);
            }
        });
        fragments.add(vehicleFragment);

        carFragment = CarOrderFragment.newInstance(2);
        carFragment.setSelectListener(new InvoiceAmountListener() {
            @Override
            public void onAmountChanged(double amount) {
                tvPrice.setText(String.valueOf(amount));
            }

            @Override
            public void onConfirm() {
                cbAll.setChecked(false);
            }
        });
        fragments.add(carFragment);

        electricFragment = ElectricOrderFragment.newInstance(2);
        electricFragment.setSelectListener(new InvoiceAmountListener() {
            @Override
            public void onAmountChanged(double amount) {
                tvPrice.setText(String.valueOf(amount));
            }

            @Override
            public void onConfirm() {
                cbAll.setChecked(false);
            }
        });
        fragments.add(electricFragment);

        waterFragment = WaterOrderFragment.newInstance(2);
        // The water list takes the same callbacks through setTotalListener instead of
        // setSelectListener.
        waterFragment.setTotalListener(new InvoiceAmountListener() {
            @Override
            public void onAmountChanged(double amount) {
                tvPrice.setText(String.valueOf(amount));
            }

            @Override
            public void onConfirm() {
                cbAll.setChecked(false);
            }
        });
        fragments.add(waterFragment);

        companyWaterFragment = CompanyWaterOrderFragment.newInstance(2);
        companyWaterFragment.setSelectListener(new InvoiceAmountListener() {
            @Override
            public void onAmountChanged(double amount) {
                tvPrice.setText(String.valueOf(amount));
            }

            @Override
            public void onConfirm() {
                cbAll.setChecked(false);
            }
        });
        fragments.add(companyWaterFragment);

        // Titles and fragments share index order, and currentTab counts in the same order, e.g.
        // the third tab, 电表购电, is index 2 and currentTab 3.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // currentTab is updated before the box is unticked, so the box listener that may
                // fire acts on the newly shown page.
                currentTab = i + 1;
                cbAll.setChecked(false);
                // Every fragment is cleared, not just the one being left, so no ticked orders
                // remain on any tab once a new one is shown.
                vehicleFragment.selectAll(false);
                carFragment.selectAll(false);
                electricFragment.selectAll(false);
                waterFragment.selectAll(false);
                companyWaterFragment.selectAll(false);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //全选框状态同步到当前子列表
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the current tab's fragment follows the box; other tabs are left as they are. A
            // currentTab outside 1 to 5 matches no case.
            switch (currentTab) {
                case 1:
                    vehicleFragment.selectAll(isChecked);
                    break;
                case 2:
                    carFragment.selectAll(isChecked);
                    break;
                case 3:
                    electricFragment.selectAll(isChecked);
                    break;
                case 4:
                    waterFragment.selectAll(isChecked);
                    break;
                case 5:
                    companyWaterFragment.selectAll(isChecked);
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick(R.id.btn_invoice)
    public void onViewClicked() {
        // Ids come only from the current tab's fragment, and the string is passed on unchanged.
        switch (currentTab) {
            case 1:
                selectedOrderIds = vehicleFragment.getSelectedIds();
                break;
            case 2:
                selectedOrderIds = carFragment.getSelectedIds();
                break;
            case 3:
                selectedOrderIds = electricFragment.getSelectedIds();
                break;
            case 4:
                selectedOrderIds = waterFragment.getSelectedIds();
                break;
            case 5:
                selectedOrderIds = companyWaterFragment.getSelectedIds();
                break;
        }

        if (selectedOrderIds.isEmpty()) {
            ToastUtils.showToast("请先勾选订单");
            return;
        }
        // The amount is read back from the label's text, e.g. "0.0" parses to 0 and is refused
        // below.
        double price = Double.parseDouble(tvPrice.getText().toString());
        if (price <= 0) {
            ToastUtils.showToast("金额必须大于0元");
            return;
        }

        showLoading();
        // Sends the tab number as the order kind, together with the ids and the displayed amount
        // text.
        presenter.updateProfile(currentTab, selectedOrderIds, tvPrice.getText().toString());
    }

    @Override
    public void onFailure() {
        // Only hides the spinner; the selection stays, so the request can be retried.
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        // msg is not used. The extras carry the tab number, ids and price under the keys
        // InvoiceInfoActivity reads: "type", "orderIds" and "price".
        Intent intent = new Intent(this, InvoiceInfoActivity.class);
        intent.putExtra("type", currentTab);
        intent.putExtra("orderIds", selectedOrderIds);
        intent.putExtra("price", tvPrice.getText().toString());
        startActivity(intent);
    }
}
