/*
 * Binds the one title TextView of a QuestionAdapter row by id; findRequiredViewAsType throws if
 * the view is absent or is not a TextView.
 */
package com.lannovia.yuanli_android.ui.butler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class QuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
    public QuestionAdapter$QuestionHolder_ViewBinding(QuestionAdapter.QuestionHolder target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
