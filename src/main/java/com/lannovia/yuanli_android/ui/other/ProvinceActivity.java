/*
 * Runs the first step of the address picker. It loads the province list through AddressPresenter
 * and shows it with the shared activity_address layout. A tap highlights the row and opens
 * CityActivity with the province id, the name and intentType. The chain then continues to
 * AreaActivity, which makes the final choice.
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

public class ProvinceActivity extends BaseActivity implements ListCallback<NameBean> {

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private int intentType;
    private List<NameBean> provinces;
    private AddressAdapter addressAdapter;
    private AddressPresenter addressPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setTitle("选择地址");

        // Not used here; it is only forwarded through CityActivity to AreaActivity.
        intentType = getIntent().getIntExtra("intentType", 0);
        provinces = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(provinces);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener((view, position, data) -> onProvinceSelected(view, position, data));
    }

    /**
     * 选择省份
     */
    private void onProvinceSelected(View view, int position, NameBean data) {
        // The label shows the tapped name before the city screen opens.
        tvAddress.setText(data.getName());
        addressAdapter.setSelectedPosition(position);

        startActivity(new Intent(this, CityActivity.class)
                .putExtra("provinceId", data.getId())
                .putExtra("province", data.getName())
                .putExtra("intentType", intentType));
    }

    @Override
    public void initData() {
        addressPresenter = new AddressPresenter(this);

        showLoading();
        // Results come back through showList, and onComplete hides the loading indicator when the
        // request ends.
        addressPresenter.loadProvince();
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
        provinces.addAll(entities);
        addressAdapter.notifyDataSetChanged();
    }
}
