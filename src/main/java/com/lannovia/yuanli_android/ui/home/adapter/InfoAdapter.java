/*
 * Lists industry news items, each showing a title, a short brief, the creation time, a view count
 * and a cover image. onCreateViewHolder wraps the inherited emptyView in a bare holder for view
 * type 0 and inflates an InfoHolder for any other type. bindData fills only InfoHolders, so the
 * empty row is shown exactly as emptyView stands.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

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
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;

import java.util.List;

public class InfoAdapter extends BaseRecyclerAdapter<IndustryBean> {

    public InfoAdapter(List<IndustryBean> data) {
        super(data);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check keeps the empty-view holder from being cast, and data is not read
        // for that row.
        if (holder instanceof InfoHolder) {
            InfoHolder infoHolder = (InfoHolder) holder;
            IndustryBean industryBean = data.get(position);
            infoHolder.tvTitle.setText(industryBean.getTitle());
            infoHolder.tvContent.setText(industryBean.getBrief_information());
            infoHolder.tvTime.setText(industryBean.getCreated_at());
            // String.valueOf turns the count into text, so setText gets a CharSequence; an int
            // passed straight to setText would be read as a string resource id.
            infoHolder.tvSeeNum.setText(String.valueOf(industryBean.getLooks_number()));
            ImageLoader.loadImage(infoHolder.ivCover, industryBean.getIndustry_img());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // wrap the view.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false);
        return new InfoHolder(view);
    }

    class InfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvSeeNum)
        TextView tvSeeNum;
        @BindView(R.id.ivCover)
        ImageView ivCover;

        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
