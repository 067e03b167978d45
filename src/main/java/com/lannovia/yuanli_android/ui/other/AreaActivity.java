/*
 * Runs the third and last step of a province, city and district picker. It reads the chosen
 * province and city from the launching intent, asks AddressPresenter for the entries under that
 * city id, and lists them in a selectable list. Tapping a row records the district id and name.
 * Tapping the toolbar save text sends the whole choice on to one of four screens, picked by
 * intentType. The province and city names are held by the lambdas built in initView, not in
 * fields, and areaId stays 0 until a row is tapped.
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
import com.lannovia.yuanli_android.ui.function.company_water.EditAddressActivity;
import com.lannovia.yuanli_android.ui.function.volunteer.VolunteerActivity;
import com.lannovia.yuanli_android.ui.mine.PackActivity;
import com.lannovia.yuanli_android.ui.mine.perfect.PerfectActivity;
import com.lannovia.yuanli_android.ui.other.adapter.AddressAdapter;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AreaActivity extends BaseActivity implements ListCallback<NameBean> {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private List<NameBean> addresses;
    private AddressAdapter addressAdapter;
    private AddressPresenter addressPresenter;

    /**
     * Passed along unchanged from ProvinceActivity through CityActivity, and used only in
     * onConfirm to pick the destination; it defaults to 0, which matches no case.
     */
    private int intentType;
    private int provinceId;
    private int cityId;
    /**
     * Stays 0 until a row is tapped; onConfirm refuses to continue while it is 0.
     */
    private int areaId;
    private String areaName;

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
        cityId = intent.getIntExtra("cityId", 0);
        String city = intent.getStringExtra("city");
        // Shows province "A" and city "B" as "AB"; an absent extra would be printed as "null" by
        // String.format.
        tvAddress.setText(String.format("%s%s", province, city));

        setRightText("保存");
        setRightTextColor(getResources().getColor(R.color.colorAccent));
        // Passes the province name captured here, because onConfirm builds the forwarded address
        // from it.
        setRightClickListener(view -> onConfirm(province, view));

        addresses = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(addresses);
        addressAdapter.setEditable(true);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener((view, position, data) -> onAddressSelected(province, city, view,
                position, data));
    }

    /**
     * 点击确定
     */
    private void onConfirm(String province, View view) {
        // Blocks saving with a prompt to choose a region until a district has been tapped.
        if (areaId == 0) {
            ToastUtils.showToast("请选择地区");
            return;
        }
        // Cases 1, 2 and 4 send "address" as province plus district, so province "P" and district
        // "D" give "PD" with no city part; case 3 sends only "D". Cases 2 to 4 also send the
        // province and city ids, while case 1 sends only areaId. FLAG_ACTIVITY_CLEAR_TOP means
        // that if the target is already in the task, the activities above it, including these
        // picker screens, are closed.
        switch (intentType) {
            case 1:
                startActivity(new Intent(this, EditAddressActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("areaId", areaId).putExtra("address", province + areaName));
                break;
            case 2:
                startActivity(new Intent(this, VolunteerActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("provinceId", provinceId).putExtra("cityId", cityId)
                        .putExtra("areaId", areaId)
                        .putExtra("address", province + areaName));
                break;
            case 3:
                startActivity(new Intent(this, PerfectActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("provinceId", provinceId).putExtra("cityId", cityId)
                        .putExtra("areaId", areaId).putExtra("address", areaName));
                break;
            case 4:
                startActivity(new Intent(this, PackActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("provinceId", provinceId)
                        .putExtra("cityId", cityId)
                        .putExtra("areaId", areaId).putExtra("address", province + areaName));
                break;
            default:
                break;
        }
    }

    /**
     * 选择区域
     */
    private void onAddressSelected(String province, String city, View view, int position, NameBean data) {
        // Each tap replaces the previous id and name, so only the last tapped row counts when
        // saving.
        areaId = data.getId();
        areaName = data.getName();
        // Joins province, city and district with no separator, for example "A", "B", "C" gives
        // "ABC".
        tvAddress.setText(String.format("%s%s%s", province, city, areaName));
        addressAdapter.setSelectedPosition(position);
    }

    @Override
    public void initData() {
        // Created here and detached in onDestroy, so the two calls bracket the presenter's use of
        // this view.
        addressPresenter = new AddressPresenter(this);

        showLoading();
        // Results come back through showList, and onComplete hides the loading indicator when the
        // request ends.
        addressPresenter.loadCity(cityId);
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
        // Appends to the same list object the adapter was built with, so notifyDataSetChanged is
        // enough to show the new rows.
        addresses.addAll(entities);
        addressAdapter.notifyDataSetChanged();
    }
}
