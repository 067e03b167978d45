/*
 * Receives image clicks from page JavaScript and opens ImageActivity with the clicked URL, but
 * only for URLs found in the list given at construction.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.lannovia.yuanli_android.ui.other.ImageActivity;

/**
 * 网页js
 *
 */

public class ImageJsBridge {

    private Context context;
    private String[] imageUrls;

    public ImageJsBridge(Context c, String[] urls) {
        context = c;
        imageUrls = urls;
    }

    //注意这里的名称必须与html中的一致，如果不一样需要更改
    @JavascriptInterface
    public void openImage(String img) {
        // A src that is not among the page's extracted URLs is dropped. So is every click when the
        // list is null, which is the case when the page had no images.
        if (!isPageImage(img)) {
            return;
        }
        context.startActivity(new Intent(context, ImageActivity.class)
                .putExtra("url", img));
    }

    private boolean isPageImage(String img) {
        if (img == null || imageUrls == null) {
            return false;
        }
        for (String url : imageUrls) {
            if (img.equals(url)) {
                return true;
            }
        }
        return false;
    }

}
