/*
 * Lets the user pick a coupon and returns the choice to the calling screen as an activity result.
 * initView reads the list type from the launching intent and wires up the list and the no-coupon
 * checkbox. initData asks CouponPresenter for coupons of that type, and showItem fills the coupons
 * list that the adapter draws from. A tap on an unused coupon returns its id and price with
 * RESULT_OK, while checking the box returns couponId 0; both then close the screen through
 * onBackPressed.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.wallet.CouponBean;
import com.lannovia.yuanli_android.model.bean.wallet.CouponListBean;
import com.lannovia.yuanli_android.presenter.wallet.CouponPresenter;
import com.lannovia.yuanli_android.ui.wallet.adapter.CouponAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponActivity extends BaseActivity implements ItemCallback<CouponListBean> {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private CouponAdapter adapter;
    private List<CouponBean> coupons;
    private CouponPresenter presenter;
    /**
     * Read from the intent extra "type", 0 when absent, and passed unchanged to loadCoupons.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
        setTitle("优惠券");
        type = getIntent().getIntExtra("type", 0);

        coupons = new ArrayList<>();
        rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same list, so showItem changes it in place and notifies rather
        // than building a new adapter.
        adapter = new CouponAdapter(coupons);
        rvCoupon.setAdapter(adapter);

        adapter.setOnCouponClickListener(this :: onCouponClicked);
        checkbox.setOnCheckedChangeListener(this :: onCheckedChanged);
    }

    private void onCouponClicked(int position) {
        // position indexes coupons, which mirrors the adapter's rows.
        CouponBean bean = coupons.get(position);
        // 未使用的优惠券可选择
        if (bean.getIs_use() == 0) {
            Intent intent = new Intent();
            intent.putExtra("couponId", bean.getId());
            intent.putExtra("couponPrice", bean.getCoupon_price());
            // The result is set before closing so the caller receives it once this screen
            // finishes.
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only checking reacts; unchecking sets no result. couponPrice is not added here, so the
        // caller gets only couponId 0.
        if (isChecked) {
            Intent intent = new Intent();
            intent.putExtra("couponId", 0);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void initData() {
        presenter = new CouponPresenter(this);
        showLoading();
        presenter.loadCoupons(type);
    }

    @Override
    public void showItem(CouponListBean data) {
        dismissLoading();
        // On an empty response only the empty layout is shown; the count and any rows already on
        // screen stay as they were.
        if (data.getCoupon().isEmpty()) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
            // The number shown comes from the response's count field, not from the list size.
            tvNum.setText(String.valueOf(data.getCount()));
            coupons.clear();
            coupons.addAll(data.getCoupon());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases this activity from the presenter created in initData.
        presenter.detachView(this);
    }
}
