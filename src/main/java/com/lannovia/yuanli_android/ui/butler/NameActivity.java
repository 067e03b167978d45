/*
 * Renames a record. It reads an int "id" extra and, when the title-bar save action fires, sends
 * the trimmed name with that id to DataPresenter.loadFile. A string result shows a saved toast and
 * closes the screen. A failure only dismisses the loading dialog, so the user can try again.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;

public class NameActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.edit_name)
    EditText editName;

    /**
     * Holds the "id" extra, which ProblemListActivity fills with its butlerId; it is 0 if the
     * extra is absent.
     */
    private int questionId;
    private DataPresenter butlerPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_name;
    }

    @Override
    public void initData() {
        butlerPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("名字");
        setRightText("保存");
        setRightTextColor(getResources().getColor(R.color.text_brown));
        setRightClickListener(this::submitName);
        questionId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        ToastUtils.showToast("保存成功");
        onBackPressed();
    }

    /**
     * 点击事件
     */
    private void submitName(View view) {
        // A blank or spaces-only name is rejected with a toast before any request is sent.
        String name = editName.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showToast("请输入名字");
            return;
        }
        showLoading();
        butlerPresenter.loadFile(questionId, name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        butlerPresenter.detachView(this);
    }
}
