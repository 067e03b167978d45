/*
 * Displays office rental orders as list rows whose status label, colour and action buttons are
 * chosen from each order's lease and payment status, and counts down the payment deadline of
 * waiting orders once per second. The constructor starts a Timer whose task switches to the
 * activity's UI thread and decrements the stored countdown of each order with lease status 0 or 7.
 * refreshCountdown must be called after the data changes so those countdowns are recomputed from
 * the unpaid deadline. Button taps are forwarded by data index to an OrderActionListener set by
 * the host, and stopCountdown ends the timer when the host goes away.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.model.bean.mine.OfficeOrderBean;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OfficeOrderAdapter extends BaseRecyclerAdapter<OfficeOrderBean> {

    // 为 1 时显示承租方，否则显示地址
    private int userType;
    /**
     * Every timer tick is posted to this activity's UI thread.
     */
    private Activity activity;
    /**
     * Set to null by stopCountdown; after that this adapter has no way to restart the countdown.
     */
    private Timer countdownTimer;
    /**
     * Written and read only by updateCountdowns, as the loop bound for the current tick.
     */
    private int itemCount;
    /**
     * Null until setOrderActionListener is called; each click helper checks for null, so taps
     * before that do nothing.
     */
    private OrderActionListener listener;

    /**
     * The timer is started with zero delay, so ticks can run before the host has bound any row or
     * called refreshCountdown.
     */
    public OfficeOrderAdapter(List<OfficeOrderBean> data, int type, Activity activity) {
        super(data);
        this.activity = activity;
        this.userType = type;
        countdownTimer = new Timer();
        startCountdown();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the empty-placeholder row backed by the base adapter's emptyView; any
        // other type gets a full order row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_office_order, parent, false);
            return new OfficeOrderHolder(view);
        }
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // Holders of the empty placeholder skip all binding.
        if (holder instanceof OfficeOrderHolder) {
            OfficeOrderHolder orderHolder = (OfficeOrderHolder) holder;
            OfficeOrderBean order = data.get(position);

            // 订单编号
            orderHolder.tvOrderNum.setText(String.format("订单编号：%s", order.getOrder_sn()));
            // 封面
            ImageLoader.loadImage(orderHolder.ivCover, order.getOffice_img());
            // 名字
            orderHolder.tvName.setText(order.getOffice_title());
            // With type 1 the info line is built from orientation and area and the lessee is
            // filled in; otherwise a fixed info text and the address are used. The holder has
            // already hidden whichever of the two views is unused.
            if (userType == 1) {
                orderHolder.tvInfo.setText(order.getOffice_oriented()+" | "+order.getOffice_acreage()+"m² | 2/14层");
                orderHolder.tvLessee.setText(String.format("承租方：%s", order.getAppointment_person()));
            } else {
                orderHolder.tvInfo.setText("10.9 ㎡ | 16/18层 | 3室1厅 | 朝南");
                orderHolder.tvAddress.setText(order.getOffice_address());
            }

            // Every optional view is hidden first because holders are recycled; without this reset
            // a row could keep buttons from the order it showed earlier. The switch below then
            // shows only what the current status needs.
            orderHolder.llPrice.setVisibility(View.GONE);
            orderHolder.tvPay.setVisibility(View.GONE);
            orderHolder.tvRenewal.setVisibility(View.GONE);
            orderHolder.tvUpload.setVisibility(View.GONE);
            orderHolder.tvCancelOrder.setVisibility(View.GONE);
            orderHolder.tvRentRefund.setVisibility(View.GONE);
            orderHolder.tvDeposit.setVisibility(View.GONE);
            orderHolder.tvRecord.setVisibility(View.GONE);
            orderHolder.tvCustomerService.setVisibility(View.GONE);
            orderHolder.tvDeleteOrder.setVisibility(View.GONE);
            orderHolder.llReason.setVisibility(View.GONE);

            // Lease status picks the branch; status 1 and every value not listed, including 0 and
            // 7, go on to a second switch on payment status.
            switch (order.getLease_status()) {
                case 1:
                    switch (order.getPayment_status()) {
                        case 1:
                            setStatusText(orderHolder.tvStatus, "线下提交申请中", R.color.colorAccent);
                            orderHolder.tvCustomerService.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            setStatusText(orderHolder.tvStatus, "租约履行中", R.color.colorAccent);
                            orderHolder.tvRenewal.setVisibility(View.VISIBLE);
                            orderHolder.tvRentRefund.setVisibility(View.VISIBLE);
                            orderHolder.tvRecord.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            setStatusText(orderHolder.tvStatus, "审核未通过", R.color.red);
                            orderHolder.tvUpload.setVisibility(View.VISIBLE);
                            orderHolder.tvCustomerService.setVisibility(View.VISIBLE);
                            orderHolder.llReason.setVisibility(View.VISIBLE);
                            orderHolder.tvReason.setText(order.getOrder_child().getApproval_message());
                            break;
                        default:
                            // Compares the order child's current start time with now, both in
                            // seconds. A start still in the future shows the renewal, refund and
                            // record buttons; an equal or earlier start shows the pay and record
                            // buttons instead.
                            if (DateUtils.parseToSeconds(order.getOrder_child().getCurrent_start(), "yyyy-MM-dd HH:mm:ss") > Long.parseLong(DateUtils.currentTimeSeconds())) {
                                setStatusText(orderHolder.tvStatus, "租约履行中", R.color.colorAccent);
                                orderHolder.tvRenewal.setVisibility(View.VISIBLE);
                                orderHolder.tvRentRefund.setVisibility(View.VISIBLE);
                                orderHolder.tvRecord.setVisibility(View.VISIBLE);
                            } else {
                                setStatusText(orderHolder.tvStatus, "欠款", R.color.red);
                                orderHolder.tvPay.setVisibility(View.VISIBLE);
                                orderHolder.tvRecord.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                    break;
                case 2:
                    // Status 2 splits on rent_stop: while it is still in the future the lease is
                    // shown as running, and from that second on the expired label appears with the
                    // deposit button.
                    if (DateUtils.parseToSeconds(order.getRent_stop(), "yyyy-MM-dd HH:mm:ss") > Long.parseLong(DateUtils.currentTimeSeconds())) {
                        setStatusText(orderHolder.tvStatus, "租约履行中", R.color.colorAccent);
                        orderHolder.tvRenewal.setVisibility(View.VISIBLE);
                        orderHolder.tvRentRefund.setVisibility(View.VISIBLE);
                        orderHolder.tvRecord.setVisibility(View.VISIBLE);
                    } else {
                        setStatusText(orderHolder.tvStatus, "租约已到期", R.color.blue_04);
                        orderHolder.tvRenewal.setVisibility(View.VISIBLE);
                        orderHolder.tvDeposit.setVisibility(View.VISIBLE);
                        orderHolder.tvRecord.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    setStatusText(orderHolder.tvStatus, "退租申请中", R.color.colorAccent);
                    orderHolder.tvCustomerService.setVisibility(View.VISIBLE);
                    orderHolder.tvRecord.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    setStatusText(orderHolder.tvStatus, "已退租", R.color.gray_78);
                    orderHolder.tvRecord.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    setStatusText(orderHolder.tvStatus, "审核未通过", R.color.red);
                    orderHolder.llReason.setVisibility(View.VISIBLE);
                    orderHolder.tvRenewal.setVisibility(View.VISIBLE);
                    orderHolder.tvRentRefund.setVisibility(View.VISIBLE);
                    orderHolder.tvRecord.setVisibility(View.VISIBLE);
                    // The reason text here is the unsubscribe message, not the approval message
                    // used for payment status 3.
                    orderHolder.tvReason.setText(order.getUnsubscribe_message());
                    break;
                case 6:
                    setStatusText(orderHolder.tvStatus, "订单已失效", R.color.gray_78);
                    orderHolder.tvDeleteOrder.setVisibility(View.VISIBLE);
                    break;
                // Reached by lease status 0, 7 and any other unlisted value; payment status cases
                // 1 to 3 repeat those under lease status 1.
                default:
                    switch (order.getPayment_status()) {
                        case 1:
                            setStatusText(orderHolder.tvStatus, "线下提交申请中", R.color.colorAccent);
                            orderHolder.tvCustomerService.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            setStatusText(orderHolder.tvStatus, "租约履行中", R.color.colorAccent);
                            orderHolder.tvRenewal.setVisibility(View.VISIBLE);
                            orderHolder.tvRentRefund.setVisibility(View.VISIBLE);
                            orderHolder.tvRecord.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            setStatusText(orderHolder.tvStatus, "审核未通过", R.color.red);
                            orderHolder.tvUpload.setVisibility(View.VISIBLE);
                            orderHolder.tvCustomerService.setVisibility(View.VISIBLE);
                            orderHolder.llReason.setVisibility(View.VISIBLE);
                            orderHolder.tvReason.setText(order.getOrder_child().getApproval_message());
                            break;
                        default:
                            // Only this branch shows the countdown, formatted from the value that
                            // updateCountdowns keeps decrementing; bindPayloadUpdate rewrites this
                            // same text on each tick.
                            setStatusText(orderHolder.tvStatus, String.format("待缴费 %s", DateUtils.formatDuration(data.get(position).getCountDown())), R.color.colorAccent);
                            orderHolder.llPrice.setVisibility(View.VISIBLE);
                            orderHolder.tvPay.setVisibility(View.VISIBLE);
                            orderHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                            orderHolder.tvPrice.setText(order.getOrder_child().getTotal_count());
                            break;
                    }
                    break;
            }

            // 支付
            orderHolder.tvPay.setOnClickListener(v -> onPayClick(position, v));

            // 续租
            orderHolder.tvRenewal.setOnClickListener(v -> onRenewalClick(position, v));

            // 上传
            orderHolder.tvUpload.setOnClickListener(v -> onUploadClick(position, v));

            // 取消订单
            orderHolder.tvCancelOrder.setOnClickListener(v -> onCancelClick(position, v));

            // 退租申请
            orderHolder.tvRentRefund.setOnClickListener(v -> onRefundClick(position, v));

            // 取退保证金
            orderHolder.tvDeposit.setOnClickListener(v -> onDepositClick(position, v));

            // 缴费记录
            orderHolder.tvRecord.setOnClickListener(v -> onRecordClick(position, v));

            // 客服
            orderHolder.tvCustomerService.setOnClickListener(v -> onCustomerServiceClick(position, v));

            // 删除订单
            orderHolder.tvDeleteOrder.setOnClickListener(v -> onDeleteClick(position, v));
        }
    }

    /**
     * None of the click helpers use the view argument; each only forwards the position when a
     * listener is set.
     */
    private void onPayClick(int position, View v) {
        if (null != listener) {
            listener.onPayClick(position);
        }
    }

    /**
     * 续租申请
     *
     * @param position 位置
     * @param v        控件
     */
    private void onRenewalClick(int position, View v) {
        if (null != listener) {
            listener.onRenewalClick(position);
        }
    }

    /**
     * 上传
     */
    private void onUploadClick(int position, View v) {
        if (null != listener) {
            listener.onUploadClick(position);
        }
    }

    /**
     * 取消订单
     *
     * @param position 位置
     * @param v        控件
     */
    private void onCancelClick(int position, View v) {
        if (null != listener) {
            listener.onCancelClick(position);
        }
    }

    /**
     * 退租申请
     *
     * @param position 位置
     * @param v        控件
     */
    private void onRefundClick(int position, View v) {
        if (null != listener) {
            listener.onRefundClick(position);
        }
    }

    /**
     * 取退保证金
     *
     * @param position 位置
     * @param v        控件
     */
    private void onDepositClick(int position, View v) {
        if (null != listener) {
            listener.onDepositClick(position);
        }
    }

    /**
     * 缴费记录
     *
     * @param position 位置
     * @param v        控件
     */
    private void onRecordClick(int position, View v) {
        if (null != listener) {
            listener.onRecordClick(position);
        }
    }

    /**
     * 客服
     */
    private void onCustomerServiceClick(int position, View v) {
        if (null != listener) {
            listener.onCustomerServiceClick(position);
        }
    }

    /**
     * 删除订单
     *
     * @param position 位置
     * @param v        控件
     */
    private void onDeleteClick(int position, View v) {
        if (null != listener) {
            listener.onDeleteClick(position);
        }
    }

    /**
     * colorId is a colour resource id, resolved through the application context's resources on
     * every call.
     */
    private void setStatusText(TextView textView, String text, int colorId) {
        textView.setText(text);
        textView.setTextColor(MyApplication.getContext().getResources().getColor(colorId));
    }

    /**
     * Fires every 1000 ms on the Timer's background thread; runOnUiThread moves each update to the
     * UI thread, so data and change notifications are touched only there.
     */
    private void startCountdown() {
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> updateCountdowns());
            }
        }, 0, 1000);
    }

    /**
     * 循环计算数据中等待状态下的订单倒计时，并且刷新
     */
    private void updateCountdowns() {
        // Only waiting orders whose countdown is still positive change. Example: 90 becomes 89 on
        // the next tick, while 0 or a negative value stays as it is, so the countdown halts at
        // zero.
        itemCount = data.size();
        for (int i = 0; i < itemCount; i++) {
            // 仅针对状态为 0 或 7 的订单进行刷新
            if (data.get(i).getLease_status() == 0 || data.get(i).getLease_status() == 7) {
                // countDown is a local copy; setCountDown writes the decremented value back into
                // the order.
                int countDown = data.get(i).getCountDown();
                if (countDown > 0) {
                    --countDown;
                    data.get(i).setCountDown(countDown);
                    // Notifies adapter position i + 1, one past the data index, with the payload
                    // "time" so the row can be updated partially rather than fully rebound.
                    notifyItemChanged(i + 1, "time");
                }
            }
        }
    }

    /**
     * Call once, when the host goes away; the field is null afterwards.
     */
    public void stopCountdown() {
        countdownTimer.cancel();
        countdownTimer = null;
    }

    /**
     * notifyDataSetChanged only schedules the rebind, so rows drawn afterwards read the countdowns
     * recomputed below. Each waiting order gets unpaid_time minus now in seconds. Example: a
     * deadline of 10:30:00 at 10:00:00 gives 1800; a deadline already past gives a negative value,
     * which updateCountdowns never changes.
     */
    public void refreshCountdown() {
        notifyDataSetChanged();
        for (OfficeOrderBean order : data) {
            if (order.getLease_status() == 0 || order.getLease_status() == 7) {
                int seconds = (int) (DateUtils.parseToSeconds(order.getUnpaid_time(), "yyyy-MM-dd HH:mm:ss") -
                        Long.parseLong(DateUtils.currentTimeSeconds()));
                Log.d("OfficeOrderAdapter", "--->" + seconds);
                order.setCountDown(seconds);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns every row button into a no-op.
     */
    public void setOrderActionListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the data index of the tapped row, which the host uses to look the
     * order up in its own list.
     */
    public interface OrderActionListener {

        /**
         * 删除订单
         * @param position 列中位置
         */
        void onDeleteClick(int position);

        /**
         * 取消订单
         * @param position 位置
         */
        void onCancelClick(int position);

        /**
         * 去缴费
         * @param position 位置
         */
        void onPayClick(int position);

        /**
         * 续租申请
         * @param position 位置
         */
        void onRenewalClick(int position);

        /**
         * 客服
         * @param position 位置
         */
        void onCustomerServiceClick(int position);

        /**
         * 取退订金
         * @param position 位置
         */
        void onDepositClick(int position);

        /**
         * 退租申请
         * @param position 位置
         */
        void onRefundClick(int position);

        /**
         * 上传
         * @param position 位置
         */
        void onUploadClick(int position);

        /**
         * 缴费记录
         * @param position 位置
         */
        void onRecordClick(int position);
    }

    /**
     * Non-static so it can read the adapter's userType. That field is set only in the constructor,
     * so lessee and address visibility is decided once per holder.
     */
    class OfficeOrderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_lessee)
        TextView tvLessee;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_reason)
        LinearLayout llReason;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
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
        @BindView(R.id.tv_record)
        TextView tvRecord;
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;

        public OfficeOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 仅仅用来控制地址还是承租方
            if (userType == 1) {
                tvLessee.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
            } else {
                tvLessee.setVisibility(View.GONE);
                tvAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A non-empty payload rewrites only the status text from the current countdown at this
     * position; with an empty payload list this method changes nothing.
     */
    @Override
    public void bindPayloadUpdate(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.size() > 0) {
            OfficeOrderHolder orderHolder = (OfficeOrderHolder) holder;
            orderHolder.tvStatus.setText(String.format("待缴费 %s", DateUtils.formatDuration(data.get(position).getCountDown())));
        }
    }
}
