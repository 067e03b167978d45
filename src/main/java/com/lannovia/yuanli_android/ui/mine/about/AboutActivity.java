/*
 * Shows either an item's usage instructions or an about page as HTML in a WebView, chosen by the
 * integer "type" extra of the launching intent. initView reads the type and picks the title.
 * initData starts the request through a DataPresenter built with this activity. The reply arrives
 * through the StringCallback methods: showMessage renders the reply's "data" field, and onFailure
 * only hides the loading indicator.
 */
package com.lannovia.yuanli_android.ui.mine.about;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.function.industry.ImageClickWebViewClient;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.umeng.R;

public class AboutActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.webView)
    WebView webView;
    private DataPresenter presenter;
    private int contentType;

    @Override
    public void initView() {
        // A missing extra gives 0, which matches no case, so the title stays as set by the layout
        // or base class and initData calls loadItem(0).
        contentType = getIntent().getIntExtra("type", 0);
        switch (contentType) {
            case 1:
                setTitle("电动车使用说明");
                break;
            case 3:
                setTitle("电动汽车使用说明");
                break;
            case 4:
                setTitle("饮水机使用说明");
                break;
            case 5:
                setTitle("关于我们");
                break;
        }
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        showLoading();
        // Type 5 is fetched by fixed id 1 through a different request, while every other type is
        // passed straight to loadItem.
        if (contentType == 5) {
            presenter.loadDetailById(1);
        }else {
            presenter.loadItem(contentType);
        }
    }

    @Override
    public void showMessage(String message) {
        // The WebView is configured here, on each reply, rather than in initView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ImageClickWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The spinner from initData is dismissed only when progress reaches 100, so a page
                // that never finishes loading keeps it showing.
                if (newProgress == 100) {
                    dismissLoading();
                }
            }
        });
        // With a null base URL, relative links in the HTML have no origin to resolve against.
        webView.loadDataWithBaseURL(null, JsonUtils.getString(message, "data"),
                "text/html", "utf-8", null);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
