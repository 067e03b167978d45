/*
 * Lists vehicle charging records. In selectable mode it lets the user tick records and reports
 * every change to an InvoiceSelectionListener. Tick state lives in checkedStates, keyed by adapter
 * position, and not in the holders, so recycled rows are redrawn from it in bindData.
 * setSelectable must be called before rows are created, because each holder decides once, in its
 * constructor, whether its checkbox is visible. A view type of 0 yields a holder around the base
 * class's empty view.
 */
package com.lannovia.yuanli_android.ui.function.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.model.bean.device.VehicleRecordBean;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceSelectionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VehicleRecordAdapter extends BaseRecyclerAdapter<VehicleRecordBean> {

    private boolean selectable;
    /**
     * This maps a position to its ticked flag, and a missing key counts as unticked.
     * getCheckedStates hands out this same map object.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private InvoiceSelectionListener checkListener;

    public VehicleRecordAdapter(List<VehicleRecordBean> list) {
        super(list);
    }

    /**
     * This returns the live map, so entries the caller changes affect what later binds show.
     */
    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChargeRecordHolder) {
            ChargeRecordHolder h = (ChargeRecordHolder) holder;
            VehicleRecordBean bean = data.get(position);
            h.tvOrderNum.setText(bean.getOrdernum());
            // Shows the fixing number and the port number with two spaces between them; for
            // example, 5 and "2" give "5  2号端口".
            h.tvPort.setText(String.format("%d  %s号端口", bean.getFixing_num(), bean.getPort_num()));
            // starttime is in seconds. Multiplying by 1000L makes a long number of milliseconds,
            // so the product does not overflow int.
            h.tvTime.setText(DateUtils.formatDateTime(bean.getStarttime() * 1000L));
            h.tvPrice.setText(String.format("￥%s", bean.getPrice()));
            h.tvBottomPrice.setText(bean.getRealprice());
            // The coupon row is shown only when is_coupon is 1, but the tvCoupon text is set
            // either way.
            h.rlCoupon.setVisibility(bean.getIs_coupon() == 1 ? View.VISIBLE : View.GONE);
            h.tvCoupon.setText(String.format("-￥%s", bean.getCoupon_price()));

            if (selectable) {
                // Boolean.TRUE.equals treats a missing entry, which is null, as unticked.
                boolean isCheck = Boolean.TRUE.equals(checkedStates.get(position));
                // The old listener is detached before setChecked. Otherwise, restoring a recycled
                // row's state would fire the lambda from that row's earlier bind and write its old
                // position into checkedStates.
                h.cbSelect.setOnCheckedChangeListener(null);
                h.cbSelect.setChecked(isCheck);
                // The lambda captures this bind's position, which is why each bind must replace
                // it, as the step above allows.
                h.cbSelect.setOnCheckedChangeListener(((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked)));
            }
        }
    }

    /**
     * Records the new state and then hands the listener the whole map, not only the changed entry.
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        checkedStates.put(position, isChecked);
        if (checkListener != null) {
            checkListener.onSelectionChanged(checkedStates);
        }
    }

    public void setCheckListener(InvoiceSelectionListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * This neither rebinds nor recreates rows. It affects holders built afterwards and later
     * bindData calls.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_vehicle_record, parent, false);
        return new ChargeRecordHolder(view);
    }

    class ChargeRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @BindView(R.id.tvPort)
        TextView tvPort;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvBottomPrice)
        TextView tvBottomPrice;
        @BindView(R.id.rlCoupon)
        RelativeLayout rlCoupon;
        @BindView(R.id.tvCoupon)
        TextView tvCoupon;
        @BindView(R.id.cbSelect)
        CheckBox cbSelect;

        public ChargeRecordHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Visibility is fixed when the holder is built, so a later change to selectable does
            // not reach existing holders.
            cbSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
    }
}
