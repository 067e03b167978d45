/*
 * Looks up a news row's title, content and time TextViews by ID and assigns them to a NewsHolder's
 * fields. Each lookup fails if the view is absent or is not a TextView. Nothing is held
 * afterwards, so unbind does nothing.
 */
package com.lannovia.yuanli_android.ui.mine.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class NewsAdapter$NewsHolder_ViewBinding implements Unbinder {
    public NewsAdapter$NewsHolder_ViewBinding(NewsAdapter.NewsHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
