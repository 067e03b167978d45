/*
 * Shows a calendar as a list of months, each row holding a title and a nested grid of days.
 * bindData formats the title from the MonthInfo and gives the row's inner RecyclerView a grid fed
 * by a new DayAdapter over that month's DateInfo list, so each day becomes one cell.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.other.MonthInfo;

import java.util.List;

/**
 * 月份Adapter
 *
 */
public class MonthAdapter extends BaseRecyclerAdapter<MonthInfo> {

    /**
     * Kept for the grid layout managers and day adapters built in bindData.
     */
    private Context context;

    public MonthAdapter(List<MonthInfo> dataList, Context context) {
        super(dataList);
        this.context = context;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        MonthHolder monthHolder = (MonthHolder) holder;
        MonthInfo monthInfo = data.get(position);
        // Year and month are printed with Chinese suffixes, so month 3 of year Y reads Y年3月.
        monthHolder.tvTitle.setText(String.format("%d年%d月",
                monthInfo.getYear(), monthInfo.getMonth()));

        // Seven columns lay the cells out one week per row; a new manager and a new adapter are
        // built on every bind.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        monthHolder.rvMonth.setLayoutManager(layoutManager);
        DayAdapter dayAdapter = new DayAdapter(monthInfo.getDateInfoList(), context);
        monthHolder.rvMonth.setAdapter(dayAdapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so the recycled-view pool never hands one month's
        // holder to a different position.
        return position;
    }

    class MonthHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_month)
        RecyclerView rvMonth;

        public MonthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
