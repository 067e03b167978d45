/*
 * Shows a list of function entries, each with an icon, a title and an optional edit badge, and
 * passes row taps to a single listener. The icon comes from a local drawable when
 * customFunctionMap has an entry for the item's id; otherwise its image address is loaded through
 * ImageLoader. setEditMode stores a mode that bindData reads for every row, then forces a full
 * rebind, so a mode change reaches all visible rows at once. Every holder is built from
 * item_function and bound by the same method.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.model.bean.home.CustomFunctionBean;
import com.lannovia.yuanli_android.model.bean.home.FunctionBean;

import java.util.List;
import java.util.Map;

public class FunctionAdapter extends BaseRecyclerAdapter<FunctionBean> {

    /**
     * Keyed by function id. The constructor keeps the caller's map reference and it is read on
     * every bind, so changes the caller makes to the map appear at the next rebind.
     */
    private final Map<Integer, CustomFunctionBean> customFunctionMap;
    /**
     * Null until setOnItemClickListener is called; taps made before then are dropped by
     * notifyItemClick.
     */
    private OnItemClickListener itemClickListener;
    // 0 hides the edit icon; 1 and 2 show it with different images
    private int editMode;

    public FunctionAdapter(List<FunctionBean> data,
                           Map<Integer, CustomFunctionBean> customFunctionMap) {
        super(data);
        this.customFunctionMap = customFunctionMap;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        FunctionHolder functionHolder = (FunctionHolder) holder;
        FunctionBean functionBean = data.get(position);
        if (customFunctionMap.containsKey(functionBean.getId())) {
            functionHolder.ivIcon.setImageResource(customFunctionMap.get(functionBean.getId()).getImage());
        } else {
            ImageLoader.loadImage(functionHolder.ivIcon, functionBean.getImg());
        }
        functionHolder.tvName.setText(functionBean.getTitle());
        // Visibility is set on every bind because holders are recycled, so a badge hidden for one
        // row or mode must be shown again later. A mode other than 0, 1 or 2 shows the badge
        // without setting its image.
        functionHolder.ivEdit.setVisibility(editMode == 0 ? View.GONE : View.VISIBLE);
        if (editMode == 1) {
            functionHolder.ivEdit.setImageResource(R.mipmap.ic_function_add);
        } else if (editMode == 2) {
            // In mode 2 the first three positions get no remove badge, overriding the visibility
            // set above; for example, position 1 ends GONE and position 3 stays VISIBLE.
            if (position == 0 || position == 1 || position == 2) {
                functionHolder.ivEdit.setVisibility(View.GONE);
            }
            functionHolder.ivEdit.setImageResource(R.mipmap.ic_function_remove);
        }
        // The lambda captures the position from this bind, so the listener receives the index the
        // row had when it was last bound.
        functionHolder.rlItem.setOnClickListener(v -> notifyItemClick(position, functionHolder, v));
    }

    private void notifyItemClick(int position, FunctionHolder functionHolder, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, functionHolder);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The mode applies to items as they are next bound. notifyDataSetChanged() is called right after the new
     * mode is stored.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every holder is a FunctionHolder and the cast in bindData
        // always succeeds.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function, parent, false);
        return new FunctionHolder(view);
    }

    class FunctionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlItem)
        RelativeLayout rlItem;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;

        public FunctionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * position is the index from the row's last bind; holder is the tapped row's
         * FunctionHolder.
         */
        void onItemClick(int position, RecyclerView.ViewHolder holder);
    }
}
