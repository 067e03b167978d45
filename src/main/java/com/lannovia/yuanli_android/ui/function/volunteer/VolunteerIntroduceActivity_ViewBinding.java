/*
 * Assigns tvContent and wires the join layout's click to onViewClicked through a debouncing
 * listener. The lookups throw if either id is missing from the layout or has the wrong type. The
 * join view is kept in clickView so unbind can remove the listener and drop the reference.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class VolunteerIntroduceActivity_ViewBinding implements Unbinder {

    public VolunteerIntroduceActivity_ViewBinding(final VolunteerIntroduceActivity target, View source) {

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_join, "method 'onViewClicked'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    private View clickView;

    @Override
    public void unbind() {

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
