package com.lannovia.yuanli_android.ui.function.car;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.lannovia.yuanli_android.R;

public class CarActivity_ViewBinding implements Unbinder {
    private View contactView;
    private View endView;
    private View scanView;
    private View submitView;
    private View imageView;

    /**
     * Binds fields and wires five clickable views. Every listener forwards to onViewClicked, which
     * switches on view id, so each id here must match a case there.
     */
    public CarActivity_ViewBinding(final CarActivity target, View source) {
        View view = c_2.b(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
        target.tvContact = c_2.a(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        contactView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvScan = c_2.c(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.linear = c_2.c(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.etCode = c_2.c(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.llCode = c_2.c(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.tvTag = c_2.c(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.tvPort = c_2.c(source, R.id.tv_port, "field 'tvPort'", TextView.class);
        target.tvEquipmentNum = c_2.c(source, R.id.tv_equipment_num, "field 'tvEquipmentNum'", TextView.class);
        target.tvPrice = c_2.c(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCountdown = c_2.c(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.llCountdown = c_2.c(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        // llEnd is both a field and a click target. Its id matches the end-charging case in
        // onViewClicked.
        View end = c_2.b(source, 2131231109, "field 'llEnd' and method 'onViewClicked'");
        target.llEnd = c_2.a(end, 2131231109, "field 'llEnd'", LinearLayout.class);
        endView = end;
        end.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderNum = c_2.c(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // The scan view has no field, only a click handler; its id matches the scan case in
        // onViewClicked.
        View scan = c_2.b(source, 2131231263, "method 'onViewClicked'");
        scanView = scan;
        scan.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Submit for the typed device code; its id matches the manual-entry case.
        View submit = c_2.b(source, 2131231251, "method 'onViewClicked'");
        submitView = submit;
        submit.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Its id matches the case that opens AboutActivity.
        View about = c_2.b(source, 2131231498, "method 'onViewClicked'");
        imageView = about;
        about.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
}
