/*
 * Shows a user's saved addresses as a single-choice list, with delete and edit actions on each
 * row. The adapter keeps only the index of the chosen row. A row tap moves that index and redraws
 * every row, while delete and edit taps go to the registered OnAddressActionListener with the
 * row's position. After the owner removes a row from the list, it must call onItemRemoved so the
 * chosen index still points at the same address.
 */
package com.lannovia.yuanli_android.ui.function.clean.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.clean.UserAddressBean;

import java.util.List;

public class EditAddressAdapter extends BaseRecyclerAdapter<UserAddressBean> {

    private OnAddressActionListener listener;

    /**
     * Index into data of the chosen row, or -1 when none is chosen; bindData compares each row
     * against it to set the checkbox.
     */
    private int selectedPosition = -1;

    public EditAddressAdapter(List<UserAddressBean> data) {
        super(data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Call after the row at position is removed: the choice drops if it was that row, and moves up
     * one if it was below it.
     */
    public void onItemRemoved(int position) {
        // Example: with row 5 chosen, removing row 5 gives -1, removing row 3 gives 4, and
        // removing row 7 leaves 5.
        if (selectedPosition == position) {
            selectedPosition = -1;
        } else if (selectedPosition > position) {
            selectedPosition--;
        }
    }

    public void setOnAddressActionListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_order_address, parent, false);
        return new EditAddressHolder(itemView);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, final int position) {
        EditAddressHolder h = (EditAddressHolder) holder;
        UserAddressBean bean = data.get(position);

        // Set on every bind, because a recycled holder keeps the checked state of the row it
        // showed before.
        h.checkbox.setChecked(selectedPosition == position);

        h.tvCity.setText(bean.getAreaname());
        h.tvAddress.setText(String.format("%s  %s", bean.getUnit_name(), bean.getVillage_title()));

        // Each lambda captures the position at bind time, so the listener gets the index the row
        // had when it was last bound.
        h.ivDelete.setOnClickListener(v -> onDeleteClick(position, v));

        h.tvEdit.setOnClickListener(v -> onEditClick(position, v));

        h.rlItem.setOnClickListener(v -> onItemClick(position, v));
    }

    class EditAddressHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_city)
        TextView tvCity;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public EditAddressHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // setFlags replaces all paint flags, which clears anti-aliasing, so it is turned back
            // on after the underline is set.
            tvEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvEdit.getPaint().setAntiAlias(true);
        }
    }

    private void onItemClick(int position, View v) {
        selectedPosition = position;
        // A full refresh is needed because the row that was checked before must also be rebound to
        // clear its checkbox.
        notifyDataSetChanged();
    }

    private void onEditClick(int position, View v) {
        if (listener != null)
            listener.onEdit(position);
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null)
            listener.onDelete(position);
    }

    /**
     * Callbacks get the adapter position; the adapter does not change its data itself, so the
     * caller reports a removal through onItemRemoved.
     */
    public interface OnAddressActionListener {
        void onDelete(int position);

        void onEdit(int position);
    }
}
