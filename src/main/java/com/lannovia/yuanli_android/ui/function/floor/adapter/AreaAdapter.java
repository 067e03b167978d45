/*
 * Shows a list of area names and draws the row at one selected position in the main color and
 * every other row in gray. Callers move the highlight through setSelectedIndex, which redraws
 * every row. Rows are inflated from item_area_filter, and their text view is bound through
 * ButterKnife.
 */
package com.lannovia.yuanli_android.ui.function.floor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.other.NameBean;

import java.util.List;

public class AreaAdapter extends BaseRecyclerAdapter<NameBean> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made. An index outside
     * the list highlights no row.
     */
    private int selectedIndex;

    public AreaAdapter(List<NameBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        AreaHolder areaHolder = (AreaHolder) holder;
        areaHolder.tvName.setText(data.get(position).getName());
        // The colors come from the application context, so the adapter needs no activity
        // reference.
        areaHolder.tvName.setTextColor(MyApplication.getContext().getResources()
                .getColor(position == selectedIndex ? R.color.main_color : R.color.gray_text));
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // The previous index isn't kept, so a full refresh is what repaints both the old and the
        // new highlighted row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_area_filter, parent, false);
        return new AreaHolder(view);
    }

    class AreaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_name)
        TextView tvName;

        public AreaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
