/*
 * Shows one cleaning order's details together with the actions its lease status allows: pay,
 * cancel, evaluate or delete. onResume reloads the order through CleanOrderPresenter, which
 * answers in showItem. The pay button asks PayPresenter for payment parameters; these arrive in
 * showResult and are sent to WeChat through the IWXAPI built in the constructor. Cancel and delete
 * go through DataPresenter, and both reply in showMessage, which uses operationType to choose
 * between leaving the screen and reloading. The title bar fades from transparent to opaque as the
 * content scrolls past the bar's own height.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.mine.CleanOrderBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.CleanOrderPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 保洁订单详情
 */
public class CleanOrderDetailActivity extends BaseActivity implements ItemCallback<CleanOrderBean>, StringCallback, ValueCallback<PayParamsBean> {

    /**
     * The three presenters are created in initData and detached in onDestroy.
     */
    private CleanOrderPresenter cleanOrderPresenter;
    private DataPresenter orderPresenter;
    private PayPresenter payPresenter;
    private IWXAPI api;
    /**
     * Both default to 0 when the intent extras are missing. type is passed to the loader and
     * forwarded to the evaluation screen.
     */
    private int type, orderId;
    //1:取消预约 2：删除订单
    private int operationType;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cycle_time)
    TextView tvCycleTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;

    public CleanOrderDetailActivity() {
        // It uses the application context because the activity's own context is not attached yet
        // when its constructor runs.
        api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @OnClick({R.id.back_img, R.id.tv_pay, R.id.tv_cancel_order, R.id.tv_evaluate, R.id.tv_delete_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_pay:
                showLoading();
                // The payment parameters come back in showResult; a failure comes back in
                // showError.
                payPresenter.payRentDeposit(orderId, 2);
                break;
            case R.id.tv_cancel_order:
                operationType = 1;
                showLoading();
                // This is the cancel request; its reply reaches showMessage with operationType 1,
                // and the detail is then reloaded.
                orderPresenter.loadComments(orderId);
                break;
            case R.id.tv_evaluate:
                // The id is forwarded under "order_id", which is the key CleanEvaluateActivity
                // reads, while this screen receives it as "orderId".
                startActivity(new Intent(this, CleanEvaluateActivity.class)
                        .putExtra("type", type)
                        .putExtra("order_id", orderId));
                break;
            case R.id.tv_delete_order:
                operationType = 2;
                showLoading();
                // The reply reaches showMessage with operationType 2, which shows a toast and
                // leaves the screen.
                orderPresenter.deleteItem(orderId);
                break;
        }
    }

    private void initScrollListener() {
        // The title bar is measured up front so its height is known before layout. That height is
        // captured once as the fade distance. View.setOnScrollChangeListener exists only from API
        // 23, so on older devices the bar keeps its initial look.
        ScreenUtil.measureView(llTitle);
        int distance = llTitle.getMeasuredHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleAlpha(distance, v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    private void updateTitleAlpha(int distance, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Three bands. With distance 200: a scrollY of 1 or less gives a transparent bar and a
        // white back icon. A scrollY of 100 gives a scale of 0.5 and an alpha of 127, so the bar
        // is half-opaque white and the icon half-opaque black. A scrollY above 200 gives
        // colorPrimary with a text_black icon. When distance is 0 the middle band cannot be
        // reached, so the division never runs with a zero divisor.
        if (scrollY <= 1) {
            llTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
            backImg.setColorFilter(getResources().getColor(R.color.white));
        } else if (scrollY > 1 && scrollY <= distance) {
            float scale = (float) scrollY / distance;
            int alpha = (int) (255 * scale);
            llTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            backImg.setColorFilter(Color.argb(alpha, 0, 0, 0));
        } else if (scrollY > distance) {
            llTitle.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            backImg.setColorFilter(getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_order_detail;
    }

    @Override
    public void initData() {
        // Makes the status bar transparent with light text so it sits over the page's header.
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);
        cleanOrderPresenter = new CleanOrderPresenter(this);
        orderPresenter = new DataPresenter(this);
        payPresenter = new PayPresenter(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        orderId = intent.getIntExtra("orderId", 0);
        initScrollListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, so a new status shows after a
        // return from evaluation or payment.
        loadOrderDetail();

        // secondFlag is a shared one-shot flag. It is cleared before the dialog is built, so the
        // booking dialog appears once and not on later resumes.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            new BaseDialog(this, R.drawable.ic_book_success,
                    "预约成功", "", "", "知道了", false)
                    .show();
        }
    }


    private void loadOrderDetail() {
        showLoading();
        cleanOrderPresenter.loadCleanOrder(type, orderId);
    }

    @Override
    public void showItem(CleanOrderBean bean) {
        dismissLoading();
        tvName.setText(bean.getAppointment_person());
        tvPhone.setText(bean.getAppointment_phone());
        tvOrderNum.setText(bean.getOrder_sn());
        tvContent.setText("走廊、屋顶、卫生间、办公桌");
        tvAddress.setText(String.format("%s %s", bean.getAreaname(), bean.getVillage_title()));
        tvCycleTime.setText(String.format("%s~%s", bean.getRent_start(), bean.getRent_stop()));
        tvPrice.setText(String.format("￥%s", bean.getRend_money()));
        tvRemarks.setText(bean.getMessage_note());

        // The buttons are hidden again on each load because showItem runs again after every
        // reload.
        tvPay.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);

        int status = bean.getLease_status();
        // Any other status leaves the status text and icon as they were and keeps every button
        // hidden.
        switch (status) {
            case 0:
                // The remaining time is computed once per load and does not tick. For example, a
                // deadline 300 seconds ahead shows formatDuration(300) until the next reload.
                long remainingTime = DateUtils.parseToSeconds(bean.getUnpaid_time(), "yyyy-MM-dd HH:mm:ss") - Long.parseLong(DateUtils.currentTimeSeconds());
                setStatus(String.format("待支付 %s", DateUtils.formatDuration((int) remainingTime)), R.drawable.ic_pay);
                tvPay.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (bean.getIs_evaluation() == 1) {
                    setStatus("已完成", R.drawable.ic_repair_status);
                    llBottom.setVisibility(View.GONE);
                } else {
                    setStatus("已支付，待评价", R.drawable.ic_evaluate);
                    tvEvaluate.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                setStatus("已失效", R.drawable.ic_order_invalided);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setStatus(String status, int resource) {
        tvStatus.setText(status);
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(resource), null, null, null);
    }

    /**
     * Builds the WeChat pay request from the server-provided fields and hands it to the WeChat
     * app. The payment outcome is not handled in this class.
     */
    @Override
    public void showResult(PayParamsBean bean) {
        dismissLoading();
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = bean.getPackageX();
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    /**
     * The presenters' callbacks only clear the loading state.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches from all three presenters, since requests may still be in progress.
        cleanOrderPresenter.detachView(this);
        orderPresenter.detachView(this);
        payPresenter.detachView(this);
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // 2 means a delete finished, so the screen closes. Anything else, such as a cancel or a
        // reply before any click set the field, reloads the detail to show the new status.
        if (operationType == 2) {
            ToastUtils.showToast("删除成功");
            onBackPressed();
        } else {
            loadOrderDetail();
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

}
