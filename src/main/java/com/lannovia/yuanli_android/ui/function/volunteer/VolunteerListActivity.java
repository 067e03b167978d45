/*
 * Lists the user's volunteer applications. initData asks VolunteerListPresenter to load them, and
 * showList refills the one list the adapter was built around. Pull-to-refresh is turned off, and
 * the only load call is the one in initData. Tapping an item starts VolunteerDetail with that bean
 * under the "detail" key.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.mine.VolunteerBean;
import com.lannovia.yuanli_android.presenter.home.VolunteerListPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VolunteerListActivity extends BaseActivity implements ListCallback<VolunteerBean> {

    private VolunteerListPresenter presenter;
    /**
     * The adapter is built around this same list object, so it must be changed in place and never
     * reassigned.
     */
    private List<VolunteerBean> beans;

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private VolunteerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    public void initData() {
        presenter = new VolunteerListPresenter(this);
        showLoading();
        presenter.loadVolunteers();
    }

    @Override
    public void initView() {
        setTitle("志愿者申请");
        beans = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With refresh disabled there is no user-driven reload on this screen.
        recyclerView.setPullRefreshEnabled(false);
        adapter = new VolunteerAdapter(beans);
        adapter.showEmptyView(this, R.mipmap.empty_data, "暂无志愿者申请");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> openDetail(view, position, bean));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void showList(List<VolunteerBean> list) {
        dismissLoading();
        // Clearing and refilling keeps the adapter's reference valid; assigning a new list here
        // would leave the adapter showing the old one.
        this.beans.clear();
        this.beans.addAll(list);
        // The empty view is switched on only for an empty result, and this class never switches it
        // off again.
        if (beans.isEmpty()) {
            adapter.setEmptyEnabled(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void openDetail(View v, int position, VolunteerBean bean) {
        // The bean travels as a Serializable extra under "detail", the key VolunteerDetail reads.
        startActivity(new Intent(this, VolunteerDetail.class)
                .putExtra("detail", bean));
    }
}
