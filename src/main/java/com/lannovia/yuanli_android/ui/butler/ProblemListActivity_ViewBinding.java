/*
 * Binds the title text and the list of ProblemListActivity by id and wires the floating button to
 * its onViewClicked. The button is found with findRequiredView, which throws if it is absent, and
 * is kept in a field. ButterKnife's DebouncingOnClickListener ignores further clicks until the
 * current one has been handled, which limits double taps that would open CustomizedActivity twice.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ProblemListActivity_ViewBinding implements Unbinder {
    private View customizedView;

    public ProblemListActivity_ViewBinding(final ProblemListActivity target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvProblem = Utils.findRequiredViewAsType(source, R.id.rv_problem, "field 'rvProblem'", XRecyclerView.class);
        customizedView = Utils.findRequiredView(source, R.id.fab_customized, "method 'onViewClicked'");
        customizedView.setOnClickListener(new DebouncingOnClickListener() {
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
