/*
 * Shows the details of one office-rental order, decides which action buttons to show from its
 * lease and payment status, and runs the actions those buttons start. OfficeOrderPresenter loads
 * the order and hands it to showItem. DataPresenter runs cancel, delete and refund requests, and
 * their replies come back through showMessage or onFailure. The shared field action records which
 * request was last sent so that showMessage knows how to react. The detail request uses type and
 * orderId, which initView reads from the Intent, so initView must have run before initData calls
 * loadOrderDetail.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.mine.OfficeOrderBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.OfficeOrderPresenter;
import com.lannovia.yuanli_android.ui.mine.order.RentRecordActivity;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;

/**
 * Description: 办公用房订单详情
 */
public class OfficeOrderDetailActivity extends BaseActivity
        implements ItemCallback<OfficeOrderBean>, StringCallback {

    /**
     * ButterKnife fills these fields through OfficeOrderDetailActivity_ViewBinding, which looks
     * each one up by the id in its annotation.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sv_scroll)
    ScrollView scrollView;
    @BindView(R.id.iv_back)
    ImageView backImg;
    @BindView(R.id.ll_top_bg)
    LinearLayout llTopBg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_appointment_name)
    TextView tvAppointmentName;
    @BindView(R.id.tv_appointment_phone)
    TextView tvAppointmentPhone;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.tv_property_phone)
    TextView tvPropertyPhone;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_renewal)
    TextView tvRenewal;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_rent_refund)
    TextView tvRentRefund;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;

    private OfficeOrderPresenter orderPresenter; // 获取订单详情
    private DataPresenter actionPresenter; // 取消订单 删除订单 申请退租

    /**
     * Read from the "type" extra, defaulting to 0, and sent together with orderId on every detail
     * request.
     */
    private int type;
    private int orderId;                // orderId 订单id

    /**
     * Set just before each DataPresenter request and read in showMessage. It is never reset, so it
     * keeps its last value after a reply arrives.
     */
    private int action;                 // 0订单详情 1取消订单 2删除订单 3申请退租/退押金
    /**
     * Null until the first showItem. Every click branch except back and customer service reads it.
     */
    private OfficeOrderBean orderBean;
    private ContactDialog contactDialog;
    /**
     * Captured in initView so that showItem can put it back after a lease status of 3 or 5 has
     * replaced the header with bg_top_f2.
     */
    private Drawable topBg;             // 顶部默认背景

    @Override
    public int getLayoutId() {
        return R.layout.activity_office_order_detail;
    }

    @Override
    public void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);

        orderPresenter = new OfficeOrderPresenter(this);
        actionPresenter = new DataPresenter(this);

        loadOrderDetail();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        orderId = intent.getIntExtra("orderId", 0);
        // Saves the layout's own header background before any status has changed it.
        topBg = llTopBg.getBackground();

        setupScrollListener();
    }

    @Override
    protected void onDestroy() {
        // Detaches the activity from both presenters, so replies that arrive after destruction are
        // not delivered to it.
        super.onDestroy();
        orderPresenter.detachView(this);
        actionPresenter.detachView(this);
    }

    private void setupScrollListener() {
        // Pads the title bar below the status bar first, because titleHeight is measured right
        // after the padding is applied.
        ScreenUtil.adjustTopPadding(rlTitle);
        // Measured once when the listener is set up. If this is 0, the middle band below can never
        // match, so it never divides by zero.
        int titleHeight = rlTitle.getMeasuredHeight();

        // View.setOnScrollChangeListener exists only from API 23. On older devices the title bar
        // keeps its starting look whatever the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // At the top (scrollY 0 or 1) the bar is transparent and the back icon and record
                // text are white, so they show over the header image.
                if (scrollY <= 1) {
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                    backImg.setColorFilter(getResources().getColor(R.color.text_white));
                    tvRecord.setTextColor(getResources().getColor(R.color.text_white));
                } else if (scrollY > 1 && scrollY <= titleHeight) {
                    // The bar fades in over the title's height. For example, with titleHeight 100
                    // and scrollY 50, scale is 0.5 and alpha is (int) 127.5 = 127, giving a
                    // half-opaque white bar and a half-opaque black icon. tvRecord's colour is
                    // left unchanged in this band.
                    float scale = (float) scrollY / titleHeight;
                    int alpha = (int) (scale * 255);
                    rlTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    backImg.setColorFilter(Color.argb(alpha, 0, 0, 0));
                } else {
                    // Past the title height the bar is fully solid and both the icon and the
                    // record text take the normal text colour.
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.color_f6));
                    backImg.setColorFilter(getResources().getColor(R.color.text_normal));
                    tvRecord.setTextColor(getResources().getColor(R.color.text_normal));
                }
            });
        }
    }

    private void loadOrderDetail() {
        // 获取订单详情
        showLoading();
        // Spinner first. It is dismissed by showItem, onFailure or hideLoading.
        orderPresenter.loadOfficeOrder(type, orderId);
    }

    private void setStatus(String status, int resId) {
        // Puts the status icon on the left of the status text, at its intrinsic size.
        tvStatus.setText(status);
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resId), null, null, null);
    }

    @Override
    public void onFailure() {
        // 请求失败
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // 请求成功
        dismissLoading();
        if (action == 2) {
            // 删除订单成功
            ToastUtils.showToast("删除成功");
            // After a delete (action 2) the order no longer exists, so the screen closes instead
            // of reloading.
            onBackPressed();
        } else if (action == 3) {
            // Action 3 covers both the rent-refund and the deposit-refund requests, so both show
            // this dialog and then reload the order.
            new BaseDialog(this, R.mipmap.dialog_notification, "申请提交成功",
                    "工作人员会在24小时内联系您", "", "知道了", false).show();
            loadOrderDetail();
        } else {
            // 取消订单成功
            loadOrderDetail();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(OfficeOrderBean bean) {
        // 获取订单详情
        dismissLoading();
        orderBean = bean;
        tvAppointmentName.setText(orderBean.getAppointment_person());
        tvAppointmentPhone.setText(orderBean.getAppointment_phone());
        tvPropertyName.setText(orderBean.getProperty_name());
        tvPropertyPhone.setText(orderBean.getProperty_phone());
        tvOrderNum.setText(orderBean.getOrder_sn());

        // 隐藏所有操作按钮
        tvPay.setVisibility(View.GONE);
        tvRenewal.setVisibility(View.GONE);
        tvUpload.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvRentRefund.setVisibility(View.GONE);
        tvDeposit.setVisibility(View.GONE);
        tvRecord.setVisibility(View.GONE);
        tvCustomerService.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);
        tvReason.setVisibility(View.GONE);
        llTopBg.setBackground(topBg);

        // Lease statuses 1 to 6 have their own branches. Any other value, including 7, which the
        // pay button reports as isSignContract, goes to the default branch and is decided by
        // payment status.
        switch (orderBean.getLease_status()) {
            case 1:
                // Payment statuses 1 to 3 give offline-application, in-progress or rejected. Any
                // other value is decided by date.
                switch (orderBean.getPayment_status()) {
                    case 1:
                        setStatus("线下提交申请中", R.mipmap.icon_waiting_pay);
                        tvCustomerService.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setStatus("租约履行中", R.mipmap.icon_executing);
                        tvRenewal.setVisibility(View.VISIBLE);
                        tvRentRefund.setVisibility(View.VISIBLE);
                        tvRecord.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        setStatus("审核未通过", R.mipmap.icon_not_passed);
                        tvUpload.setVisibility(View.VISIBLE);
                        tvCustomerService.setVisibility(View.VISIBLE);
                        llTopBg.setBackgroundResource(R.mipmap.bg_top_f2);
                        tvReason.setVisibility(View.VISIBLE);
                        // The rejection reason here comes from the child order's approval message.
                        // Case 5 uses the order's own unsubscribe message instead.
                        tvReason.setText(orderBean.getOrder_child().getApproval_message());
                        break;
                    default:
                        // 当前租期尚未开始为履行中，否则为欠款
                        if (DateUtils.parseToSeconds(orderBean.getOrder_child().getCurrent_start(), "yyyy-MM-dd HH:mm:ss") >
                                Long.parseLong(DateUtils.currentTimeSeconds())) {
                            // Both times are compared in seconds: current_start is parsed with the
                            // pattern yyyy-MM-dd HH:mm:ss and the current time is parsed from a
                            // string. A start still in the future counts as in progress, while one
                            // already reached means arrears.
                            setStatus("租约履行中", R.mipmap.icon_executing);
                            tvRenewal.setVisibility(View.VISIBLE);
                            tvRentRefund.setVisibility(View.VISIBLE);
                            tvRecord.setVisibility(View.VISIBLE);
                        } else {
                            setStatus("欠款", R.mipmap.icon_overdue);
                            tvPay.setVisibility(View.VISIBLE);
                            tvRecord.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case 2:
                // The lease is still running while rent_stop lies ahead. Once it has passed, a
                // deposit refund is offered instead of a rent refund.
                if (DateUtils.parseToSeconds(orderBean.getRent_stop(),"yyyy-MM-dd HH:mm:ss") >
                        Long.parseLong(DateUtils.currentTimeSeconds())) {
                    setStatus("租约履行中", R.mipmap.icon_executing);
                    tvRenewal.setVisibility(View.VISIBLE);
                    tvRentRefund.setVisibility(View.VISIBLE);
                    tvRecord.setVisibility(View.VISIBLE);
                } else {
                    setStatus("租约已到期", R.mipmap.icon_overdue);
                    tvRenewal.setVisibility(View.VISIBLE);
                    tvDeposit.setVisibility(View.VISIBLE);
                    tvRecord.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                setStatus("退租申请中", R.mipmap.icon_waiting_pay);
                tvCustomerService.setVisibility(View.VISIBLE);
                tvRecord.setVisibility(View.VISIBLE);
                break;
            case 4:
                setStatus("已退租", R.mipmap.icon_contract_end);
                // For a terminated lease the whole bottom bar is hidden, leaving only the record
                // link in the title bar.
                llBottom.setVisibility(View.GONE);
                tvRecord.setVisibility(View.VISIBLE);
                break;
            case 5:
                setStatus("审核未通过", R.mipmap.icon_not_passed);
                tvRenewal.setVisibility(View.VISIBLE);
                tvRentRefund.setVisibility(View.VISIBLE);
                tvRecord.setVisibility(View.VISIBLE);
                llTopBg.setBackgroundResource(R.mipmap.bg_top_f2);
                tvReason.setVisibility(View.VISIBLE);
                tvReason.setText(orderBean.getUnsubscribe_message());
                break;
            case 6:
                setStatus("订单已失效", R.mipmap.icon_not_passed);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            default:
                switch (orderBean.getPayment_status()) {
                    case 1:
                        setStatus("线下提交申请中", R.mipmap.icon_waiting_pay);
                        tvCustomerService.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        setStatus("租约履行中", R.mipmap.icon_executing);
                        tvRenewal.setVisibility(View.VISIBLE);
                        tvRentRefund.setVisibility(View.VISIBLE);
                        tvRecord.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        setStatus("审核未通过", R.mipmap.icon_not_passed);
                        tvUpload.setVisibility(View.VISIBLE);
                        tvCustomerService.setVisibility(View.VISIBLE);
                        llTopBg.setBackgroundResource(R.mipmap.bg_top_f2);
                        tvReason.setVisibility(View.VISIBLE);
                        tvReason.setText(orderBean.getOrder_child().getApproval_message());
                        break;
                    default:
                        // 待缴费
                        String remainTime = DateUtils.formatDuration((int) (
                                DateUtils.parseToSeconds(orderBean.getUnpaid_time(),"yyyy-MM-dd HH:mm:ss") -
                                        Long.parseLong(DateUtils.currentTimeSeconds())));
                        setStatus(String.format("待缴费 %s", remainTime),
                                R.mipmap.icon_waiting_pay);
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancelOrder.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    /**
     * Every listed view forwards here, and the id chooses the branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_record, R.id.tv_pay, R.id.tv_renewal, R.id.tv_upload,
            R.id.tv_cancel_order, R.id.tv_rent_refund, R.id.tv_deposit,
            R.id.tv_customer_service, R.id.tv_delete_order})
    public void onViewClicked(View view) {
        Intent intent;
        BaseDialog dialog;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_pay:
                // 缴费
                startActivity(new Intent(this, RentingConventionActivity.class)
                        .putExtra("isSignContract", (orderBean.getLease_status() == 7))
                        .putExtra("orderBean", orderBean));
                break;
            case R.id.tv_record:
                // 租金缴纳记录
                startActivity(new Intent(this, RentRecordActivity.class)
                        .putExtra("order_id", orderBean.getId()));
                break;
            case R.id.tv_renewal:
                startActivity(new Intent(this, PayingRentActivity.class)
                        .putExtra("orderId", orderBean.getId()));
                break;
            case R.id.tv_upload:
                intent = new Intent(this, OfflinePaymentActivity.class);
                intent.putExtra("orderId", orderBean.getId());
                intent.putExtra("village_id", orderBean.getVillage_id());
                // The offline-payment screen also gets the village id and the child order's total.
                intent.putExtra("price", orderBean.getOrder_child().getTotal_count());
                startActivity(intent);
                break;
            case R.id.tv_cancel_order:
                // 取消订单
                action = 1;
                showLoading();
                actionPresenter.loadComments(orderBean.getId());
                break;
            case R.id.tv_rent_refund:
                // 申请退租
                dialog = new BaseDialog(this, R.mipmap.dialog_both,
                        "确认提交退租申请吗",
                        "合同期内退租押金不予返还",
                        "确认申请", "不申请", false);
                dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstClick() {
                        // Set inside the confirm callback, so dismissing with the second button
                        // sends nothing and leaves action unchanged.
                        action = 3;
                        showLoading();
                        actionPresenter.loadNotice(orderBean.getId());
                    }

                    @Override
                    public void onSecondClick() {
                    }
                });
                dialog.show();
                break;
            case R.id.tv_deposit:
                // 申请退押金
                dialog = new BaseDialog(this, R.mipmap.dialog_both,
                        "确定提交退押金申请吗",
                        "",
                        "确定", "再想想", false);
                dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstClick() {
                        // Uses the same action code and presenter call as the rent refund, so the
                        // reply is handled the same way.
                        action = 3;
                        showLoading();
                        actionPresenter.loadNotice(orderBean.getId());
                    }

                    @Override
                    public void onSecondClick() {
                    }
                });
                dialog.show();
                break;
            case R.id.tv_customer_service:
                // 联系客服
                if (contactDialog == null) {
                    contactDialog = new ContactDialog(this);
                }
                contactDialog.show();
                break;
            case R.id.tv_delete_order:
                // 删除订单
                action = 2;
                showLoading();
                actionPresenter.deleteItem(orderBean.getId());
                break;
            default:
                break;
        }
    }
}
