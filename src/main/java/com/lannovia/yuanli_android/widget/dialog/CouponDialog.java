/*
 * Lets the user pick one coupon from a list and confirm it. initView shows the given coupons in a
 * RecyclerView through DialogCouponAdapter. Each item tap moves the adapter's selected position
 * and records that coupon's id and type. Confirm refuses with a toast while nothing is picked;
 * otherwise it dismisses and passes the recorded id and type to the listener, while cancel only
 * dismisses.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;
import com.lannovia.yuanli_android.ui.wallet.adapter.DialogCouponAdapter;

import java.util.List;

/**
 * 充值弹窗-优惠券列表
 */
public class CouponDialog extends Dialog {

  @BindView(R.id.rv_coupon)
  RecyclerView rvCoupon;

  private Context context;
  private OnCouponSelectedListener listener;
  private List<RechargeMoneyBean.Coupon> coupons;
  private DialogCouponAdapter adapter;

  /**
   * Zero means no coupon has been picked yet, so a coupon whose id is 0 cannot be confirmed.
   */
  private int selectedCouponId;
  private int selectedCouponType;


  public interface OnCouponSelectedListener {
    void onSelect(int dealId, int couponType);
  }

  public CouponDialog(Context context, List<RechargeMoneyBean.Coupon> coupons) {
    super(context, R.style.DialogStyle);
    this.context = context;
    this.coupons = coupons;

    initView();
  }

  private void initView() {
    View view = ((LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.dialog_coupon, null);
    ButterKnife.bind(this, view);

    rvCoupon.setLayoutManager(new LinearLayoutManager(context));
    adapter = new DialogCouponAdapter(coupons);
    rvCoupon.setAdapter(adapter);
    adapter.setOnItemClickListener(this::onCouponClicked);

    setCanceledOnTouchOutside(false);
    setContentView(view);

    //点击返回键无响应
    this.setOnKeyListener((dialog, keyCode, event) ->
        keyCode == KeyEvent.KEYCODE_BACK);
  }

  /**
   * Each tap replaces the previous choice: tapping position 2, whose coupon has id 15 and type 1,
   * leaves 15 and 1 to be sent on confirm, whatever was tapped before.
   */
  private void onCouponClicked(View view, int position, RechargeMoneyBean.Coupon coupon) {
    adapter.setSelectedPosition(position);
    selectedCouponId = coupon.getId();
    selectedCouponType = coupon.getCoupon_type();
  }

  public void setSelectListener(OnCouponSelectedListener listener) {
    this.listener = listener;
  }

  @OnClick({R.id.tv_cancel, R.id.tv_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_confirm:
        // Returns without dismissing, so the dialog stays open for the user to make a choice.
        if (selectedCouponId == 0) {
          ToastUtils.showToast("请任意选择1种优惠券");
          return;
        }
        dismiss();
        if (listener != null) {
          listener.onSelect(selectedCouponId, selectedCouponType);
        }
        break;
    }
  }
}
