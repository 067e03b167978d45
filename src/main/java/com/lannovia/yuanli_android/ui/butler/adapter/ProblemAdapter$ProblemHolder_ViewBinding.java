/*
 * Binds one ProblemAdapter row: the question text, the SlidingButtonView that wraps the row, and
 * two RelativeLayouts for the delete panel (id holder) and the content area (id content).
 * findRequiredViewAsType throws when a view is missing or has another type and names the field, so
 * the layout must keep all four ids.
 */
package com.lannovia.yuanli_android.ui.butler.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;

public class ProblemAdapter$ProblemHolder_ViewBinding implements Unbinder {
    public ProblemAdapter$ProblemHolder_ViewBinding(ProblemAdapter.ProblemHolder target, View source) {
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.slidingFloor = Utils.findRequiredViewAsType(source, R.id.sliding_item, "field 'slidingFloor'", SlidingButtonView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.holder, "field 'delete'", RelativeLayout.class);
        target.contentFloor = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentFloor'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
