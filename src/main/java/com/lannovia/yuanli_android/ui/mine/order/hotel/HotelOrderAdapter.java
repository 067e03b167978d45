/*
 * Binds hotel order rows for a RecyclerView and picks the status text, a payment countdown and the
 * action buttons from each order's lease status. Button taps go to an OrderActionListener as data
 * positions. A Timer started by the constructor ticks once a second on the activity's UI thread,
 * lowers the countdown kept on each pending order and asks for a partial rebind with a "time"
 * payload, which bindPayloadUpdate turns into a status text update. refreshCountDown reseeds those
 * countdowns from each order's unpaid time, and stopCountDown cancels the timer, whose thread
 * otherwise keeps running.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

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
import com.lannovia.yuanli_android.model.bean.mine.HotelOrderBean;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HotelOrderAdapter extends BaseRecyclerAdapter<HotelOrderBean> {

    /**
     * Stays null until setListener is called, and the on*Clicked helpers ignore taps until then.
     */
    private OrderActionListener listener;
    private Activity activity;
    /**
     * Created in the constructor and set to null by stopCountDown, so stopCountDown can run only
     * once per adapter.
     */
    private Timer timer;
    /**
     * Overwritten with data.size() on each timer tick, before the loop over the orders.
     */
    private int itemCount;

    public HotelOrderAdapter(List<HotelOrderBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        timer = new Timer();
        startCountDown();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 wraps the base adapter's emptyView in a bare holder; every other type
        // inflates an order row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_office_order, parent, false);
        return new OfficeOrderHolder(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OfficeOrderHolder) {
            OfficeOrderHolder viewHolder = (OfficeOrderHolder) holder;
            // Each order must carry a hotels object, since its image, title and address are read
            // directly from it.
            HotelOrderBean orderBean = data.get(position);

            viewHolder.tvOrderNum.setText(String.format("订单编号：%s", orderBean.getOrder_sn()));
            ImageLoader.loadImage(viewHolder.ivCover, orderBean.getHotels().getHotel_img());
            viewHolder.tvName.setText(orderBean.getHotels().getHotel_title());
            // The info line is a fixed text and is not taken from the order.
            viewHolder.tvInfo.setText("2/14层 | 含早餐 | 标间");
            viewHolder.tvAddress.setText(orderBean.getHotels().getHotel_address());

            // Holders are recycled, so every view that depends on status is hidden first. Without
            // this, a row that once showed status 0 would keep its pay button after being reused
            // for a finished order.
            viewHolder.llPrice.setVisibility(View.GONE);
            viewHolder.tvPay.setVisibility(View.GONE);
            viewHolder.tvCancelOrder.setVisibility(View.GONE);
            viewHolder.tvSeeEvaluate.setVisibility(View.GONE);
            viewHolder.tvEvaluate.setVisibility(View.GONE);
            viewHolder.tvDeleteOrder.setVisibility(View.GONE);

            // Status 0 shows a countdown and pay or cancel, 1 cancel only, 2 review or see-review
            // depending on is_evaluation, and 6 delete. Any other status shows no buttons and
            // no status text.
            switch (orderBean.getLease_status()) {
                case 0:
                    // Shows the seconds left that the timer and refreshCountDown keep on the bean;
                    // the value is not computed here.
                    setStatusText(viewHolder.tvStatus, String.format("待支付 %s", DateUtils.formatDuration(data.get(position).getCountDown())), R.color.bg_color_orange);
                    viewHolder.llPrice.setVisibility(View.VISIBLE);
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                    viewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvPrice.setText(orderBean.getRend_money());
                    break;
                case 1:
                    setStatusText(viewHolder.tvStatus, "已预订", R.color.bg_color_orange);
                    viewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    if (orderBean.getIs_evaluation() == 1) {
                        setStatusText(viewHolder.tvStatus, "已完成", R.color.bg_color_red);
                        viewHolder.tvSeeEvaluate.setVisibility(View.VISIBLE);
                    } else {
                        setStatusText(viewHolder.tvStatus, "待评价", R.color.bg_color_orange);
                        viewHolder.tvEvaluate.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    setStatusText(viewHolder.tvStatus, "已失效", R.color.text_color_impo);
                    viewHolder.tvDeleteOrder.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.tvStatus.setText("");
                    break;
            }

            // Each lambda captures the position of this bind. A later rebind of the holder
            // replaces the listener with one for the new position.
            viewHolder.tvPay.setOnClickListener(v -> onPayClicked(position, v));
            viewHolder.tvCancelOrder.setOnClickListener(v -> onCancelClicked(position, v));
            viewHolder.tvDeleteOrder.setOnClickListener(v -> onDeleteClicked(position, v));
            viewHolder.tvEvaluate.setOnClickListener(v -> onEvaluateClicked(position, v));
            viewHolder.tvSeeEvaluate.setOnClickListener(v -> onSeeEvaluateClicked(position, v));
        }
    }

    /**
     * Cancels the ticking task and drops the timer, after which no more countdown updates are
     * posted.
     */
    public void stopCountDown() {
        timer.cancel();
        timer = null;
    }

    /**
     * For orders with status 0 or 7, recomputes the seconds left as the unpaid time, parsed with
     * the given pattern, minus the current time in seconds. For example, an unpaid time that
     * parses to 1000 with the current time at 880 gives 120. Other orders keep their countdown.
     */
    public void refreshCountDown() {
        notifyDataSetChanged();
        for (HotelOrderBean bean : data) {
            if (bean.getLease_status() == 0 || bean.getLease_status() == 7) {
                int countDown = (int) (DateUtils.parseToSeconds(bean.getUnpaid_time(), "yyyy-MM-dd HH:mm:ss")
                        - Long.parseLong(DateUtils.currentTimeSeconds()));
                Log.d("OfficeOrderAdapter", "--->" + countDown);
                bean.setCountDown(countDown);
            }
        }
    }

    /**
     * Holds the views bound by the generated ViewBinding class. The constructor sets the parts
     * that never vary per order: lessee hidden, address shown and the pay label text.
     */
    class OfficeOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_lessee)
        TextView tvLessee;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.tv_see_evaluate)
        TextView tvSeeEvaluate;

        public OfficeOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvLessee.setVisibility(View.GONE);
            tvAddress.setVisibility(View.VISIBLE);
            tvPay.setText("去支付");
        }
    }

    /**
     * Each click helper forwards only the position; the clicked view is not used.
     */
    private void onPayClicked(int position, View view) {
        if (listener != null) {
            listener.onPay(position);
        }
    }

    private void onCancelClicked(int position, View view) {
        if (listener != null) {
            listener.onCancel(position);
        }
    }

    private void onDeleteClicked(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    private void onEvaluateClicked(int position, View view) {
        if (listener != null) {
            listener.onEvaluate(position);
        }
    }

    private void onSeeEvaluateClicked(int position, View view) {
        if (listener != null) {
            listener.onSeeEvaluate(position);
        }
    }

    /**
     * Resolves the color through the application context, not the row's own context.
     */
    private void setStatusText(TextView tvStatus, String text, int colorId) {
        tvStatus.setText(text);
        tvStatus.setTextColor(MyApplication.getContext().getResources().getColor(colorId));
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the data index of the row whose button was tapped.
     */
    public interface OrderActionListener {
        void onDelete(int position);

        void onCancel(int position);

        void onSeeEvaluate(int position);

        void onEvaluate(int position);

        void onPay(int position);
    }

    /**
     * Runs with no initial delay and a 1000 ms period on the timer's own thread. It then switches
     * to the activity's UI thread because the order list and the adapter notifications are touched
     * there.
     */
    private void startCountDown() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(this::updateCountDowns);
            }

            private void updateCountDowns() {
                itemCount = data.size();
                for (int i = 0; i < itemCount; i++) {
                    // Countdowns for status 0 and status 7 are lowered alike, matching the
                    // statuses that refreshCountDown recomputes.
                    if (data.get(i).getLease_status() == 0 || data.get(i).getLease_status() == 7) {
                        int time = data.get(i).getCountDown();
                        // Stops at zero, so a countdown never goes negative here. For example, 3
                        // becomes 2, while 0 stays 0 and sends no notification.
                        if (time > 0) {
                            time--;
                            data.get(i).setCountDown(time);
                            // The "time" payload marks this as a change to the countdown only, for
                            // bindPayloadUpdate to handle.
                            notifyItemChanged(i + 1, "time");
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Rewrites only the status text, and only when a payload arrives and the order still has
     * status 0. Status 7 orders are ticked by the timer but not redrawn here.
     */
    @Override
    public void bindPayloadUpdate(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.size() > 0 && data.get(position).getLease_status() == 0) {
            OfficeOrderHolder viewHolder = (OfficeOrderHolder) holder;
            viewHolder.tvStatus.setText(String.format("待支付 %s", DateUtils.formatDuration(data.get(position).getCountDown())));
        }
    }

}
