/*
 * Fills a calendar grid with one cell per DateInfo. Each bind writes the day number, a blank for a
 * placeholder cell, or the word for today into the cell's single text view. MonthAdapter builds
 * one of these for each month, and DayHolder gets its view through ButterKnife when it is
 * constructed.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.other.DateInfo;

import java.util.List;

/**
 * 日期Adapter
 *
 */
public class DayAdapter extends BaseRecyclerAdapter<DateInfo> {

    public DayAdapter(List<DateInfo> dataList, Context context) {
        super(dataList);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        DayHolder dayHolder = (DayHolder) holder;
        DateInfo dateInfo = data.get(position);
        // Placeholder cells get an empty string so they don't keep text from a recycled cell; a
        // real day 5 shows "5".
        dayHolder.tvDay.setText(dateInfo.isEmpty() ? "" : String.valueOf(dateInfo.getDay()));

        // This check runs after the number is set, so it wins: a today cell shows 今天 instead of
        // its day number.
        if (dateInfo.isToday()) {
            dayHolder.tvDay.setText("今天");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day, parent, false);
        return new DayHolder(view);
    }

    class DayHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day)
        TextView tvDay;

        public DayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
