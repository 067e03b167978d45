/*
 * Lets the user pick one of their saved addresses, and also edit, delete or add addresses from the
 * same screen. The list is fetched again on every onResume, so returning from AddAddressActivity
 * after an add or edit shows fresh data. A delete stores the row position in selectedPosition,
 * calls the delete presenter, and removes that row only when the success reply arrives in
 * showMessage. Submit takes the adapter's selected row and returns its id together with an address
 * string built from three of its fields.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.clean.UserAddressBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.clean.UserAddressPresenter;
import com.lannovia.yuanli_android.ui.function.clean.adapter.EditAddressAdapter;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择地址
 */
public class SelectAddressActivity extends BaseActivity implements ListCallback<UserAddressBean>, StringCallback {

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    private List<UserAddressBean> addressList;
    private UserAddressPresenter addressPresenter;
    private EditAddressAdapter addressAdapter;
    private DataPresenter deletePresenter;

    /**
     * Row whose delete is in flight; showMessage removes this index, so it must still name the
     * same row when the reply comes back.
     */
    private int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initData() {
        addressPresenter = new UserAddressPresenter(this);
        deletePresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("选择地址");
        addressList = new ArrayList<>();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new EditAddressAdapter(addressList);
        rvAddress.setAdapter(addressAdapter);
        addressAdapter.setOnAddressActionListener(new EditAddressAdapter.OnAddressActionListener() {
            @Override
            public void onEdit(int position) {
                // Passes the row's id as addressId; any change shows up through the reload in
                // onResume.
                startActivity(new Intent(SelectAddressActivity.this,
                        AddAddressActivity.class).putExtra("addressId", addressList.get(position).getId()));
            }

            @Override
            public void onDelete(int position) {
                selectedPosition = position;
                showLoading();
                deletePresenter.cancelItem(addressList.get(position).getId());
            }
        });
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressPresenter.detachView(this);
        deletePresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses addressPresenter created in initData; the reply replaces the whole list through
        // showList.
        showLoading();
        addressPresenter.loadUserAddresses();
    }

    @OnClick({R.id.btn_add, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
            case R.id.btn_submit:
                int position = addressAdapter.getSelectedPosition();
                // -1 is the adapter's value for no selected row.
                if (position == -1) {
                    ToastUtils.showToast("请选择地址");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("addressId", addressList.get(position).getId());
                // The three parts are joined without separators, e.g. "A", "B", "C" give "ABC".
                intent.putExtra("address", addressList.get(position).getAreaname() +
                        addressList.get(position).getUnit_name() +
                        addressList.get(position).getVillage_title());
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    public void showList(List<UserAddressBean> list) {
        dismissLoading();
        addressList.clear();
        addressList.addAll(list);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // The message text is ignored; success alone removes selectedPosition from the list, and
        // onItemRemoved is given the same index before the redraw.
        addressList.remove(selectedPosition);
        addressAdapter.onItemRemoved(selectedPosition);
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }
}
