/*
 * Binds the name field of NameActivity from the root view by id; findRequiredViewAsType throws if
 * the view is absent or is not an EditText.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class NameActivity_ViewBinding implements Unbinder {

    public NameActivity_ViewBinding(NameActivity target, View source) {
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
