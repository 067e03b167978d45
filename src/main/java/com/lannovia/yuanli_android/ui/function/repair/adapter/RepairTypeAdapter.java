/*
 * Shows repair types as checkboxes and, for each list position, keeps whether it is ticked plus a
 * running sum of the ticked items' repair prices. bindData restores the stored state on a recycled
 * holder and attaches a listener that sends every user toggle to onItemChecked, which updates both
 * the map and the sum. Callers read the results through getCheckedStates and getTotalPrice.
 */
package com.lannovia.yuanli_android.ui.function.repair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.clean.RepairHomeBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairTypeAdapter extends BaseRecyclerAdapter<RepairHomeBean.Info> {

    /**
     * Updated as items are toggled rather than recomputed: checking "20.5" then "10" gives 30.5,
     * and unchecking the first then leaves 10.0.
     */
    private double totalPrice = 0.0d;

    /**
     * Keyed by adapter position and seeded false for each item present at construction, so items
     * added later have no entry until they are toggled.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    public RepairTypeAdapter(List<RepairHomeBean.Info> data) {
        super(data);
        for (int i = 0; i < data.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_type, parent, false);
        return new RepairTypeHolder(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, final int position) {
        RepairTypeHolder repairTypeHolder = (RepairTypeHolder) holder;
        final RepairHomeBean.Info info = data.get(position);
        repairTypeHolder.cbType.setText(info.getFurnishing());
        // The old listener must be detached first; otherwise setChecked on a recycled holder would
        // fire it and add or subtract a price the user never toggled.
        repairTypeHolder.cbType.setOnCheckedChangeListener(null);
        // A missing entry gives null, which this comparison treats as unchecked.
        repairTypeHolder.cbType.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));

        repairTypeHolder.cbType.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, info, buttonView, isChecked));
    }

    private void onItemChecked(int position, RepairHomeBean.Info info, CompoundButton button, boolean isChecked) {
        checkedStates.put(position, isChecked);
        if (isChecked) {
            // Double.parseDouble throws NumberFormatException if the price string is not numeric,
            // and NullPointerException if it is null.
            totalPrice += Double.parseDouble(info.getRepair_price());
        } else {
            totalPrice -= Double.parseDouble(info.getRepair_price());
        }
    }

    public Map<Integer, Boolean> getCheckedStates() {
        // Returns the live map, so changes the caller makes affect what bindData shows.
        return checkedStates;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    class RepairTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_type)
        CheckBox cbType;

        public RepairTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
