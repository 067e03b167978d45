/*
 * Recycler adapter for the message list, built on BaseRecyclerAdapter. View type 0 yields a holder
 * wrapping the base class's empty view, and any other type inflates a message row whose NewsHolder
 * fields are bound by ButterKnife. bindData fills those rows from the list passed in at
 * construction, which the activity updates in place.
 */
package com.lannovia.yuanli_android.ui.mine.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.mine.MessageBean;
import com.lannovia.yuanli_android.util.DateUtils;

import java.util.List;

public class NewsAdapter extends BaseRecyclerAdapter<MessageBean> {

    public NewsAdapter(List<MessageBean> list) {
        super(list);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        // The instanceof check skips the empty-view holder, which has no text fields to fill.
        if (viewHolder instanceof NewsHolder) {
            NewsHolder holder = (NewsHolder) viewHolder;
            MessageBean bean = data.get(position);
            holder.tvTitle.setText("系统消息");
            holder.tvContent.setText(bean.getMessage());
            // create_time is treated as seconds and turned into milliseconds. A value like
            // 1,700,000,000 times 1000 exceeds the int range, and the long literal 1000L keeps the
            // product from overflowing.
            holder.tvTime.setText(DateUtils.formatDateTime(bean.getCreate_time() * 1000L));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // wrap the empty view.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        return new NewsHolder(view);
    }

    class NewsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public NewsHolder(View itemView) {
            super(itemView);
            // Fills tvTitle, tvContent and tvTime from itemView, so they are ready before bindData
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
