/*
 * Lists the user's messages. initData shows a loading dialog and asks MessageListPresenter for
 * messages. The list arrives in showList, which replaces the contents of the list shared with
 * NewsAdapter and redraws it. Pull-to-refresh repeats the same load, load-more is turned off, and
 * the presenter is detached when the activity is destroyed.
 */
package com.lannovia.yuanli_android.ui.mine.news;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.mine.MessageBean;
import com.lannovia.yuanli_android.presenter.home.MessageListPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页面
 */
public class NewsActivity extends BaseActivity implements ListCallback<MessageBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private MessageListPresenter presenter;
    private NewsAdapter adapter;
    private List<MessageBean> messages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initData() {
        presenter = new MessageListPresenter(this);
        showLoading();
        presenter.loadMessages();
    }

    @Override
    public void initView() {
        setTitle("消息");
        // This is the same list instance the adapter reads, so showList must change its contents
        // in place rather than assign a new list.
        messages = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new NewsAdapter(messages);
        // An empty-state image and text are registered now, for use when a load returns no
        // messages.
        adapter.showEmptyView(this, R.mipmap.ic_empty, "暂无消息");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.loadMessages();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void showList(List<MessageBean> list) {
        dismissLoading();
        // Clearing before adding makes each load a full replacement, so a refresh never duplicates
        // entries.
        messages.clear();
        messages.addAll(list);
        if (messages.isEmpty()) {
            adapter.setEmptyEnabled(true);
        }
        adapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator; on the first load this simply has no effect on the
        // display.
        recyclerView.refreshComplete();
    }
}
