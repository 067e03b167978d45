/*
 * Lists the user's custom questions in a swipe-to-delete RecyclerView and links to the add, edit
 * and rename screens. Every onResume shows loading and asks CustomizedListPresenter for the list,
 * so changes made on CustomizedActivity or NameActivity appear on return. showItem then replaces
 * the list contents and sets the title and butlerId. Tapping a row opens CustomizedActivity with
 * that question's id and the floating button opens it with none. The delete action sends the id to
 * DataPresenter.loadAddress, and its string result removes the row.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.butler.CustomizedListBean;
import com.lannovia.yuanli_android.model.bean.butler.QuestionBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.butler.CustomizedListPresenter;
import com.lannovia.yuanli_android.ui.butler.adapter.ProblemAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener;

import java.util.ArrayList;
import java.util.List;

public class ProblemListActivity extends BaseActivity implements ItemCallback<CustomizedListBean>,
        StringCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_problem)
    XRecyclerView rvProblem;

    private ProblemAdapter problemAdapter;
    /**
     * Shared with problemAdapter, which was built on this same list, so a change here needs only
     * notifyDataSetChanged to show.
     */
    private List<QuestionBean> questions;

    /**
     * Remembers which row the pending delete is for until showMessage confirms it; e.g. deleting
     * row 1 of three leaves the former rows 0 and 2.
     */
    private int clickedPosition; // 左滑删除的位置
    /**
     * Taken from the last loaded list and 0 until the first showItem; openNameEditor passes it to
     * NameActivity as the "id" extra.
     */
    private int butlerId;

    private CustomizedListPresenter listPresenter;
    private DataPresenter butlerPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_list;
    }

    @Override
    public void initData() {
        listPresenter = new CustomizedListPresenter(this);
        butlerPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setRightText("换个名字");
        setRightTextColor(getResources().getColor(R.color.text_brown));
        setRightClickListener(this::openNameEditor);

        questions = new ArrayList<>();
        rvProblem.setLayoutManager(new LinearLayoutManager(this));
        problemAdapter = new ProblemAdapter(questions);
        problemAdapter.showEmptyView(this, R.drawable.pic_empty, "这里空空如也");
        rvProblem.setAdapter(problemAdapter);
        problemAdapter.setItemListener(new SlidingItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(ProblemListActivity.this, CustomizedActivity.class)
                        .putExtra("id", questions.get(position).getId()));
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // 删除
                clickedPosition = position;
                showLoading();
                // Only the id is sent; the row stays in the list until the success callback.
                butlerPresenter.loadAddress(questions.get(position).getId());
            }
        });
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(CustomizedListBean data) {
        dismissLoading();
        butlerId = data.getButler_id();
        setTitle(data.getName());
        // Clearing before refilling keeps a reload from doubling the rows.
        questions.clear();
        if (data.getList().isEmpty()) {
            problemAdapter.setEmptyEnabled(true);
        } else {
            questions.addAll(data.getList());
        }
        problemAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String content) {
        dismissLoading();
        // 删除
        questions.remove(clickedPosition);
        // Deleting the last row switches the adapter to its empty view.
        if (questions.isEmpty()) {
            problemAdapter.setEmptyEnabled(true);
        }
        problemAdapter.notifyDataSetChanged();
    }

    /**
     * 修改名字
     */
    private void openNameEditor(View view) {
        startActivity(new Intent(this, NameActivity.class)
                .putExtra("id", butlerId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listPresenter.detachView(this);
        butlerPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so this is the first load as well as every
        // refresh.
        showLoading();
        listPresenter.loadCustomizedList();
    }

    @OnClick(R.id.fab_customized)
    public void onViewClicked() {
        startActivity(new Intent(this, CustomizedActivity.class));
    }
}
