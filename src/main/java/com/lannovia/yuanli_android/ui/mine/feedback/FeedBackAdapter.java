/*
 * Grid adapter for feedback images. Each LocalMedia is drawn as a thumbnail with a delete icon,
 * except the entry whose real path is "addImage", which is drawn as the add tile. Taps on the
 * delete icon report the row position to the OnDeleteListener set by the owner; in
 * FeedbackActivity that listener removes the row and redraws. Taps on the tile itself go through
 * the item click listener set on the base class.
 */
package com.lannovia.yuanli_android.ui.mine.feedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.widget.imageView.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class FeedBackAdapter extends BaseRecyclerAdapter<LocalMedia> {

    private OnDeleteListener clickListener2;

    public FeedBackAdapter(List<LocalMedia> data) {
        super(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false);
        return new ImageHolder(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        LocalMedia image = data.get(position);
        // Both icons are hidden first because holders are reused; the play icon is never shown
        // here.
        imageHolder.ivDelete.setVisibility(View.GONE);
        imageHolder.ivPlay.setVisibility(View.GONE);
        // An item whose getRealPath() equals "addImage" is the add tile, which shows a fixed image and no
        // delete icon.
        if (image.getRealPath().equals("addImage")) {
            imageHolder.image.setImageResource(R.mipmap.ic_add_image);
        } else {
            ImageLoader.loadImage(imageHolder.image, image.getRealPath());
            imageHolder.ivDelete.setVisibility(View.VISIBLE);
        }

        // The position is captured at bind time, so deleting depends on notifyDataSetChanged
        // rebinding every row afterwards.
        imageHolder.ivDelete.setOnClickListener(view -> onDeleteClick(position, view));
    }

    /**
     * 删除图片
     */
    private void onDeleteClick(int position, View view) {
        // With no listener set, the tap does nothing.
        if (clickListener2 != null) {
            clickListener2.onDelete(position);
        }
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.clickListener2 = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    /**
     * Its three fields are filled by ButterKnife.bind through
     * FeedBackAdapter$ImageHolder_ViewBinding.
     */
    class ImageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        RoundImageView image;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
