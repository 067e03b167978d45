/*
 * Adapts unlock records to RecyclerView rows on top of BaseRecyclerAdapter, which holds the data
 * list and the empty view. onCreateViewHolder either wraps the empty view or inflates a record row
 * whose views a LockRecordHolder binds. bindData then fills those record rows and skips any other
 * holder.
 */
package com.lannovia.yuanli_android.ui.function.lock.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.device.LockRecordBean;

import java.util.List;

/**
 * Description: 门锁开锁记录适配器
 */
public class LockRecordAdapter extends BaseRecyclerAdapter<LockRecordBean> {

    public LockRecordAdapter(List<LockRecordBean> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // view type 0 is the empty placeholder
        if (viewType == 0) {
            // An anonymous holder is enough here, because the empty view has nothing to fill.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_lock_record, viewGroup, false);
        return new LockRecordHolder(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // This type check keeps the empty-view holder from being filled with record data.
        if (holder instanceof LockRecordHolder) {
            LockRecordHolder recordHolder = (LockRecordHolder) holder;
            LockRecordBean record = data.get(position);
            recordHolder.tvName.setText(record.getLocks_name());
            recordHolder.tvAddress.setText(record.getAddress());
            // Open type 1 shows phone unlock (手机开锁); any other value, including 0, shows password
            // unlock.
            recordHolder.tvType.setText(record.getOpen_lock_type() == 1 ? "手机开锁" : "密码开锁");
            recordHolder.tvTime.setText(record.getCreated_at());
        }
    }

    class LockRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public LockRecordHolder(View itemView) {
            super(itemView);
            // Fills the four TextView fields from this row view.
            ButterKnife.bind(this, itemView);
        }
    }

}
