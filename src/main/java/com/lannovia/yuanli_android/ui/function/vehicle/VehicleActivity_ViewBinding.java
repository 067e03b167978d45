package com.lannovia.yuanli_android.ui.function.vehicle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;

public class VehicleActivity_ViewBinding implements Unbinder {
    public VehicleActivity_ViewBinding(final VehicleActivity target, View source) {
        target.rlContent = c_2.c(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.tvScan = c_2.c(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.linear = c_2.c(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.etCode = c_2.c(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.llCode = c_2.c(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        View view;
        // The same view object fills the tvContact field and receives the click listener.
        view = c_2.b(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = c_2.a(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        this.tvContactView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPort = c_2.c(source, R.id.tv_port, "field 'tvPort'", TextView.class);
        target.tvEquipmentNum = c_2.c(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
        target.llCountdown = c_2.c(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.tvCountdown = c_2.c(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        // llEnd is likewise both a field and a click target.
        view = c_2.b(source, R.id.ll_end, "field 'llEnd' and method 'onViewClicked'");
        target.llEnd = c_2.a(view, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
        this.llEndView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderNum = c_2.c(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // rl_scan, rl_device_code and tv_about have no activity field; they are kept only in this
        // binding's own fields.
        this.scanView = c_2.b(source, R.id.rl_scan, "method 'onViewClicked'");
        scanView.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.codeView = c_2.b(source, R.id.rl_device_code, "method 'onViewClicked'");
        codeView.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.aboutView = c_2.b(source, R.id.tv_about, "method 'onViewClicked'");
        aboutView.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * These hold the views that carry click listeners.
     */
    private View tvContactView;
    private View llEndView;
    private View scanView;
    private View codeView;
    private View aboutView;
}
