/*
 * Entry page for account cancellation: one button opens ConfirmLogOffActivity, and the other opens
 * ProtocolActivity with a type extra of 8. It makes no requests of its own.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.ui.other.ProtocolActivity;

/**
 * 注销账户页
 */
public class LogOffActivity extends BaseActivity {
    /**
     * Bound to the view with id tvNumber under a different field name.
     */
    @BindView(R.id.tvNumber)
    TextView tvPhone;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("注销账户");
    }


    @OnClick({R.id.tvLogOff, R.id.tvProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLogOff:
                startActivity(new Intent(this, ConfirmLogOffActivity.class));
                break;
            case R.id.tvProtocol:
                startActivity(new Intent(this, ProtocolActivity.class)
                        .putExtra("type", 8));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off;
    }
}
