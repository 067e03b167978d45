/*
 * Shows a menu of usage guides and opens one screen per entry: water, vehicle and car open
 * AboutActivity with type extras 4, 1 and 3, electric opens TipsActivity, and lock opens
 * ExplainActivity.
 */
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
     * Clicks arrive through the binding class, and the view id decides which screen starts; an id
     * outside these five starts nothing.
     */
    @OnClick({R.id.tv_electric, R.id.tv_water, R.id.tv_vehicle, R.id.tv_car, R.id.tv_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_water:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 4));
                break;
            case R.id.tv_vehicle:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_car:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 3));
                break;
            case R.id.tv_electric:
                startActivity(new Intent(this, TipsActivity.class));
                break;
            case R.id.tv_lock:
                startActivity(new Intent(this, ExplainActivity.class));
                break;
        }
    }
}
