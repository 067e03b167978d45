/*
 * Finds the two edit fields of CustomizedActivity in the given root view by id and assigns them to
 * its package-private fields. findRequiredViewAsType throws if a view is missing or has another
 * type, and puts the quoted field name in the message.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CustomizedActivity_ViewBinding implements Unbinder {
    public CustomizedActivity_ViewBinding(CustomizedActivity target, View source) {
        target.editProblem = Utils.findRequiredViewAsType(source, R.id.edit_problem, "field 'editProblem'", EditText.class);
        target.editAnswer = Utils.findRequiredViewAsType(source, R.id.edit_answer, "field 'editAnswer'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
