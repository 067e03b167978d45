/*
 * Stand-in for XRecyclerView, which is not served. A RecyclerView with header views, pull to
 * refresh and load more: a downward drag of 60dp or more that starts and ends at the top calls
 * onRefresh; coming to rest with the last row shown calls onLoadMore (while a "加载中..." footer
 * shows) until setNoMore(true). The list wraps the app's adapter: row 0 is the refresh header
 * (an empty row until a pull shows it), then the header views, the app's rows and the footer.
 * The app's adapter binds its rows at its own positions, while its change notifications address
 * the list's rows as the app's code does: notifyItemChanged(i + 1) repaints the app's row i in a
 * list without header views; notifyDataSetChanged reloads the whole list.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final float PULL_DP = 60f;
    private static final int TYPE_REFRESH = -1;
    private static final int TYPE_FOOTER = -2;
    /** Header view k has the view type TYPE_HEADER - k. */
    private static final int TYPE_HEADER = -3;

    private final List<View> headerViews = new ArrayList<>();
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private float downY;
    private boolean downAtTop;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(Adapter adapter) {
        if (wrapAdapter != null) {
            wrapAdapter.adapter.unregisterAdapterDataObserver(wrapAdapter.observer);
        }
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyItemInserted(headerViews.size());
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            setLoadingMore(false);
        }
    }

    /** Starts a refresh from code, as a pull would; a fresh first page may have more pages again. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            startRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        setLoadingMore(false);
    }

    public void setNoMore(boolean noMore) {
        // With noMore set, the footer row is taken out and nothing shows below the last row,
        // whereas the library keeps its footer and shows a no-more hint in it.
        this.noMore = noMore;
        setLoadingMore(false);
    }

    private void startRefresh() {
        refreshing = true;
        noMore = false;
        setLoadingMore(false);
        loadingListener.onRefresh();
    }

    private void setLoadingMore(boolean loading) {
        if (loadingMore == loading) {
            return;
        }
        loadingMore = loading;
        if (wrapAdapter == null) {
            return;
        }
        Runnable footerChanged = loading ? () -> wrapAdapter.notifyItemInserted(wrapAdapter.getItemCount() - 1)
                : () -> wrapAdapter.notifyItemRemoved(wrapAdapter.getItemCount());
        if (isComputingLayout()) {
            post(footerChanged);
        } else {
            footerChanged.run();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                // A fixed 60dp downward travel of the finger decides a refresh here, while the
                // library measures how far its refresh header has been pulled open, with the drag
                // scaled down, against that header's own height.
                float pull = PULL_DP * getResources().getDisplayMetrics().density;
                if (pullRefreshEnabled && loadingListener != null && !refreshing && downAtTop
                        && !canScrollVertically(-1) && ev.getY() - downY >= pull) {
                    startRefresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled
                || loadingMore || noMore || refreshing) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        int last;
        if (layoutManager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else {
            last = getChildAdapterPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
        }
        if (last >= adapter.getItemCount() - 1) {
            setLoadingMore(true);
            loadingListener.onLoadMore();
        }
    }

    /** The list's rows: refresh header, header views, the app's rows, the load-more footer. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> adapter;
        /** Hands the app's notifications on at the list rows they name. */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        };

        WrapAdapter(Adapter<ViewHolder> adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(observer);
        }

        /** The app adapter's position of the list row, or -1 for the other rows. */
        private int itemPosition(int position) {
            int item = position - 1 - headerViews.size();
            return item >= 0 && item < adapter.getItemCount() ? item : -1;
        }

        @Override
        public int getItemCount() {
            return 1 + headerViews.size() + adapter.getItemCount() + (loadingMore ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH;
            }
            if (position <= headerViews.size()) {
                return TYPE_HEADER - (position - 1);
            }
            int item = itemPosition(position);
            return item < 0 ? TYPE_FOOTER : adapter.getItemViewType(item);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH) {
                view = new View(parent.getContext());
                // The refresh row stays zero pixels tall whatever the pull or the refresh state,
                // so no arrow, spinner or status text ever shows, unlike the library's header,
                // which opens with the pull and stays shown while refreshing.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            } else if (viewType == TYPE_FOOTER) {
                TextView text = new TextView(parent.getContext());
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad, pad, pad);
                text.setGravity(Gravity.CENTER);
                text.setText("加载中...");
                text.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view = text;
            } else if (viewType <= TYPE_HEADER) {
                view = headerViews.get(TYPE_HEADER - viewType);
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            } else {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            ViewHolder holder = new ViewHolder(view) { };
            holder.setIsRecyclable(viewType == TYPE_FOOTER);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            int item = itemPosition(position);
            if (item >= 0) {
                adapter.onBindViewHolder(holder, item, payloads);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }
    }
}
