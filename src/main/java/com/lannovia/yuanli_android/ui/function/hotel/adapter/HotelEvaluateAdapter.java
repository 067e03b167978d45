/*
 * Lists hotel reviews, one row per EvaluationBean. onCreateViewHolder inflates item_hotel_evaluate
 * into a HotelEvaluateHolder whose views ButterKnife fills, and bindData writes the reviewer's
 * nickname, the review text and its creation time into that row.
 */
package com.lannovia.yuanli_android.ui.function.hotel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.hotel.EvaluationBean;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

import java.util.List;

/**
 * 酒店评价Adapter
 *
 */
public class HotelEvaluateAdapter extends BaseRecyclerAdapter<EvaluationBean> {

    public HotelEvaluateAdapter(List<EvaluationBean> dataList) {
        super(dataList);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        HotelEvaluateHolder evaluateHolder = (HotelEvaluateHolder) holder;
        EvaluationBean evaluationBean = data.get(position);

        // The nickname comes from the nested user object, which is read without a null check, so
        // every bean must carry one.
        evaluateHolder.tvName.setText(evaluationBean.getUser_evaluation().getUnickname());
        evaluateHolder.tvContent.setText(evaluationBean.getHotel_evaluation());
        // The creation time is shown exactly as the string the bean holds, with no formatting
        // here.
        evaluateHolder.tvTime.setText(evaluationBean.getCreated_at());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for its layout params, but the view is left unattached, since
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hotel_evaluate, parent, false);
        return new HotelEvaluateHolder(view);
    }

    class HotelEvaluateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public HotelEvaluateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
