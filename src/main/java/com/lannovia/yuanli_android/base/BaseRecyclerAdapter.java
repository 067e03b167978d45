package com.lannovia.yuanli_android.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表Adapter基类
 * <p>
 * Holds the caller's list itself (not a copy). With the empty view enabled and the list empty,
 * one row of view type 0 is shown, whose holder subclasses build from {@link #emptyView}; data
 * rows have view type 1. Clicks on data rows go to the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> data;
    protected View emptyView;
    private boolean emptyEnabled;
    private OnItemClickListener<T> itemClickListener;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * 填充数据行
     */
    protected abstract void bindData(RecyclerView.ViewHolder holder, int position);

    /**
     * Rewrites part of a row for a notifyItemChanged payload; the default does a full bind.
     */
    public void bindPayloadUpdate(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        bindData(holder, position);
    }

    /**
     * 设置空数据占位图和文字
     */
    public void showEmptyView(Context context, @DrawableRes int imageRes, String text) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        int padding = (int) (60 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(0, padding, 0, padding);

        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        layout.addView(image);

        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView);
        emptyView = layout;
    }

    /**
     * 是否在列表为空时显示占位
     */
    public void setEmptyEnabled(boolean enabled) {
        this.emptyEnabled = enabled;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    private boolean isEmptyRow() {
        return emptyEnabled && emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        return isEmptyRow() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyRow() ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isEmptyRow()) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        bindData(holder, position);
        // The row's current position in this list is reported: a wrapping list (header rows) shifts
        // the holder's own adapter position, so that shift, taken at bind, is subtracted. Without an
        // item click listener, a row keeps the click listener its adapter gave it (FunctionAdapter's
        // rlItem is the row itself).
        if (itemClickListener != null) {
            final int offset = holder.getAdapterPosition() - position;
            holder.itemView.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                int current = adapterPosition - offset;
                itemClickListener.onItemClick(v, current, data.get(current));
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || isEmptyRow()) {
            onBindViewHolder(holder, position);
        } else {
            bindPayloadUpdate(holder, position, payloads);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T item);
    }
}
