/*
 * Connects BaseDialog's layout to its fields and click handler; ButterKnife.bind in the dialog
 * constructs it with the dialog and the inflated root view. All six fields are assigned here
 * before initView reads them. The first button, the second button and the close icon each forward
 * clicks to onViewClicked, which switches on the view id.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class BaseDialog_ViewBinding implements Unbinder {
    private View oneView;
    private View twoView;
    private View closeView;

    public BaseDialog_ViewBinding(final BaseDialog target,
                                  View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast to its field type
        // and then given a listener; castView throws if the view has a different type.
        View view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        target.tvOne = Utils.castView(view,
                R.id.tv_one, "field 'tvOne'", TextView.class);
        oneView = view;
        // DebouncingOnClickListener drops a click that arrives right after another debounced
        // click, so a double tap does not dismiss and notify twice.
        oneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view,
                R.id.tv_two, "field 'tvTwo'", TextView.class);
        twoView = view;
        twoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view,
                R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
