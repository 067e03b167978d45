/*
 * Shows question rows that slide sideways to reveal a delete panel, plus an empty-view row for
 * view type 0. Each row's SlidingButtonView reports back to this adapter, which keeps at most one
 * row open. onMenuOpened records the open row, and onDownOrMove closes it when another row is
 * touched. Taps on the content or the delete panel go to the SlidingItemListener with the row
 * position, and a delete tap also closes the open row.
 */
package com.lannovia.yuanli_android.ui.butler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.butler.QuestionBean;
import com.lannovia.yuanli_android.util.ScreenUtil;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener;

import java.util.List;

public class ProblemAdapter extends BaseRecyclerAdapter<QuestionBean> implements SlidingButtonView.SlidingButtonListener {

    private SlidingItemListener itemListener;

    /**
     * 当前已经打开的item
     */
    private SlidingButtonView openedButton = null;

    public ProblemAdapter(List<QuestionBean> questionBeans) {
        super(questionBeans);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 is the empty placeholder; emptyView comes from BaseRecyclerAdapter and is
        // wrapped in a bare holder.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {};
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_problem,
                viewGroup, false);
        return new ProblemHolder(view);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        // The empty holder is skipped, so only real rows get text and click listeners.
        if (viewHolder instanceof ProblemHolder) {
            ProblemHolder holder = (ProblemHolder) viewHolder;
            // 内容
            holder.tvQuestion.setText(data.get(position).getQuestion());
            //删除
            holder.delete.setOnClickListener(v -> onDeleteClicked(position, v));
            holder.contentFloor.setOnClickListener(v -> onContentClicked(position, v));
        }
    }

    private void onDeleteClicked(int position, View view) {
        if (itemListener != null) {
            itemListener.onDeleteClick(view, position);
            // Runs after the listener so the panel slides shut once the delete has been handed
            // off; it expects openedButton to have been set when the row was slid open.
            closeOpenedButton();
        }
    }

    private void onContentClicked(int position, View view) {
        if (itemListener != null) {
            itemListener.onItemClick(view, position);
        }
    }

    /**
     * 关闭当前左滑控件的方法
     */
    public void closeOpenedButton() {
        openedButton.closeMenu();
        openedButton = null;
    }

    public Boolean hasOpenedButton() {
        if (openedButton != null) {
            return true;
        } else {
            return false;
        }
    }

    public void setItemListener(SlidingItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * 打开左滑布局
     */
    @Override
    public void onMenuOpened(View view) {
        this.openedButton = (SlidingButtonView) view;
    }

    /**
     * 如果当前左滑的item不是已经打开的item就关闭已打开的item
     */
    @Override
    public void onDownOrMove(SlidingButtonView view) {
        // Touching the row that is already open leaves it open; touching any other row closes the
        // open one first.
        if (hasOpenedButton() && openedButton != view) {
            closeOpenedButton();
        }
    }

    class ProblemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        TextView tvQuestion;
        @BindView(R.id.sliding_item)
        SlidingButtonView slidingFloor;
        @BindView(R.id.holder)
        RelativeLayout delete; // 删除
        @BindView(R.id.content)
        RelativeLayout contentFloor; // 内容

        public ProblemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Every row reports to this one adapter, which lets it track a single open row.
            slidingFloor.setSlidingButtonListener(ProblemAdapter.this);

            // The content area is forced to the screen width given by ScreenUtil, whatever the
            // layout file sets, so it fills the visible row.
            ViewGroup.LayoutParams contentParams = contentFloor.getLayoutParams();
            int screenWidth = ScreenUtil.getScreenWidth(MyApplication.getContext());
            contentParams.width = screenWidth;
            contentFloor.setLayoutParams(contentParams);
        }
    }
}
