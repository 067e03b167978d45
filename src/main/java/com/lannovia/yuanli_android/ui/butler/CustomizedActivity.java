/*
 * Screen for writing or editing one custom question-and-answer pair. An int "id" extra read in
 * initView picks the mode: a nonzero id loads the saved pair through AnswerPresenter and fills
 * both fields in showData, while 0 starts blank. The right-hand title action checks both fields
 * and hands them, with the id, to DataPresenter.loadVersion, and a string result closes the
 * screen. Both presenters are created in initData and detached in onDestroy.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.SingleCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.butler.AnswerBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.butler.AnswerPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;

public class CustomizedActivity extends BaseActivity implements StringCallback, SingleCallback<AnswerBean> {

    @BindView(R.id.edit_problem)
    EditText editProblem;
    @BindView(R.id.edit_answer)
    EditText editAnswer;

    /**
     * Stays 0 when no "id" extra was passed, which marks a new entry rather than an edit.
     */
    private int questionId;
    private DataPresenter butlerPresenter;
    private AnswerPresenter customizedPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customized;
    }

    @Override
    public void initData() {
        butlerPresenter = new DataPresenter(this);
        customizedPresenter = new AnswerPresenter(this);

        // Depends on initView having already stored the extra; with questionId still 0 nothing is
        // fetched and the fields stay empty.
        if (questionId != 0) {
            showLoading();
            customizedPresenter.loadUserAnswer(questionId);
        }
    }

    @Override
    public void initView() {
        questionId = getIntent().getIntExtra("id", 0);
        setTitle("定制专属问答");
        setRightText("生成");
        setRightTextColor(getResources().getColor(R.color.text_brown));
        setRightClickListener(this::submitQuestion);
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
    public void showMessage(String content) {
        // Any string result counts as success: the loading dialog goes and the screen closes, so
        // ProblemListActivity reloads in its onResume.
        dismissLoading();
        onBackPressed();
    }

    @Override
    public void showData(AnswerBean data) {
        dismissLoading();
        editProblem.setText(data.getQuestion());
        editAnswer.setText(data.getAnswer());
    }

    /**
     * 点击事件
     */
    private void submitQuestion(View view) {
        // Both fields are trimmed, so text made only of spaces counts as empty and stops the
        // submit with a toast.
        String problem = editProblem.getText().toString().trim();
        if (problem.isEmpty()) {
            ToastUtils.showToast("请输入问题");
            return;
        }
        String answer = editAnswer.getText().toString().trim();
        if (answer.isEmpty()) {
            ToastUtils.showToast("请输入回答");
            return;
        }
        showLoading();

        // questionId is sent as it is, so 0 goes out for a new entry.
        butlerPresenter.loadVersion(questionId, problem, answer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        butlerPresenter.detachView(this);
        customizedPresenter.detachView(this);
    }
}
