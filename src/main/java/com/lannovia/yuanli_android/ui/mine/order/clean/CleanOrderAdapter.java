/*
 * Lists the user's cleaning orders in a RecyclerView and runs a countdown each second on rows that
 * are waiting for payment. The constructor starts a Timer whose task moves onto the UI thread
 * every second, lowers each countdown above zero for status 0 or 7, and notifies that row with a
 * "time" payload so bindPayloadUpdate rewrites only the status text. refreshCountDowns seeds the
 * countdowns from each order's unpaid deadline and the current time. bindData draws the full row
 * by lease status, and stopTimer ends the ticks for good.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.mine.CleanOrderBean;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CleanOrderAdapter extends BaseRecyclerAdapter<CleanOrderBean> {

    private Activity activity;
    private Timer countDownTimer;
    /**
     * Holds the data size read at the start of the current tick.
     */
    private int itemCount;

    public CleanOrderAdapter(List<CleanOrderBean> data, int configVerify, Activity activity) {
        super(data);
        this.activity = activity;
        countDownTimer = new Timer();
        startCountDown();
    }

    /**
     * 设置状态字体及颜色
     */
    private void setStatusText(TextView tvStatus, String text, int resource) {
        tvStatus.setText(text);
        // Looks up the color through the application context's resources.
        tvStatus.setTextColor(MyApplication.getContext().getResources().getColor(resource));
    }

    /**
     * 启动倒计时
     */
    private void startCountDown() {
        // The delay is 0 and the period is 1000 ms, so the first tick runs at once. Timer tasks
        // run on a background thread, and that is why the work is posted with runOnUiThread:
        // RecyclerView notifications belong on the main thread.
        countDownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> tickCountDowns());
            }

            private void tickCountDowns() {
                itemCount = data.size();
                for (int i = 0; i < itemCount; i++) {
                    int status = data.get(i).getLease_status();
                    // Counts stop at 0 and never go negative. For example, a countdown of 3
                    // becomes 2, 1 and then 0 over three ticks, and after that no more
                    // notifications are sent for that row.
                    if (status == 0 || status == 7) {
                        int currentCountDown = data.get(i).getCountDown();
                        if (currentCountDown > 0) {
                            currentCountDown--;
                            data.get(i).setCountDown(currentCountDown);
                            // The adapter position passed is the data index plus one.
                            notifyItemChanged(i + 1, "time");
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OfficeOrderHolder) {
            OfficeOrderHolder viewHolder = (OfficeOrderHolder) holder;
            CleanOrderBean bean = data.get(position);
            viewHolder.tvOrderNum.setText(String.format("订单编号：%s", bean.getOrder_sn()));
            viewHolder.tvName.setText(bean.getAppointment_person());
            viewHolder.tvContent.setText("走廊、屋顶、卫生间、办公桌");
            viewHolder.tvTime.setText(String.format("%s~%s", bean.getRent_start(), bean.getRent_stop()));
            viewHolder.tvAddress.setText(bean.getAreaname() + " " + bean.getVillage_title());

            //待支付时：显示价格。显示付款、取消预约按钮
            //已支付，待评价时：显示评价按钮
            //已完成：（已评价）不显示底部按钮
            //已失效：显示删除按钮
            viewHolder.llPrice.setVisibility(View.GONE);
            // Every optional part is hidden and the bottom bar is shown before the switch, because
            // holders are recycled. A row drawn earlier for another status would otherwise keep
            // its buttons.
            viewHolder.tvPay.setVisibility(View.GONE);
            viewHolder.tvCancelOrder.setVisibility(View.GONE);
            viewHolder.tvEvaluate.setVisibility(View.GONE);
            viewHolder.tvDeleteOrder.setVisibility(View.GONE);
            viewHolder.llBottom.setVisibility(View.VISIBLE);

            int status = bean.getLease_status();
            // Any other status, 7 included, gets no status text here and shows the bottom bar with
            // every button hidden.
            switch (status) {
                case 0:
                    // The countdown is in seconds and is rendered by DateUtils.formatDuration.
                    setStatusText(viewHolder.tvStatus, String.format("待支付 %s", DateUtils.formatDuration(data.get(position).getCountDown())), R.color.text_yellow);
                    viewHolder.llPrice.setVisibility(View.VISIBLE);
                    viewHolder.tvPay.setVisibility(View.VISIBLE);
                    viewHolder.tvCancelOrder.setVisibility(View.VISIBLE);
                    viewHolder.tvPrice.setText(bean.getRend_money());
                    break;
                case 2:
                    // An is_evaluation of 1 means the order has been rated, so the whole bottom
                    // bar is hidden.
                    if (bean.getIs_evaluation() == 1) {
                        setStatusText(viewHolder.tvStatus, "已完成", R.color.text_red);
                        viewHolder.llBottom.setVisibility(View.GONE);
                    } else {
                        setStatusText(viewHolder.tvStatus, "已支付，待评价", R.color.text_yellow);
                        viewHolder.tvEvaluate.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    setStatusText(viewHolder.tvStatus, "已失效", R.color.text_gray);
                    viewHolder.tvDeleteOrder.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void bindPayloadUpdate(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Any non-empty payload list is treated as a countdown tick. Only the text is rewritten,
        // and the color set by the full bind stays as it was.
        if (payloads.size() > 0) {
            OfficeOrderHolder viewHolder = (OfficeOrderHolder) holder;
            viewHolder.tvStatus.setText(String.format("待支付 %s", DateUtils.formatDuration(data.get(position).getCountDown())));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 gets a bare holder around the base class's emptyView; every other type
        // inflates an order row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_order, parent, false);
            return new OfficeOrderHolder(view);
        }
    }

    /**
     * After this call the timer cannot be restarted. A second call would dereference the nulled
     * field.
     */
    public void stopTimer() {
        countDownTimer.cancel();
        countDownTimer = null;
    }

    /**
     * 计算并刷新待支付订单剩余时间
     */
    public void refreshCountDowns() {
        // The loop below writes the countDown values that bindData and the timer ticks read.
        notifyDataSetChanged();
        for (CleanOrderBean bean : data) {
            if (bean.getLease_status() == 0 || bean.getLease_status() == 7) {
                // The remaining time is the deadline in seconds minus the current time in seconds.
                // For example, a deadline of 12:30:00 checked at 12:25:00 gives 300. A deadline
                // that has already passed gives a negative value, and the tick never lowers that
                // value further.
                long remainingTime = DateUtils.parseToSeconds(bean.getUnpaid_time(), "yyyy-MM-dd HH:mm:ss")
                        - Long.parseLong(DateUtils.currentTimeSeconds());

                Log.d("OfficeOrderAdapter","--->" + (int) remainingTime);
                bean.setCountDown((int) remainingTime);

            }
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, using the matching
     * _ViewBinding class.
     */
    class OfficeOrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_delete_order)
        TextView tvDeleteOrder;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public OfficeOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
