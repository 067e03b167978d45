/*
 * Makes the images in a loaded page clickable: when the page finishes, a script gives each img
 * element a click handler that passes its src to window.imagelistener.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 拦截图片点击
 *
 */

public class ImageClickWebViewClient extends WebViewClient {
    /**
     * 注入js函数监听
     */
    private void injectImageClickScript(WebView view) {
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                "{ objs[i].onclick=function() " +
                " {   window.imagelistener.openImage(this.src);  } }})()");
    } //js通过JavascriptInterface接口传入的

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The script is injected after super, so handlers attach to the img elements present once
        // the page is complete; images added later get none.
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        injectImageClickScript(view);
    }
}
