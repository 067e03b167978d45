/*
 * Shows a vehicle's charging ports as a list in which each row shows its port number and status,
 * and at most one free port is drawn as selected. The caller chooses that port with
 * setSelectedPosition, which redraws every row. bindData first resets a row to the disabled look,
 * because holders are reused, and then overrides that look only for free working ports.
 */
package com.lannovia.yuanli_android.ui.function.vehicle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.device.VehicleStatusBean;

import java.util.List;

public class ChargeAdapter extends BaseRecyclerAdapter<VehicleStatusBean.InfoBean.PortBean> {

    /**
     * This is the adapter position of the highlighted port. The start value of -1 matches no row,
     * so nothing is highlighted.
     */
    private int selectedPosition = -1;

    public ChargeAdapter(List<VehicleStatusBean.InfoBean.PortBean> list) {
        super(list);
    }

    /**
     * Every row is rebound, not only the new one, so the previous highlight is cleared as well.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        ChargeHolder h = (ChargeHolder) holder;
        VehicleStatusBean.InfoBean.PortBean bean = data.get(position);
        // Reset to the default look first. A recycled holder may still carry another row's
        // selected styling, and in-use or broken ports keep only these defaults.
        h.ivIcon.setImageResource(R.mipmap.ic_port_disable);
        h.llItem.setBackgroundResource(R.drawable.shape_port_default);
        h.tvContent.setBackgroundResource(R.drawable.shape_port_text_default);
        h.tvContent.setTextColor(MyApplication.getContext().getResources().getColor(R.color.white));
        // One-character port numbers get a leading zero, so "3" becomes "03" and a free row reads
        // "03.空闲". Longer numbers such as "12" pass unchanged.
        String prefix = bean.getPort_num().length() == 1 ? "0" + bean.getPort_num() : bean.getPort_num();

        if (bean.getPort_type() == 1) {  // 端口正常
            if (bean.getUse_status() == 1) { // 使用中
                h.tvContent.setText(String.format("%s.使用中", prefix));
            } else {
                // Only free ports on a working port get the selectable styling. Each of these four
                // calls compares selectedPosition with this row's position.
                h.llItem.setBackgroundResource(selectedPosition == position ? R.drawable.shape_port_selected : R.drawable.shape_item_normal);
                h.ivIcon.setImageResource(selectedPosition == position ? R.mipmap.ic_port_selected : R.mipmap.ic_port_normal);
                h.tvContent.setBackgroundResource(selectedPosition == position ? R.drawable.shape_port_text_selected : R.drawable.shape_port_selected);
                h.tvContent.setTextColor(MyApplication.getContext().getResources().getColor(selectedPosition == position ? R.color.colorAccent : R.color.white));
                h.tvContent.setText(String.format("%s.空闲", prefix));
            }
        } else { // 端口损坏
            // Any port_type other than 1 is shown as broken, whatever its use status, and keeps
            // the default styling.
            h.tvContent.setText(String.format("%s.损坏", prefix));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params. RecyclerView attaches the view itself,
        // hence false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_charge, parent, false);
        return new ChargeHolder(view);
    }

    class ChargeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ChargeHolder(@NonNull View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView. They are null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
