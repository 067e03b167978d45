/*
 * Shows one agreement text. The "type" extra sets the title and is sent as the id to
 * DataPresenter.loadDetailById. The "data" field of the returned string is rendered as rich text
 * into tv_content.
 */
package com.lannovia.yuanli_android.ui.other;

import android.widget.TextView;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;

public class ProtocolActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.tv_content)
    TextView tvContent;

    private int protocolType;
    private DataPresenter protocolPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView() {
        protocolType = getIntent().getIntExtra("type", 0);
        // Types 6, 7 and 8 map to the user service agreement, the privacy policy and the
        // cancellation agreement. Any other value leaves the title unset but still loads with that
        // id.
        switch (protocolType) {
            case 6: // 用户服务协议
                setTitle("用户服务协议");
                break;
            case 7:    // 隐私政策
                setTitle("隐私政策");
                break;
            case 8:   // 注销协议
                setTitle("注销协议");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        protocolPresenter = new DataPresenter(this);

        showLoading();
        protocolPresenter.loadDetailById(protocolType);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String value) {
        dismissLoading();
        // JsonUtils.getString pulls the "data" field out of the raw response before rendering.
        RichTextConfig.RichTextConfigBuild builder = RichText.from(JsonUtils.getString(value, "data"));
        // Binding to this activity is paired with RichText.clear(this) in onDestroy.
        builder.bind(this);
        builder.into(tvContent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        protocolPresenter.detachView(this);
        RichText.clear(this);
    }
}
