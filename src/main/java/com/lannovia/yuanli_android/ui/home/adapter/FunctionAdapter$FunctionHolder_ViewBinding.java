/*
 * Looks up the four views of an item_function row by id and stores each one in the matching
 * FunctionHolder field, so bindData can write to them directly. It runs from ButterKnife.bind in
 * the FunctionHolder constructor, and findRequiredViewAsType throws if an id is missing from the
 * layout or the view has another class.
 */
package com.lannovia.yuanli_android.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class FunctionAdapter$FunctionHolder_ViewBinding implements Unbinder {
    public FunctionAdapter$FunctionHolder_ViewBinding(FunctionAdapter.FunctionHolder target, View source) {
        // The quoted field name is used only in the exception message when the lookup fails.
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
