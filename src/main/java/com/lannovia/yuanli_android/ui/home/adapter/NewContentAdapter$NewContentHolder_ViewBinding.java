/*
 * Finds the two text views of an item_new_content row by id and assigns them to NewContentHolder's
 * fields. ButterKnife.bind in the holder's constructor creates it, and a missing id or a view of
 * another class makes findRequiredViewAsType throw.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class NewContentAdapter$NewContentHolder_ViewBinding implements Unbinder {
    public NewContentAdapter$NewContentHolder_ViewBinding(NewContentAdapter.NewContentHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
