/*
 * Renders payment records in a RecyclerView. onCreateViewHolder returns a bare holder over
 * emptyView for view type 0 and an inflated item_rent_record row otherwise. bindData fills only
 * RentRecordHolder rows, using the record at the same position in the base class's data list.
 */
package com.lannovia.yuanli_android.ui.mine.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.mine.RentRecordBean;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.image.ImageLoader;

import java.util.List;

public class RentRecordAdapter extends BaseRecyclerAdapter<RentRecordBean> {

    public RentRecordAdapter(List<RentRecordBean> records) {
        super(records);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // Holders for the empty view are skipped, since they have no fields to fill.
        if (holder instanceof RentRecordHolder) {
            RentRecordHolder h = (RentRecordHolder) holder;
            // Start and stop strings are cut to their first 10 characters, so a shorter string
            // throws StringIndexOutOfBoundsException. pay_time is multiplied by 1000L, which makes
            // the product a long: 2,000,000,000 becomes 2,000,000,000,000 milliseconds, with no
            // int overflow.
            RentRecordBean bean = data.get(position);

            // 时间
            h.tvLease.setText(String.format("租期：%s ～ %s",
                    bean.getCurrent_start().substring(0, 10),
                    bean.getCurrent_stop().substring(0, 10)));

            // 金额
            h.tvPrice.setText(String.format("￥%s", bean.getActual_price()));
            // 支付方式
            int type = bean.getPay_type();
            // Only pay types 1 and 2 set a label text; any other value clears the label.
            switch (type) {
                case 1:
                    h.tvPayType.setText("微信支付");
                    break;
                case 2:
                    h.tvPayType.setText("线下支付");
                    break;
                default:
                    h.tvPayType.setText("");
                    break;
            }
            // 支付时间
            h.tvPayTime.setText(DateUtils.formatDateTime(bean.getPay_time() * 1000L));
            // 图片
            ImageLoader.loadImage(h.image, bean.getPayment_voucher());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is served by the shared emptyView inside an anonymous holder that bindData
        // never fills.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rent_record, parent, false);
        return new RentRecordHolder(view);
    }

    /**
     * Holds one row's views; the fields are filled by the generated binder.
     */
    class RentRecordHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_lease)
        TextView tvLease;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_pay_type)
        TextView tvPayType;
        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;
        @BindView(R.id.image)
        ImageView image;

        public RentRecordHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, and throws if a required id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
