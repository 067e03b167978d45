/*
 * Finds the WebView with id webView under the given root view and assigns it to HtmlActivity's
 * field.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class HtmlActivity_ViewBinding implements Unbinder {

    public HtmlActivity_ViewBinding(HtmlActivity target, View source) {
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    /**
     * Nothing to release, because the constructor attaches no listeners.
     */
    @Override
    public void unbind() {
    }

}
