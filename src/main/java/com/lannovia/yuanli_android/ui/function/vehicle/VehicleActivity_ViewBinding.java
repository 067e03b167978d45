/*
 * Connects VehicleActivity's view fields to the views of its layout and sends clicks on five views
 * to onViewClicked; unbind undoes all of it. Every lookup is required, so a missing id or a view
 * of the wrong type fails when the constructor runs. Clicks pass through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The clickable views are kept in
 * private fields so that unbind can remove their listeners.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class VehicleActivity_ViewBinding implements Unbinder {
    private VehicleActivity target;

    /**
     * The activity's fields are assigned directly here, so they must not be private.
     */
    public VehicleActivity_ViewBinding(final VehicleActivity target, View source) {
        this.target = target;

        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        View view;
        // tv_contact and ll_end are both fields and click targets, so each is found once, then
        // cast for its field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        this.tvContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", TextView.class);
        target.tvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
        target.llEnd = Utils.castView(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        this.llEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // rl_scan, rl_device_code and tv_about only take clicks and have no field on the activity.
        this.scanView = Utils.findRequiredView(source, R.id.rl_scan, "method 'onViewClicked'");
        scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.codeView = Utils.findRequiredView(source, R.id.rl_device_code, "method 'onViewClicked'");
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.aboutView = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VehicleActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlContent = null;
        target.tvScan = null;
        target.linear = null;
        target.etCode = null;
        target.llCode = null;
        target.tvContact = null;
        target.tvPort = null;
        target.tvEquipmentNum = null;
        target.llCountdown = null;
        target.tvCountdown = null;
        target.llEnd = null;
        target.tvOrderNum = null;

        // Removing the listeners means the views stop holding the anonymous classes that refer
        // back to the activity.
        tvContactView.setOnClickListener(null);
        tvContactView = null;
        llEndView.setOnClickListener(null);
        llEndView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        codeView.setOnClickListener(null);
        codeView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
    }

    private View tvContactView;
    private View llEndView;
    private View scanView;
    private View codeView;
    private View aboutView;
}
