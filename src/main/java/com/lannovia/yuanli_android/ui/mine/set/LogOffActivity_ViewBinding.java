/*
 * Binds LogOffActivity's tvNumber view to the tvPhone field and sends clicks on the cancel and
 * protocol views to onViewClicked. Both clickable views have no field of their own and are looked
 * up only to attach debouncing listeners.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class LogOffActivity_ViewBinding implements Unbinder {
    private View logOffClickView;
    private View protocolClickView;

    public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
        View view;
        // The description names the field tvPhone while the id is tvNumber; that text appears in
        // the failure message if the view is missing.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvLogOff, "method 'onViewClicked'");
        logOffClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvProtocol, "method 'onViewClicked'");
        protocolClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
