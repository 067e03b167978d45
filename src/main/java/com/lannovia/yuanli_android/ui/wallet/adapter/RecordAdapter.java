/*
 * Lists either recharge records or spending records, chosen once by the recordType given to the
 * constructor. Each item_record row shows a title, a signed amount, a serial number and a
 * formatted time. View type 0 is served by a holder wrapping the base class's emptyView, and
 * bindData skips it.
 */
package com.lannovia.yuanli_android.ui.wallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeRecordBean;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.List;

/**
 * 功能：充值及支出记录
 */
public class RecordAdapter extends BaseRecyclerAdapter<RechargeRecordBean> {
    // 充值记录、支出记录
    private int recordType;

    /**
     * recordType 1 selects recharge wording with a plus sign; any other value gives spending
     * wording with a minus sign.
     */
    public RecordAdapter(List<RechargeRecordBean> data, int recordType) {
        super(data);
        this.recordType = recordType;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // Guards against the placeholder holder, which has none of the RecordHolder fields.
        if (holder instanceof RecordHolder) {
            RecordHolder recordHolder = (RecordHolder) holder;
            RechargeRecordBean recordBean = data.get(position);
            recordHolder.tvTitle.setText(recordType == 1 ? "账户充值" : "账户支出");
            // The sign is added as text in front of the amount string, so the amount itself should
            // carry no sign; 50 prints as +50 or -50.
            recordHolder.tvPrice.setText(recordType == 1 ? String.format("+%s", recordBean.getRelanmoney()) :
                    String.format("-%s", recordBean.getRelanmoney()));
            recordHolder.tvNum.setText(String.format("流水号：%s", recordBean.getOrdernum()));
            // getTime is in seconds and formatDateTime takes milliseconds, so a value of 1500
            // becomes 1500000.
            recordHolder.tvTime.setText(DateUtils.formatDateTime(recordBean.getTime() * 1000L));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 is the empty placeholder
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // wrap emptyView.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new RecordHolder(view);
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
