/*
 * Shows one news item. initView reads the id from the intent, initData asks the detail presenter
 * for the item behind a loading dialog, and showItem fills the header views and loads the HTML
 * body into the WebView. Images in that body open full screen through ImageJsBridge, which only
 * accepts URLs that extractImageUrls found in the same HTML. The collect checkbox sends its
 * request through a second presenter, and both presenters are detached in onDestroy.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.home.IndustryDetailBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.home2.IndustryDetailPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 业委会详情
 *
 */

public class IndustryDetailActivity extends BaseActivity implements ItemCallback<IndustryDetailBean>,
        StringCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;
    @BindView(R.id.webView)
    WebView webView;

    private IndustryDetailPresenter detailPresenter;
    private DataPresenter collectPresenter;
    /**
     * Read from the intent extra "id" in initView, defaulting to 0 when absent; both the detail
     * load and the collect request use it.
     */
    private int infoId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_detail;
    }

    @Override
    public void initData() {
        detailPresenter = new IndustryDetailPresenter(this);
        collectPresenter = new DataPresenter(this);
        showLoading();
        // Relies on infoId having already been read in initView.
        detailPresenter.loadIndustryDetail(infoId);
    }

    @Override
    public void initView() {
        infoId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void showItem(IndustryDetailBean industryBean) {
        // The checked state is set before the listener is attached, so showing the saved state
        // does not send a collect request.
        cbCollect.setChecked(industryBean.getIs_collection() == 1);
        cbCollect.setOnCheckedChangeListener((compoundButton, b) -> {
            onCollectChanged(compoundButton, b);
        });
        tvTitle.setText(industryBean.getTitle());
        tvTime.setText(industryBean.getCreated_at());
        tvNumber.setText(String.valueOf(industryBean.getLooks_number()));

        String[] imageUrls = extractImageUrls(industryBean.getIntroduction());
        // JavaScript must be on for the injected click script to run, and the bridge is registered
        // as imagelistener, the name that script calls.
        webView.getSettings().setJavaScriptEnabled(true);
        // 添加图片点击的js接口
        webView.addJavascriptInterface(new ImageJsBridge(this, imageUrls),
                "imagelistener");
        // 给webView设置监听
        webView.setWebViewClient(new ImageClickWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading dialog from initData stays up until the page body reports full
                // progress.
                if (newProgress == 100) {
                    dismissLoading();
                }
            }
        });
        webView.loadDataWithBaseURL(null, industryBean.getIntroduction(), "text/html", "utf-8", null);
    }

    /**
     * 收藏状态改变
     *
     * @param compoundButton 控件
     * @param b              选中状态
     */
    private void onCollectChanged(CompoundButton compoundButton, boolean b) {
        showLoading();
        // Sends the same request for either new checked state: the item id and a fixed 4.
        collectPresenter.loadPage(infoId, 4);
    }

    /**
     * 提取Html中所有图片Url
     *
     * @param html html代码
     * @return 图片url数组
     */
    public static String[] extractImageUrls(String html) {
        List<String> listImgUrl = new ArrayList<String>();
        String img = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        Matcher matcher = Pattern.compile(img, Pattern.CASE_INSENSITIVE).matcher(html);
        while (matcher.find()) {
            String quote = matcher.group(1);
            // An unquoted src can run into later attributes, so only its first
            // whitespace-separated token is kept. For <img src=a.png alt=x>, group 2 is "a.png
            // alt=x" and the result is "a.png"; a quoted src stops at the closing quote.
            String src = (quote == null || quote.trim().length() == 0) ? matcher.group(2).split("\\s+")[0] : matcher.group(2);
            listImgUrl.add(src);
        }
        // No matches give null rather than an empty array, which ImageJsBridge treats as a page
        // with no images.
        if (listImgUrl.size() == 0) return null;
        return listImgUrl.toArray(new String[listImgUrl.size()]);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detachView(this);
        collectPresenter.detachView(this);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked() {
        onBackPressed();
    }
}
