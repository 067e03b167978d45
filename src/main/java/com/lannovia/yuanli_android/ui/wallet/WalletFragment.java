/*
 * Runs the wallet screen. On each resume it shows a loading indicator and asks a WalletPresenter
 * to load the wallet. The presenter answers through the ItemCallback methods: showItem fills in
 * the phone number and balance, and hideLoading only clears the indicator. The text views and
 * click handling are injected by WalletFragment_ViewBinding. The presenter is created in initView
 * and used from onResume onward, so it must exist before the first resume.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.wallet.WalletHomeBean;
import com.lannovia.yuanli_android.presenter.wallet.WalletPresenter;

/**
 * 功能：钱包
 */
public class WalletFragment extends BaseLazyFragment implements ItemCallback<WalletHomeBean> {

    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    /**
     * Created once in initView and used by onResume and onDestroy; neither of those checks it for
     * null.
     */
    private WalletPresenter presenter;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_wallet, container, false);
    }

    @Override
    public void initView() {
        // Passes this fragment as the ItemCallback, so the results of loadWallet come back to
        // showItem or hideLoading.
        presenter = new WalletPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Reloads on every resume, so the balance and phone are refreshed after returning from the
     * screens opened below. The loading shown here is cleared by showItem or hideLoading.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoading(getActivity());
        presenter.loadWallet();
    }

    @Override
    public void showItem(WalletHomeBean walletHomeBean) {
        dismissLoading();
        // Both values go to the views exactly as the bean holds them; no formatting or defaulting
        // happens here.
        tvPhone.setText(walletHomeBean.getUserphone());
        tvBalance.setText(walletHomeBean.getUsermoney());
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * One handler serves all three labels and switches on the clicked view's id; any other id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.tvDetail, R.id.tvCoupon, R.id.tvRecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDetail:
                startActivity(new Intent(getActivity(), WalletDetailedActivity.class));
                break;
            case R.id.tvCoupon:
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case R.id.tvRecharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands this fragment to the presenter's detachView, pairing the attach done by the
        // constructor call in initView.
        presenter.detachView(this);
    }
}
