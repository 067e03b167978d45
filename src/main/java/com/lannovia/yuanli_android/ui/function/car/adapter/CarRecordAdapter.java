/*
 * Shows charge records in a recycler list and, in select mode, lets the user tick rows. The ticked
 * states are kept in a map keyed by position. bindData fills each ChargeRecordHolder from the
 * record at that position. In select mode it rewires the checkbox, so each toggle goes through
 * onItemChecked into the map and then to the selection listener. View type 0 gets a bare holder
 * around the base adapter's empty view. Any other type inflates a record row.
 */
package com.lannovia.yuanli_android.ui.function.car.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.model.bean.device.CarRecordBean;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceSelectionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarRecordAdapter extends BaseRecyclerAdapter<CarRecordBean> {

    /**
     * Keys are adapter positions, not record ids. A position that was never toggled has no entry
     * and reads as unchecked.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    private boolean selectMode;
    private InvoiceSelectionListener selectionListener;

    public CarRecordAdapter(List<CarRecordBean> data) {
        super(data);
    }

    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        // The listener gets the whole live map, not just the changed entry. It therefore sees
        // every position toggled so far, false ones included.
        checkedStates.put(position, isChecked);
        // 触发回调
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(checkedStates);
        }
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ChargeRecordHolder) {
            ChargeRecordHolder nHolder = (ChargeRecordHolder) holder;

            CarRecordBean record = data.get(position);

            nHolder.tvOrderNum.setText(record.getOrdernum());
            // Status 1, 2 and 3 map to the manual-stop, fault-stop and full-stop labels. Any other
            // value clears the text, so a reused row doesn't keep an old status.
            switch (record.getOrderstatus()) {
                case 1:
                    nHolder.tvStatus.setText("手动停止");
                    break;
                case 2:
                    nHolder.tvStatus.setText("故障停止");
                    break;
                case 3:
                    nHolder.tvStatus.setText("充满自停");
                    break;
                default:
                    nHolder.tvStatus.setText("");
                    break;
            }
            nHolder.tvDevice.setText(record.getFixing_link());
            nHolder.tvNum.setText(String.valueOf(record.getFixing_num()));
            // The start time is multiplied by the long 1000, so the product is computed as a long.
            // A seconds value such as 1700000000 becomes 1700000000000 milliseconds without int
            // overflow.
            nHolder.tvTime.setText(DateUtils.formatDateTime(record.getStarttime() * 1000L));

            nHolder.tvPrice.setText(String.format("￥%s", record.getPrice()));
            nHolder.rlCoupon.setVisibility(record.getIs_coupon() == 1 ? View.VISIBLE : View.GONE);
            nHolder.tvCoupon.setText(String.format("-￥%s", record.getCoupon_price()));
            nHolder.tvBottomPrice.setText(record.getRealprice());

            if (selectMode) {
                // 先清除复用视图上的旧监听，避免改写其他位置的选中状态
                nHolder.cbSelect.setOnCheckedChangeListener(null);
                // With an empty map the box is unchecked. Otherwise only a stored TRUE checks it,
                // so a missing entry and a false entry both read as unchecked.
                nHolder.cbSelect.setChecked(!checkedStates.isEmpty() ? Boolean.TRUE.equals(checkedStates.get(position)) : false);
                // The lambda captures the position as it was at bind time. That position is the
                // key written to the map when this row is toggled.
                nHolder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onItemChecked(position, buttonView, isChecked);
                });
            }
        }

    }

    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }


    public void setSelectionListener(InvoiceSelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setSelectMode(boolean flag) {
        selectMode = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_car_record, parent, false);
            return new ChargeRecordHolder(view);
        }

    }

    /**
     * The class is an inner class so that its constructor can read the adapter's selectMode.
     */
    class ChargeRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvDevice)
        TextView tvDevice;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.rlCoupon)
        RelativeLayout rlCoupon;
        @BindView(R.id.tvCoupon)
        TextView tvCoupon;
        @BindView(R.id.tvBottomPrice)
        TextView tvBottomPrice;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;

        public ChargeRecordHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            // The checkbox visibility is set only here, when the holder is built. It therefore
            // follows selectMode as it was at that moment.
            cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
    }
}
