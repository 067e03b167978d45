/*
 * Binds PerfectActivity's layout views to its fields and routes clicks on the avatar, region
 * label, back button and save button to onViewClicked. Each lookup goes through ButterKnife's
 * Utils, which fails with the given description when a required id is missing from the layout or
 * has the wrong type. Views that carry a click listener are also kept in their own fields.
 */
package com.lannovia.yuanli_android.ui.mine.perfect;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

public class PerfectActivity_ViewBinding implements Unbinder {
    /**
     * Views that received a click listener, one per bound click target.
     */
    private View headerClickView;
    private View selectClickView;
    private View backClickView;
    private View saveClickView;

    public PerfectActivity_ViewBinding(final PerfectActivity target, View source) {
        View view;
        // The avatar is both a field and a click target, so it is found once, cast to
        // CircleImageView and then given the listener.
        view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
        target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", CircleImageView.class);
        headerClickView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap on the avatar is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.radioMan = Utils.findRequiredViewAsType(source, R.id.radioMan, "field 'radioMan'", RadioButton.class);
        target.radioWoman = Utils.findRequiredViewAsType(source, R.id.radioWoman, "field 'radioWoman'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextView.class);
        selectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back and save buttons have no field, only a click listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
        saveClickView = view;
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
