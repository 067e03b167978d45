/*
 * Connects CarActivity's layout to its fields and click handler, and undoes that in unbind. The
 * constructor resolves each required id in source and casts it to the field's widget type. For the
 * five clickable views it installs a debouncing listener that forwards to onViewClicked, which
 * then branches on the view id. The clickable views are kept in fields so that unbind can remove
 * their listeners after it clears the activity fields.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class CarActivity_ViewBinding implements Unbinder {
    private CarActivity target;

    /**
     * These views are held to detach their listeners in unbind. rl_scan, rl_submit and rl_privacy
     * have no activity field, so these are the only references to them here.
     */
    private View contactView;
    private View endView;
    private View scanView;
    private View submitView;
    /**
     * Holds the rl_privacy view.
     */
    private View imageView;

    public CarActivity_ViewBinding(final CarActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        contactView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_scan is bound only as a field; the scan click comes from rl_scan below.
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", TextView.class);
        target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        View end = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
        // castView checks the found view's type and names ll_end in the error if it is not a
        // LinearLayout.
        target.llEnd = Utils.castView(end, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        endView = end;
        end.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // Views bound only for clicks use findRequiredView with no cast.
        View scan = Utils.findRequiredView(source, R.id.rl_scan, "method 'onViewClicked'");
        scanView = scan;
        scan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View submit = Utils.findRequiredView(source, R.id.rl_submit, "method 'onViewClicked'");
        submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View about = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
        imageView = about;
        about.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarActivity target = this.target;
        // target is cleared on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no references to its views after unbind.
        target.tvContact = null;
        target.tvScan = null;
        target.linear = null;
        target.etCode = null;
        target.llCode = null;
        target.tvTag = null;
        target.tvPort = null;
        target.tvEquipmentNum = null;
        target.tvPrice = null;
        target.tvCountdown = null;
        target.llCountdown = null;
        target.llEnd = null;
        target.tvOrderNum = null;

        // Removing each listener stops later clicks from reaching onViewClicked on an unbound
        // target.
        contactView.setOnClickListener(null);
        contactView = null;
        endView.setOnClickListener(null);
        endView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        imageView.setOnClickListener(null);
        imageView = null;
    }
}
