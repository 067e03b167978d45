/*
 * Binds an EditAddressAdapter.EditAddressHolder to its row layout: ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name plus "_ViewBinding" and calls
 * this constructor, which fills the holder's six view fields.
 */
package com.lannovia.yuanli_android.ui.function.clean.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class EditAddressAdapter$EditAddressHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup is required, so a layout without one of these ids makes ButterKnife throw,
     * naming the quoted field in its message.
     */
    public EditAddressAdapter$EditAddressHolder_ViewBinding(EditAddressAdapter.EditAddressHolder target, View source) {
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    }

    public void unbind() {
    }
}
