/*
 * Shows collected hotels as swipe-to-delete rows, binding each HotelListBean's image, name,
 * address and price and forwarding delete and content taps to a SlidingItemListener. Each
 * HotelHolder makes the adapter the swipe listener of its SlidingButtonView, which lets the
 * adapter track in openedMenu the single row whose menu is open. A touch on another row closes
 * that menu, and a delete tap closes it after notifying the listener. setItemListener must be
 * called before taps do anything.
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
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener;

import java.util.List;

public class HotelCollectAdapter extends BaseRecyclerAdapter<HotelListBean> implements SlidingButtonView.SlidingButtonListener {

    /**
     * Target for taps. When it is null, both click handlers skip everything, including closing the
     * menu.
     */
    private SlidingItemListener listener;
    /**
     * The one slid-open row shared by all holders, or null when every row is closed.
     */
    private SlidingButtonView openedMenu = null;

    public HotelCollectAdapter(List<HotelListBean> data) {
        super(data);
    }

    /**
     * Hands the listener the position fixed at bind time, then closes the menu. That menu is
     * non-null only if onMenuOpened ran when the row slid open.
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
        // Holders of other classes, such as the emptyView wrapper, are skipped.
        if (holder instanceof HotelHolder) {
            HotelHolder hotelHolder = (HotelHolder) holder;
            HotelListBean bean = data.get(position);

            // The image loads asynchronously via ImageLoader, while the text fields are set
            // straight from the bean.
            ImageLoader.loadImage(hotelHolder.ivCover, bean.getHotel_img());
            hotelHolder.tvName.setText(bean.getHotel_title());
            hotelHolder.tvAddress.setText(bean.getHotel_address());
            hotelHolder.tvPrice.setText(bean.getHotel_price());

            // The position is captured when the row is bound. Rebinding replaces these listeners,
            // so the reported index matches the row's current data.
            hotelHolder.delete.setOnClickListener(v -> onDeleteClick(position, v));
            hotelHolder.contentHotel.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Requires openedMenu to be non-null. Check hasOpenMenu first when no menu may be open.
        openedMenu.closeMenu();
        openedMenu = null;
    }

    /**
     * 判断是否有菜单打开
     */
    public Boolean hasOpenMenu() {
        // Reflects whether onMenuOpened has stored a row that closeMenu has not yet cleared.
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
        // Casts on the assumption that the callback comes from a holder's SlidingButtonView.
        openedMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView view) {
        // Only a touch on a different row closes the open menu. A touch on the open row itself
        // leaves it alone.
        if (hasOpenMenu() && openedMenu != view) {
            closeMenu();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 wraps the base class's emptyView in an anonymous holder. All other types become
        // hotel rows.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        // attachToRoot is false: the parent supplies layout params, and the RecyclerView adds the
        // row later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_collect, parent, false);
        return new HotelHolder(view);
    }

    class HotelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.slidingHotel)
        SlidingButtonView slidingHotel;
        @BindView(R.id.delete)
        RelativeLayout delete;
        @BindView(R.id.contentHotel)
        RelativeLayout contentHotel;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public HotelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Registering here is the only path by which onMenuOpened and onDownOrMove reach this
            // adapter.
            slidingHotel.setSlidingButtonListener(HotelCollectAdapter.this);

            ViewGroup.LayoutParams layoutParams = contentHotel.getLayoutParams();
            // The content area takes the full screen width from ScreenUtil, replacing the width
            // set in the layout.
            layoutParams.width = ScreenUtil.getScreenWidth(MyApplication.getContext());
            contentHotel.setLayoutParams(layoutParams);
        }
    }
}
