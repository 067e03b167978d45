/*
 * Shows collected office listings as swipe-to-delete rows, filling each from a FloorListBean and
 * showing a tag only for listings flagged as rented. Each FloorHolder registers the adapter as the
 * swipe listener of its SlidingButtonView, so the adapter keeps in openedMenu the single row whose
 * menu is open. Touching a different row closes it, and a delete tap closes it after the
 * SlidingItemListener is notified. Taps take effect only once setItemListener has supplied a
 * listener.
 */
package com.lannovia.yuanli_android.ui.mine.collect.adapter;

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
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener;

import java.util.List;

public class OfficeCollectAdapter extends BaseRecyclerAdapter<FloorListBean> implements SlidingButtonView.SlidingButtonListener {

    /**
     * Receives delete and item taps. If it is null, clicks do nothing and no menu is closed.
     */
    private SlidingItemListener listener;
    /**
     * The row currently slid open, shared by all holders, or null when every row is closed.
     */
    private SlidingButtonView openedMenu = null;

    public OfficeCollectAdapter(List<FloorListBean> data) {
        super(data);
    }

    /**
     * Reports the position captured at bind time, then closes the menu. openedMenu was set when
     * onMenuOpened saw the row open.
     */
    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDeleteClick(v, position);
            closeMenu();
        }
    }

    private void onContentClick(int position, View v) {
        if (listener != null) {
            listener.onItemClick(v, position);
        }
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        // Only FloorHolder rows are filled. The emptyView holder is skipped.
        if (holder instanceof FloorHolder) {
            FloorHolder floorHolder = (FloorHolder) holder;
            FloorListBean bean = data.get(position);

            ImageLoader.loadImage(floorHolder.ivCover, bean.getOffice_img());
            floorHolder.tvTitle.setText(bean.getOffice_title());
            // For example, orientation X, 120 m², floor 8 of 20 gives "X | 120m² | 8/20层". The
            // three %d slots need integral getter values, or format throws.
            String info = String.format("%s | %dm² | %d/%d层",
                    bean.getOffice_oriented(),
                    bean.getOffice_acreage(),
                    bean.getOffice_floor_number(),
                    bean.getOffice_floor_all());
            floorHolder.tvInfo.setText(info);
            floorHolder.tvAddress.setText(bean.getOffice_address());
            floorHolder.tvPrice.setText(bean.getOffice_unit_price());
            // The tag shows only when is_rent is exactly 1. Any other value, such as 0 or 2, hides
            // it and removes it from layout.
            floorHolder.tvTag.setVisibility(bean.getIs_rent() == 1 ? View.VISIBLE : View.GONE);

            // The position is captured per bind, and rebinding swaps in new listeners, so taps
            // report the row's current index.
            floorHolder.delete.setOnClickListener(v -> onDeleteClick(position, v));
            floorHolder.contentFloor.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Needs a non-null openedMenu. hasOpenMenu reports whether there is one.
        openedMenu.closeMenu();
        openedMenu = null;
    }

    /**
     * 判断是否有菜单打开
     */
    public Boolean hasOpenMenu() {
        // True between onMenuOpened and the next closeMenu.
        if (openedMenu != null) {
            return true;
        }
        return false;
    }

    public void setItemListener(SlidingItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMenuOpened(View view) {
        // The cast relies on the callback coming from a holder's SlidingButtonView.
        openedMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView view) {
        // A touch on the open row keeps its menu open. A touch anywhere else closes it, leaving at
        // most one open menu.
        if (hasOpenMenu() && openedMenu != view) {
            closeMenu();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 returns a bare holder wrapping the base class's emptyView. Any other type becomes
        // an office row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        // attachToRoot false: the row takes its layout params from the parent, and the
        // RecyclerView adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_office_collect, parent, false);
        return new FloorHolder(view);
    }

    class FloorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.slidingFloor)
        SlidingButtonView slidingFloor;
        @BindView(R.id.delete)
        RelativeLayout delete;
        @BindView(R.id.contentFloor)
        RelativeLayout contentFloor;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvTag)
        TextView tvTag;

        public FloorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Per-holder registration is how onMenuOpened and onDownOrMove reach this adapter.
            slidingFloor.setSlidingButtonListener(OfficeCollectAdapter.this);

            ViewGroup.LayoutParams layoutParams = contentFloor.getLayoutParams();
            // The content area's width becomes the screen width from ScreenUtil, replacing the
            // layout's value.
            layoutParams.width = ScreenUtil.getScreenWidth(MyApplication.getContext());
            contentFloor.setLayoutParams(layoutParams);
        }
    }
}
