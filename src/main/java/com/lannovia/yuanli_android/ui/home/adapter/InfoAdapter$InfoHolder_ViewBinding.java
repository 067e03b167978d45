/*
 * Looks up the four text views and the cover image of an item_info row by id and stores them in
 * the InfoHolder fields that InfoAdapter.bindData writes to. It is built by ButterKnife.bind in
 * the InfoHolder constructor. findRequiredViewAsType throws when an id is missing from the layout
 * or its view has the wrong class.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class InfoAdapter$InfoHolder_ViewBinding implements Unbinder {
    public InfoAdapter$InfoHolder_ViewBinding(InfoAdapter.InfoHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tvSeeNum, "field 'tvSeeNum'", TextView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
