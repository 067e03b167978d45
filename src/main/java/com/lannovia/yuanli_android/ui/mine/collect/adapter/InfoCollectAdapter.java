/*
 * Lists collected industry articles as swipe-to-delete rows, showing each IndustryBean's title,
 * summary, creation time, view count and cover, and passing taps to a SlidingItemListener. Every
 * InfoHolder registers the adapter on its SlidingButtonView, so the adapter tracks in openedMenu
 * the single row whose menu is open. Touching another row closes that menu, and tapping delete
 * closes it after the listener is told. Nothing reacts to taps until setItemListener has been
 * called.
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
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener;

import java.util.List;

public class InfoCollectAdapter extends BaseRecyclerAdapter<IndustryBean> implements SlidingButtonView.SlidingButtonListener {

    /**
     * Tap receiver. While it is null, clicks are ignored entirely and no menu is closed.
     */
    private SlidingItemListener listener;
    /**
     * The open row shared by all holders, or null when none is open.
     */
    private SlidingButtonView openedMenu = null;

    public InfoCollectAdapter(List<IndustryBean> data) {
        super(data);
    }

    /**
     * Passes the bind-time position to the listener, then slides the row back. openedMenu was set
     * by onMenuOpened when the row opened.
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
        // Only InfoHolder rows carry data. The emptyView holder is skipped.
        if (holder instanceof InfoHolder) {
            InfoHolder infoHolder = (InfoHolder) holder;
            IndustryBean bean = data.get(position);

            infoHolder.tvTitle.setText(bean.getTitle());
            infoHolder.tvContent.setText(bean.getBrief_information());
            infoHolder.tvTime.setText(bean.getCreated_at());
            // The view count passes through String.valueOf, so it reaches setText as text; for
            // example 120 shows as "120".
            infoHolder.tvSeeNum.setText(String.valueOf(bean.getLooks_number()));
            ImageLoader.loadImage(infoHolder.ivCover, bean.getIndustry_img());

            // Listeners are replaced at every bind, so the captured position always matches the
            // row's current item.
            infoHolder.relativeDelete.setOnClickListener(v -> onDeleteClick(position, v));
            infoHolder.contentInfo.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // openedMenu must be non-null. hasOpenMenu lets callers check before calling.
        openedMenu.closeMenu();
        openedMenu = null;
    }

    /**
     * 判断是否有菜单打开
     */
    public Boolean hasOpenMenu() {
        // True from onMenuOpened until the next closeMenu.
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
        // Assumes the view is the SlidingButtonView of one of this adapter's holders.
        openedMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView view) {
        // A touch on another row closes the open menu, so two rows are never slid open at once.
        if (hasOpenMenu() && openedMenu != view) {
            closeMenu();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 yields a bare holder around emptyView. Other types inflate article rows.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        // Passing the parent with attachToRoot false gives the row correct layout params, and
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_collect, parent, false);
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
        @BindView(R.id.content_info)
        RelativeLayout contentInfo;
        @BindView(R.id.delete)
        RelativeLayout relativeDelete;
        @BindView(R.id.slidingInfo)
        SlidingButtonView slidingInfo;

        public InfoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This registration is what routes the swipe callbacks to this adapter.
            slidingInfo.setSlidingButtonListener(InfoCollectAdapter.this);

            ViewGroup.LayoutParams layoutParams = contentInfo.getLayoutParams();
            // Sets the content area's width to the screen width from ScreenUtil, whatever the
            // layout specified.
            layoutParams.width = ScreenUtil.getScreenWidth(MyApplication.getContext());
            contentInfo.setLayoutParams(layoutParams);
        }
    }
}
