/*
 * Wires InvoiceInfoActivity's form fields to the views under the given root and routes clicks on
 * the submit button to onViewClicked. Every lookup is required. A layout that lacks any of these
 * ids, or holds one under a different view type, fails with an exception that names the field or
 * method.
 */
package com.lannovia.yuanli_android.ui.mine.invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
    private View submitView;

    public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target, View source) {
        target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        target.editTaxNum = Utils.findRequiredViewAsType(source, R.id.edit_tax_num, "field 'editTaxNum'", EditText.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.groupMode = Utils.findRequiredViewAsType(source, R.id.group_mode, "field 'groupMode'", RadioGroup.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.editAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'editAddress'", EditText.class);

        // The button is looked up as a plain View because only its clicks are used, not its type.
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not call onViewClicked twice.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
