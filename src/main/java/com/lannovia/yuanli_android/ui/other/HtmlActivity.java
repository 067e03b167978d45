/*
 * Shows a web page whose title and address come from the "title" and "url" extras. The WebView
 * runs JavaScript, opens tapped links inside itself, and holds back network images until loading
 * reaches 100. At 100 it also hides the loading indicator. Back steps through the WebView history
 * but closes the screen once the starting address is showing.
 */
package com.lannovia.yuanli_android.ui.other;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.ToastUtils;

public class HtmlActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * The starting address; onBackPressed compares the current page against it.
     */
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        setTitle(title);

        // A null or empty address shows an error toast and leaves before any WebView setup.
        if (url == null || url.equals("")) {
            ToastUtils.showToast("页面错误");
            onBackPressed();
            return;
        }

        // 设置WebView属性，能够执行Javascript脚本
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setBlockNetworkImage(true);// 把图片加载放在最后来加载渲染
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });

        // 监听加载的progress
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only at 100 are images unblocked, so text renders first and images follow.
                if (newProgress == 100) {
                    dismissLoading();
                    // 网页加载完成
                    webView.getSettings().setBlockNetworkImage(false);
                }
            }
        });

        // 显示加载提示
        showLoading();
        // 加载网页
        webView.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            // For a start at page A followed by a tap to page B, the first back goes to A and the
            // second closes the screen, even if older history remains.
            if (webView.getUrl().equals(url)) {
                super.onBackPressed();
            } else {
                webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }
}
