/*
 * Shows the volunteer introduction text loaded from the server. initData creates a DataPresenter
 * with this activity as its StringCallback and starts loadDefault behind a loading dialog. The
 * reply reaches showMessage as a JSON string, and its data.content field is rendered as rich text
 * into tvContent; a failure only closes the dialog. The join button opens VolunteerActivity and
 * closes this screen.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.zzhoujay.richtext.RichText;

public class VolunteerIntroduceActivity extends BaseActivity implements StringCallback {

    private DataPresenter presenter;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_volunteer_intro;
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        showLoading();
        presenter.loadDefault();
    }

    @Override
    public void initView() {
        setTitle("志愿者介绍");
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // The content is nested two levels deep, as in {"data":{"content":"<p>…</p>"}}: data is
        // pulled out as a string first, then content is read from it.
        String content = JsonUtils.getString(JsonUtils.getString(message, "data"), "content");
        RichText.from(content)
                .bind(this)
                .into(tvContent);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter was given this activity in initData and is detached here, when the
        // activity is destroyed.
        presenter.detachView(this);
        RichText.clear(this);
    }
    @OnClick(R.id.ll_join)
    public void onViewClicked() {
        startActivity(new Intent(this,VolunteerActivity.class));
        // Finishing takes the introduction off the back stack, so pressing back in
        // VolunteerActivity does not return here.
        finish();
    }
}
