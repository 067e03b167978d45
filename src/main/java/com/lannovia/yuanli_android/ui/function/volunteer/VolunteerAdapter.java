/*
 * Lists a user's volunteer applications with submit time, review status, photo and personal
 * details. On every bind, bindData resets the status colour and hides the reason block, and the
 * status switch then overrides them for rejected entries. As a result, recycled rows never keep
 * another row's warning look. View type 0 makes a holder around the base class's empty view, and
 * bindData skips that holder through the instanceof check.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.model.bean.mine.VolunteerBean;

import java.util.List;

public class VolunteerAdapter extends BaseRecyclerAdapter<VolunteerBean> {

    public VolunteerAdapter(List<VolunteerBean> list) {
        super(list);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // Empty-view holders are not VolunteerViewHolder, so nothing is bound to them.
        if (holder instanceof VolunteerViewHolder) {
            VolunteerViewHolder h = (VolunteerViewHolder) holder;
            VolunteerBean bean = data.get(position);
            h.tvTime.setText(String.format("提交时间：%s", bean.getCreated_at()));
            // These defaults are applied before the switch because only case 3 changes them.
            h.tvStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.colorAccent));
            h.rlReason.setVisibility(View.GONE);
            // The codes are 1 under review, 2 approved and 3 rejected. Other values set no status
            // text.
            switch (bean.getApplication_status()) {
                case 1:
                    h.tvStatus.setText("审核中");
                    break;
                case 2:
                    h.tvStatus.setText("审核通过");
                    break;
                case 3:
                    h.tvStatus.setText("审核未通过");
                    h.tvStatus.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_warning));
                    // Only rejected entries show the reason block, filled from review_reason.
                    h.rlReason.setVisibility(View.VISIBLE);
                    h.tvReason.setText(bean.getReview_reason());
                    break;
            }
            ImageLoader.loadCover(h.ivCover, bean.getVolunteer_photo());
            h.tvName.setText(String.format("申请人：%s", bean.getVolunteer()));
            // The value is formatted with %d, so 25 gives "年龄：25".
            h.tvAge.setText(String.format("年龄：%d", bean.getYear()));
            // Sex 1 shows 男 (male), and every other value, including 0, shows 女 (female).
            h.tvSex.setText(String.format("性别：%s", bean.getSex() == 1 ? "男" : "女"));
            h.tvPhone.setText(String.format("手机号：%s", bean.getPhone()));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the empty-list placeholder, and its holder wraps emptyView from the base
        // class.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_volunteer, parent, false);
        return new VolunteerViewHolder(view);
    }

    class VolunteerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvAge)
        TextView tvAge;
        @BindView(R.id.tvSex)
        TextView tvSex;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.rlReason)
        RelativeLayout rlReason;
        @BindView(R.id.tvReason)
        TextView tvReason;

        public VolunteerViewHolder(@NonNull View itemView) {
            super(itemView);
            // This binds the nine annotated fields, which are null before this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
