package com.lannovia.yuanli_android.ui.mine.explain;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.ui.function.electric.TipsActivity;
import com.lannovia.yuanli_android.ui.function.lock.ExplainActivity;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;

public class ExplainListActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle("使用说明");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_list;
    }

    /**
     * Every id here needs a case below and a binding in ExplainListActivity_ViewBinding. An id
     * with no case is ignored.
     */
    @OnClick({2131231491, 2131231612, 2131231609, 2131231460, 2131231523})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131231612:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 4));
                break;
            case 2131231609:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 1));
                break;
            case 2131231460:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 3));
                break;
            case 2131231491:
                startActivity(new Intent(this, TipsActivity.class));
                break;
            case 2131231523:
                startActivity(new Intent(this, ExplainActivity.class));
                break;
        }
    }
}
