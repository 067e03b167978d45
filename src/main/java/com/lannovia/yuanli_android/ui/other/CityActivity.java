/*
 * Runs the second step of the address picker. It shows the province name from the intent, asks
 * AddressPresenter for the entries under that province id, and lists them. Tapping a row
 * highlights it and at once opens AreaActivity with the province and city ids and names plus
 * intentType. This screen therefore has no save action of its own.
 */
package com.lannovia.yuanli_android.ui.other;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.presenter.home2.AddressPresenter;
import com.lannovia.yuanli_android.ui.other.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity implements ListCallback<NameBean> {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    /**
     * Not used here; it is only forwarded so AreaActivity can choose the final destination.
     */
    private int intentType;
    private int provinceId;
    private List<NameBean> cities;
    private AddressAdapter addressAdapter;
    private AddressPresenter addressPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setTitle("选择地址");

        Intent intent = getIntent();
        intentType = intent.getIntExtra("intentType", 0);
        provinceId = intent.getIntExtra("provinceId", 0);
        String province = intent.getStringExtra("province");
        tvAddress.setText(province);

        cities = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(cities);
        rvAddress.setAdapter(addressAdapter);
        // The province name is captured by the lambda so that the label and the next intent can
        // use it.
        addressAdapter.setOnItemClickListener((view, position, data) -> onCitySelected(province, view, position, data));
    }

    /**
     * 选择城市
     */
    private void onCitySelected(String province, View view, int position, NameBean data) {
        // For province "A" and city "B" the label reads "AB" before the next screen opens.
        tvAddress.setText(String.format("%s%s", province, data.getName()));
        addressAdapter.setSelectedPosition(position);

        // AreaActivity reads exactly these five extras; its address label and its destination
        // depend on them.
        startActivity(new Intent(this, AreaActivity.class)
                .putExtra("provinceId", provinceId)
                .putExtra("province", province)
                .putExtra("cityId", data.getId())
                .putExtra("city", data.getName())
                .putExtra("intentType", intentType));
    }

    @Override
    public void initData() {
        addressPresenter = new AddressPresenter(this);

        showLoading();
        // Sends the province id; the entries arrive through showList.
        addressPresenter.loadDistrict(provinceId);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressPresenter.detachView(this);
    }

    @Override
    public void showList(List<NameBean> entities) {
        dismissLoading();
        // Appends to the list the adapter holds; it starts empty in initView.
        cities.addAll(entities);
        addressAdapter.notifyDataSetChanged();
    }
}
