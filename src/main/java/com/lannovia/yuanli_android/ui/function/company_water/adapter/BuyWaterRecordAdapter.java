/*
 * Lists water purchase records and, in selectable mode, lets the user tick records with a check
 * box. Ticks are kept in a map from row position to checked flag. Each change updates the map and
 * passes the whole map to the registered listener, and getCheckedStates returns that same map.
 * setSelectable has to be called before rows are created, because each row reads the mode once in
 * its constructor to show or hide its check box.
 */
package com.lannovia.yuanli_android.ui.function.company_water.adapter;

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
import com.lannovia.yuanli_android.model.bean.device.WaterRecordBean;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceSelectionListener;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyWaterRecordAdapter extends BaseRecyclerAdapter<WaterRecordBean> {

    private InvoiceSelectionListener listener;
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    private boolean selectable;

    public BuyWaterRecordAdapter(List<WaterRecordBean> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                  int viewType) {
        // 空数据视图
        if (viewType == 0) {
            // View type 0 wraps the base class's empty view in a bare holder, which bindData then
            // skips through its instanceof check.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_buy_water_record,parent, false);
        return new BuyWaterRecord(itemView);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BuyWaterRecord) {
            BuyWaterRecord viewHolder = (BuyWaterRecord) holder;
            WaterRecordBean bean = data.get(position);

            viewHolder.tvOrderNum.setText(bean.getOrdernum());
            // The real count includes the bonus, so the paid part is the difference: 12 real and 2
            // bonus give "10桶+送2桶".
            viewHolder.tvSpecs.setText(String.format("%d桶+送%d桶",
                    bean.getReal_water_number() - bean.getPresentation_water_number(),
                    bean.getPresentation_water_number()));
            // The record time is in seconds. The long literal makes the millisecond product a
            // long, so it cannot overflow an int.
            viewHolder.tvTime.setText(DateUtils.formatDateTime(bean.getTime() * 1000L));
            viewHolder.tvPrice.setText(bean.getRelanmoney());

            if (selectable) {
                // 恢复选中状态
                boolean isSelected = Boolean.TRUE.equals(checkedStates.get(position));
                // Removing the listener first keeps setChecked on a recycled box from firing the
                // listener it had for its previous row and writing that row's state.
                viewHolder.cbSelect.setOnCheckedChangeListener(null);
                viewHolder.cbSelect.setChecked(isSelected);
                viewHolder.cbSelect.setOnCheckedChangeListener((btn, isChecked) -> onCheckChanged(position, btn, isChecked));
            }

        }
    }

    private void onCheckChanged(int position, CompoundButton btn, boolean isChecked) {
        // Unticking stores false rather than removing the key, so the map can contain entries that
        // are false.
        checkedStates.put(position, isChecked);
        if (listener != null) {
            listener.onSelectionChanged(checkedStates);
        }
    }

    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    public void setListener(InvoiceSelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    class BuyWaterRecord extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_specs)
        TextView tvSpecs;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        public BuyWaterRecord(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            tvTitle.setText("规格");
            cbSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
    }
}
