/*
 * Shows the user's collected apartments as swipe-to-delete rows in a RecyclerView, filling each
 * row from an ApartmentListBean and passing row and delete taps to a SlidingItemListener. Each
 * FloorHolder registers the adapter as the swipe listener of its SlidingButtonView, so the adapter
 * learns when a row's menu opens and when another row is touched. The adapter tracks one open menu
 * in openedMenu: onMenuOpened stores it, onDownOrMove closes it when a different row is touched,
 * and a delete tap closes it after the listener runs. Taps do nothing until setItemListener has
 * been called.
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
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener;

import java.util.List;

public class ApartmentCollectAdapter extends BaseRecyclerAdapter<ApartmentListBean> implements SlidingButtonView.SlidingButtonListener {

    /**
     * Receives taps. While it is null, both click handlers return without acting, and that
     * includes closing the menu.
     */
    private SlidingItemListener listener;
    /**
     * The row whose delete button is currently slid open, or null when none is. All holders of
     * this adapter share it.
     */
    private SlidingButtonView openedMenu = null;

    public ApartmentCollectAdapter(List<ApartmentListBean> data) {
        super(data);
    }

    /**
     * Reports the position captured at bind time, then slides the row shut. closeMenu expects
     * openedMenu to be set, which onMenuOpened does when the row opens to reveal the button.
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

    /**
     * Only FloorHolder rows are filled. The bare holder that onCreateViewHolder wraps around
     * emptyView is left as is.
     */
    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FloorHolder) {
            FloorHolder floorHolder = (FloorHolder) holder;
            ApartmentListBean bean = data.get(position);

            ImageLoader.loadImage(floorHolder.ivCover, bean.getApartment_img());
            floorHolder.tvTitle.setText(bean.getApartment_title());
            // For example, acreage 89, floor 5 of 18, type A and facing B give "89㎡ | 5/18层 | A |
            // B". The two %d slots need integral values from the floor getters, or format throws.
            String info = String.format("%s㎡ | %d/%d层 | %s | %s",
                    bean.getApartment_acreage(),
                    bean.getApartment_floor(),
                    bean.getTotal_floor(),
                    bean.getApartment_house_type(),
                    bean.getApartment_face());
            floorHolder.tvInfo.setText(info);
            floorHolder.tvAddress.setText(bean.getApartment_address());
            floorHolder.tvPrice.setText(bean.getApartment_month_price());

            // The lambdas capture position as it was at this bind, so each rebind installs fresh
            // listeners and the reported index stays in step with the row.
            floorHolder.delete.setOnClickListener(v -> onDeleteClick(position, v));
            floorHolder.contentApartment.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Slides the remembered row shut and forgets it. openedMenu must be non-null here;
        // hasOpenMenu tells the caller whether it is.
        openedMenu.closeMenu();
        openedMenu = null;
    }

    /**
     * 判断是否有菜单打开
     */
    public Boolean hasOpenMenu() {
        // True from an onMenuOpened call until the next closeMenu.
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
        // The cast assumes the callback's view is the SlidingButtonView a holder registered this
        // adapter on.
        openedMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView view) {
        // Touching the row that is already open leaves it open. Touching any other row closes the
        // open one first, so at most one menu is open at a time.
        if (hasOpenMenu() && openedMenu != view) {
            closeMenu();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets a bare holder around the base class's emptyView. Every other type
        // inflates an apartment row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        // attachToRoot is false, so the row gets the parent's layout params without being added;
        // the RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apartment_collect, parent, false);
        return new FloorHolder(view);
    }

    class FloorHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.slidingApartment)
        SlidingButtonView slidingApartment;
        @BindView(R.id.delete)
        RelativeLayout delete;
        @BindView(R.id.contentApartment)
        RelativeLayout contentApartment;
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

        public FloorHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This per-holder registration is what drives onMenuOpened and onDownOrMove.
            slidingApartment.setSlidingButtonListener(ApartmentCollectAdapter.this);

            // Overrides the layout's width for the content area with the screen width that
            // ScreenUtil reports for the application context.
            ViewGroup.LayoutParams layoutParams = contentApartment.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(MyApplication.getContext());
            contentApartment.setLayoutParams(layoutParams);
        }
    }
}
