package com.lannovia.yuanli_android.ui.mine.set;

import android.content.Intent;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;

/**
 * 账号与安全: 修改密码和注销账户
 */
public class SecurityActivity extends BaseActivity {

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setTitle("账号与安全");
        findViewById(R.id.tv_modify_pwd).setOnClickListener(v ->
                startActivity(new Intent(this, ModifyPwdActivity.class)));
        findViewById(R.id.tv_log_off).setOnClickListener(v ->
                startActivity(new Intent(this, LogOffActivity.class)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }
}
