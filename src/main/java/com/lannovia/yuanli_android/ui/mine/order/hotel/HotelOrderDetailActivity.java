/*
 * Shows one hotel order, fetched by the id passed in the intent, and lets the user pay, cancel,
 * delete or review it. loadOrderDetail sends the request through HotelOrderPresenter and the order
 * comes back in showItem. Cancel and delete go through DataPresenter and return in showMessage,
 * where operationType decides between leaving and reloading. Pay goes through PayPresenter, and
 * showResult hands the returned parameters to WeChat. Loading needs orderId, which initView reads
 * from the intent.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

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
import com.lannovia.yuanli_android.model.bean.mine.HotelOrderBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.HotelOrderPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class HotelOrderDetailActivity extends BaseActivity implements ItemCallback<HotelOrderBean>,
        StringCallback, ValueCallback<PayParamsBean> {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_appointment_name)
    TextView tvAppointmentName;
    @BindView(R.id.tv_appointment_phone)
    TextView tvAppointmentPhone;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read from the "orderId" extra, and 0 when the extra is missing.
     */
    private int orderId;

    private HotelOrderPresenter orderDetailPresenter;
    private DataPresenter orderOperatePresenter;
    private PayPresenter payPresenter;

    /**
     * Stays 0 until a button is tapped, then becomes 1 for cancel or 2 for delete; only the value
     * 2 changes what showMessage does.
     */
    private int operationType;
    /**
     * Taken from the loaded order and passed on to the review screen.
     */
    private int projectId;
    private IWXAPI wxApi;

    /**
     * The WeChat API object is created and registered with the application context while the
     * activity is constructed. The same app id string is set on each PayReq in showResult.
     */
    public HotelOrderDetailActivity() {
        wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The title bar is measured up front because its height sets the fade range.
     * View.setOnScrollChangeListener exists only from API 23, so on older versions the bar keeps
     * its initial look.
     */
    private void initScrollListener() {
        ScreenUtil.measureView(llTitle);
        int barHeight = llTitle.getMeasuredHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    updateTitleBar(barHeight, v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }

    /**
     * Fades the title bar from transparent to white, and the back icon from white to dark, over
     * the first barHeight pixels of scroll. For barHeight 200 and scrollY 100 the alpha is
     * 100/200*255 = 127.5, truncated to 127, on a white background and a black icon. If barHeight
     * is 0 the middle branch cannot match, so there is no division by zero.
     */
    private void updateTitleBar(int barHeight, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY <= 1) {
            llTitle.setBackgroundColor(getResources().getColor(R.color.color_text_transparent));
            backImg.setColorFilter(getResources().getColor(R.color.white));
        } else if (scrollY > 1 && scrollY <= barHeight) {
            llTitle.setBackgroundColor(Color.argb((int) ((float) scrollY / barHeight * 255),
                    255, 255, 255));
            backImg.setColorFilter(Color.argb((int) ((float) scrollY / barHeight * 255),
                    0, 0, 0));
        } else if (scrollY > barHeight) {
            llTitle.setBackgroundColor(getResources().getColor(R.color.color_white));
            backImg.setColorFilter(getResources().getColor(R.color.text_color_deep));
        }
    }

    private void reloadOrder() {
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        showLoading();
        orderDetailPresenter.loadHotelOrder(orderId);
    }

    /**
     * The drawable goes on the left of the status text, sized to its intrinsic bounds.
     */
    private void setStatus(String text, int id) {
        tvStatus.setText(text);
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(id), null, null, null);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    /**
     * The message text is ignored. After a delete (operationType 2) the screen shows a toast and
     * closes; any other result, including a cancel, reloads the order so the new status shows.
     */
    @Override
    public void showMessage(String desc) {
        dismissLoading();
        if (operationType == 2) {
            ToastUtils.showToast("删除成功");
            onBackPressed();
        } else {
            loadOrderDetail();
        }
    }

    @Override
    public void initData() {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);

        orderDetailPresenter = new HotelOrderPresenter(this);
        orderOperatePresenter = new DataPresenter(this);
        payPresenter = new PayPresenter(this);
        loadOrderDetail();
    }

    @Override
    public void initView() {
        orderId = getIntent().getIntExtra("orderId", 0);
        initScrollListener();
    }

    /**
     * Detaches this activity from each of the three presenters created in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        orderDetailPresenter.detachView(this);
        orderOperatePresenter.detachView(this);
        payPresenter.detachView(this);
    }

    /**
     * projectId is kept for the review button. The hotel fields are read without checks, so the
     * order must include its hotels object.
     */
    @Override
    public void showItem(HotelOrderBean bean) {
        dismissLoading();
        projectId = bean.getProject_id();

        ImageLoader.loadImage(ivCover, bean.getHotels().getHotel_img());
        tvName.setText(bean.getHotels().getHotel_title());
        tvInfo.setText("2/14层 | 含早餐 | 标间");
        tvAddress.setText(bean.getHotels().getHotel_address());
        tvAppointmentName.setText(bean.getAppointment_person());
        tvAppointmentPhone.setText(bean.getAppointment_phone());
        tvNumber.setText(String.format("%d人", bean.getNumber_reservations()));
        tvOrderNum.setText(bean.getOrder_sn());
        // The price comes from the hotel and is prefixed with the yuan sign.
        tvPrice.setText(String.format("￥%s", bean.getHotels().getHotel_price()));

        // All action buttons are hidden first, so a reload after a cancel or a payment hides the
        // ones that no longer apply to the new status.
        tvPay.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);
        switch (bean.getLease_status()) {
            case 0:
                // The seconds left are computed once, as the unpaid time minus now; for example,
                // 1000 minus 880 gives 120. Nothing here counts it down afterwards.
                int time = (int) (DateUtils.parseToSeconds(bean.getUnpaid_time(), "yyyy-MM-dd HH:mm:ss") -
                        Long.parseLong(DateUtils.currentTimeSeconds()));
                setStatus(String.format("待支付 %s", DateUtils.formatDuration(time)), R.drawable.ic_pending_payment);
                tvPay.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 1:
                setStatus("已预订", R.drawable.ic_order_subscribe);
                tvCancelOrder.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (bean.getIs_evaluation() == 1) {
                    setStatus("已完成", R.drawable.ic_order_completed);
                    // A reviewed order has no actions, so the whole bottom bar is hidden; nothing
                    // in showItem shows it again.
                    llBottom.setVisibility(View.GONE);
                } else {
                    setStatus("待评价", R.drawable.ic_evaluate);
                    tvEvaluate.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                setStatus("已失效", R.drawable.ic_order_invalid);
                tvDeleteOrder.setVisibility(View.VISIBLE);
                break;
            // Any status not listed leaves every button hidden and the status text as it was.
            default:
                break;

        }
    }

    /**
     * Copies the server-issued payment fields into a PayReq and sends it through the API
     * registered in the constructor. The payment outcome is not handled in this class.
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
        wxApi.sendReq(request);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared. Clearing it before the dialog is built makes the dialog
        // appear once each time the flag is set, and its extra listener reloads the order.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            BaseDialog dialog = new BaseDialog(this, R.drawable.ic_pic_success,
                    "预约成功", "", "", "知道了", false);
            dialog.setExtraListener(this::reloadOrder);
            dialog.show();
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    /**
     * Cancel and delete set operationType before sending the request, so showMessage can tell the
     * two replies apart. Cancel goes through loadComments and delete through deleteItem, both with
     * orderId.
     */
    @OnClick({R.id.back_img, R.id.tv_cancel_order, R.id.tv_delete_order, R.id.tv_evaluate, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                onBackPressed();
                break;
            case R.id.tv_cancel_order:
                operationType = 1;
                showLoading();
                orderOperatePresenter.loadComments(orderId);
                break;
            case R.id.tv_delete_order:
                operationType = 2;
                showLoading();
                orderOperatePresenter.deleteItem(orderId);
                break;
            case R.id.tv_evaluate:
                startActivity(new Intent(this, HotelEvaluateActivity.class)
                        .putExtra("project_id", projectId)
                        .putExtra("order_id", orderId));
                break;
            case R.id.tv_pay:
                showLoading();
                // Payment is requested with orderId and the fixed argument 2, and the reply comes
                // back in showResult.
                payPresenter.payRentDeposit(orderId, 2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_order_detail;
    }

}
