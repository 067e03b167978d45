/*
 * Shows apartment configuration entries as rows inflated from item_configure, each with an image
 * loaded through ImageLoader and a title. onCreateViewHolder ignores its view type and always
 * builds a ConfigureHolder. bindData reads the entry at the position from the inherited data list.
 */
package com.lannovia.yuanli_android.ui.function.apartment.adapter;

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
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentDetailBean;

import java.util.List;

public class ConfigureAdapter extends BaseRecyclerAdapter<ApartmentDetailBean.ApartmentConf> {

    public ConfigureAdapter(List<ApartmentDetailBean.ApartmentConf> list) {
        super(list);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // The cast has no type check; onCreateViewHolder in this class returns only
        // ConfigureHolder.
        ConfigureHolder hold = (ConfigureHolder) holder;
        ApartmentDetailBean.ApartmentConf bean = data.get(position);
        ImageLoader.loadImage(hold.image, bean.getConfiguration_img());
        hold.tvName.setText(bean.getConfiguration_title());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_configure, parent, false);
        return new ConfigureHolder(view);
    }

    class ConfigureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ConfigureHolder(View view) {
            super(view);
            // Fills image and tvName through the ConfigureAdapter$ConfigureHolder_ViewBinding
            // constructor.
            ButterKnife.bind(this, view);
        }
    }
}
