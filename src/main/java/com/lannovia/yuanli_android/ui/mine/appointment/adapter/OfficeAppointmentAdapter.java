/*
 * Binds a list of office appointments into RecyclerView rows in the same way as the apartment
 * adapter, but reads office fields and adds a rent tag. onCreateViewHolder returns the base
 * class's empty view for type 0 and otherwise an inflated office row whose holder ButterKnife
 * fills. bindData then writes the bean at that position into the holder. The reservation status
 * chooses the label, its color and which of the contact, modify, cancel and delete buttons show,
 * and taps on those buttons reach the optional listener as the row position.
 */
package com.lannovia.yuanli_android.ui.mine.appointment.adapter;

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
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.util.image.ImageLoader;

import java.util.List;

public class OfficeAppointmentAdapter extends BaseRecyclerAdapter<FloorListBean> {

    /**
     * Null until setListener is called; each click helper skips the call while it is null.
     */
    private OfficeAppointmentAdapter.OfficeActionListener listener;

    public void setListener(OfficeActionListener listener) {
        this.listener = listener;
    }

    public interface OfficeActionListener {

        void onContact(int position);

        void onModify(int position);

        void onCancel(int position);

        void onDelete(int position);
    }

    public OfficeAppointmentAdapter(List<FloorListBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, final int position) {
        // The empty-view holder fails this check, so empty rows are skipped.
        if (holder instanceof OfficeAppointmentHolder) {
            OfficeAppointmentHolder appointmentHolder = (OfficeAppointmentHolder) holder;

            FloorListBean bean = data.get(position);
            appointmentHolder.tvTime.setText(String.format("预约时间：%s", bean.getReservation_time()));

            ImageLoader.loadImage(appointmentHolder.ivCover, bean.getOffice_img());
            appointmentHolder.tvTitle.setText(bean.getOffice_title());

            // These are reset before the switch because a recycled holder may still carry a grey
            // label or hidden buttons from a cancelled or completed row.
            appointmentHolder.tvStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorPrimary));
            appointmentHolder.tvContact.setVisibility(View.VISIBLE);
            appointmentHolder.tvModify.setVisibility(View.VISIBLE);
            appointmentHolder.tvCancel.setVisibility(View.VISIBLE);
            appointmentHolder.tvDelete.setVisibility(View.GONE);

            // Status 0 shows every action except delete. Status 1 shows only contact and delete.
            // Status 2 shows only delete and greys the label.
            switch (bean.getReservation_status()) {
                case 0:
                    appointmentHolder.tvStatus.setText("已预约");
                    break;
                case 1:
                    appointmentHolder.tvStatus.setText("已完成");
                    appointmentHolder.tvModify.setVisibility(View.GONE);
                    appointmentHolder.tvCancel.setVisibility(View.GONE);
                    appointmentHolder.tvDelete.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    appointmentHolder.tvStatus.setText("已取消");
                    appointmentHolder.tvStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.gray));
                    appointmentHolder.tvContact.setVisibility(View.GONE);
                    appointmentHolder.tvModify.setVisibility(View.GONE);
                    appointmentHolder.tvCancel.setVisibility(View.GONE);
                    appointmentHolder.tvDelete.setVisibility(View.VISIBLE);
                    break;
            }

            // The arguments follow the pattern's order, with orientation first. The %d specifiers
            // need acreage and both floor values to be integer types, or String.format throws. For
            // example, "East", 120, 8 and 30 give "East | 120m² | 8/30层".
            appointmentHolder.tvInfo.setText(String.format("%s | %dm² | %d/%d层",
                    bean.getOffice_oriented(),
                    bean.getOffice_acreage(),
                    bean.getOffice_floor_number(),
                    bean.getOffice_floor_all()));
            appointmentHolder.tvAddress.setText(bean.getOffice_address());
            appointmentHolder.tvPrice.setText(bean.getOffice_unit_price());
            // The tag shows only when is_rent equals 1. Visibility is set on every bind so that
            // recycled rows do not keep an earlier tag.
            appointmentHolder.tvTag.setVisibility(bean.getIs_rent() == 1 ? View.VISIBLE : View.GONE);

            // The lambdas capture this bind's position, and that value is what each listener
            // method receives.
            appointmentHolder.tvContact.setOnClickListener(v -> onContactClick(position, v));
            appointmentHolder.tvModify.setOnClickListener(v -> onModifyClick(position, v));
            appointmentHolder.tvCancel.setOnClickListener(v -> onCancelClick(position, v));
            appointmentHolder.tvDelete.setOnClickListener(v -> onDeleteClick(position, v));
        }
    }

    /**
     * The clicked view is ignored; only the position is forwarded.
     */
    private void onContactClick(int pos, View view) {
        if (listener != null) {
            listener.onContact(pos);
        }
    }

    private void onModifyClick(int pos, View view) {
        if (listener != null) {
            listener.onModify(pos);
        }
    }

    private void onCancelClick(int pos, View view) {
        if (listener != null) {
            listener.onCancel(pos);
        }
    }

    private void onDeleteClick(int pos, View view) {
        if (listener != null) {
            listener.onDelete(pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 reuses the base class's single emptyView in an anonymous holder. Other types
        // inflate item_office_appointment unattached, leaving attachment to RecyclerView.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_office_appointment, parent, false);
            return new OfficeAppointmentHolder(view);
        }
    }

    /**
     * Holds the office row views. Its fields are assigned by the generated binding class when the
     * constructor calls ButterKnife.bind.
     */
    class OfficeAppointmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_appointment_time)
        TextView tvTime;

        @BindView(R.id.tv_state_name)
        TextView tvStatus;

        @BindView(R.id.tv_tag)
        TextView tvTag;

        @BindView(R.id.tv_contact)
        TextView tvContact;

        @BindView(R.id.tv_modify)
        TextView tvModify;

        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        @BindView(R.id.tv_delete)
        TextView tvDelete;

        @BindView(R.id.iv_cover)
        ImageView ivCover;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_info)
        TextView tvInfo;

        @BindView(R.id.tv_address)
        TextView tvAddress;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        public OfficeAppointmentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tag is hidden from creation, so it stays off until bindData checks is_rent.
            tvTag.setVisibility(View.GONE);
        }
    }
}
