/*
 * Lists electricity payment records and, in select mode, lets the user tick them. bindData copies
 * each record into an ElectricRecordHolder. Checkbox changes are stored in checkedStates by
 * adapter position, and the whole map goes to the InvoiceSelectionListener after every change.
 * selectMode controls checkbox visibility when a holder is created and whether bindData wires the
 * checkbox at all, so it should be set before the list is first laid out.
 */
package com.lannovia.yuanli_android.ui.function.electric.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.device.AmmeterRecordBean;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceSelectionListener;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：缴费记录
 */
public class ElectricRecordAdapter extends BaseRecyclerAdapter<AmmeterRecordBean> {

    /**
     * Keyed by adapter position, not by record; a position missing from the map counts as
     * unchecked.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private InvoiceSelectionListener checkListener;
    private boolean selectMode;

    public ElectricRecordAdapter(List<AmmeterRecordBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ElectricRecordHolder) {
            ElectricRecordHolder viewHolder = (ElectricRecordHolder) holder;
            AmmeterRecordBean recordBean = data.get(position);
            viewHolder.tvOrderNum.setText(recordBean.getOrdernum());
            viewHolder.tvProperty.setText(recordBean.getAreaname());
            viewHolder.tvNum.setText(recordBean.getAmmeter_number());
            // The record time is multiplied by 1000 before formatting, so getTime is in seconds: a
            // value of 1 becomes 1000 milliseconds.
            viewHolder.tvTime.setText(DateUtils.formatDateTime(recordBean.getTime() * 1000L));
            viewHolder.tvPrice.setText("￥" + recordBean.getRelanmoney());
            viewHolder.tvBottomPrice.setText(recordBean.getRelanmoney());

            if (selectMode) {
                // The listener is removed first because a recycled holder still carries the
                // listener for its previous position, and setChecked would otherwise store this
                // state under that old position.
                viewHolder.cbSelect.setOnCheckedChangeListener(null);
                // The box is checked only when the map holds Boolean.TRUE for this position; false
                // or a missing entry leaves it unchecked.
                viewHolder.cbSelect.setChecked(!checkedStates.isEmpty() && Boolean.TRUE.equals(checkedStates.get(position)));
                viewHolder.cbSelect.setOnCheckedChangeListener(
                        (buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));
            }
        }
    }

    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        // Unchecking stores false instead of removing the entry, so the map passed to the listener
        // can hold both true and false values.
        checkedStates.put(position, isChecked);
        if (checkListener != null) {
            checkListener.onSelectionChanged(checkedStates);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 wraps the base class's emptyView in a bare holder, which bindData skips
        // through its instanceof check.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_electric_record, parent, false);
            return new ElectricRecordHolder(view);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect which boxes bindData
     * checks.
     */
    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public void setCheckListener(InvoiceSelectionListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    class ElectricRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_property)
        TextView tvProperty;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_bottom_price)
        TextView tvBottomPrice;

        public ElectricRecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Visibility is fixed here from the current selectMode. Holders created before
            // setSelectMode keep their old visibility; only newly inflated holders pick up the new
            // value.
            cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
    }
}
