/*
 * Shows purchase records in a RecyclerView, optionally with check boxes for picking records, and
 * reports each pick to an InvoiceSelectionListener. The list, emptyView and view types come from
 * BaseRecyclerAdapter; view type 0 shows the empty view, and every other type inflates a record
 * row. Checked state is kept in checkedStates by adapter position rather than by record. The whole
 * map is passed to the listener after every toggle.
 */
package com.lannovia.yuanli_android.ui.function.water.adapter;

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
import com.lannovia.yuanli_android.model.bean.device.DrinkRecordBean;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceSelectionListener;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyWaterRecordAdapter extends BaseRecyclerAdapter<DrinkRecordBean> {

    /**
     * Maps position to checked; a missing entry counts as unchecked, and entries stay after the
     * data changes.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    private InvoiceSelectionListener selectionListener;
    private boolean selectMode;

    public BuyWaterRecordAdapter(List<DrinkRecordBean> list) {
        super(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder built here for view type 0 is skipped by bindData through its instanceof
        // check.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buy_water_record_item, parent, false);
        return new BuyWaterRecord(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuyWaterRecord) {
            BuyWaterRecord buyWaterRecord = (BuyWaterRecord) holder;
            DrinkRecordBean drinkRecordBean = data.get(position);
            buyWaterRecord.tvOrderNum.setText(drinkRecordBean.getOrdernum());
            // The value is shown with a litre suffix, so "5" becomes "5L".
            buyWaterRecord.tvSpecs.setText(String.format("%sL", drinkRecordBean.getRelanmoney()));
            // getTime is in seconds; the long literal 1000L forces long arithmetic, so
            // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
            buyWaterRecord.tvTime.setText(DateUtils.formatDateTime(drinkRecordBean.getTime() * 1000L));
            buyWaterRecord.tvPrice.setText(drinkRecordBean.getMoney());
            if (selectMode) {
                // The old listener is removed before setChecked, so restoring a recycled row's
                // state does not call onItemChecked for another position.
                buyWaterRecord.cbSelect.setOnCheckedChangeListener(null);
                buyWaterRecord.cbSelect.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
                buyWaterRecord.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));
            }
        }
    }

    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public void setSelectionListener(InvoiceSelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Only rows bound later read the new flag, and cbSelect visibility is set only when a holder
     * is created.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * The full shared map is passed to the listener, not just the changed entry.
     */
    private void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        checkedStates.put(position, isChecked);
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(checkedStates);
        }
    }

    class BuyWaterRecord extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        public BuyWaterRecord(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvTitle.setText("购水容量");
            // Visibility is fixed when the holder is created, from selectMode as it stands at that
            // moment.
            cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
    }
}
