/*
 * Lists NameBean names in item_address rows and highlights one chosen row. setSelectedPosition
 * records the index and rebinds every row. bindData then colours the matching row's name with the
 * accent colour and, in editable mode, hides the arrow and shows the tick only on that row.
 * setEditable only stores the flag, so it affects rows bound afterwards.
 */
package com.lannovia.yuanli_android.ui.other.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.other.NameBean;

import java.util.List;

public class AddressAdapter extends BaseRecyclerAdapter<NameBean> {

    private boolean editable;
    /**
     * -1 matches no adapter position, so no row is highlighted until a position is set.
     */
    private int selectedPosition = -1;

    public AddressAdapter(List<NameBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        viewHolder.tvName.setText(data.get(position).getName());

        // When not editable, the two icons keep whatever the layout or an earlier bind gave them.
        if (editable) {
            viewHolder.ivInto.setVisibility(View.GONE);
            viewHolder.ivSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        }

        // Example: with selectedPosition 2, row 2 gets colorAccent and rows 0, 1 and 3 get
        // text_dark; every row is recoloured because holders are recycled.
        int textColor = selectedPosition == position ? R.color.colorAccent : R.color.text_dark;
        viewHolder.tvName.setTextColor(MyApplication.getContext().getResources().getColor(textColor));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh, so the previously highlighted row loses its colour too.
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(view);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
