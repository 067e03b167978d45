/*
 * Looks up each view of VolunteerDetail by id in the given root and assigns it to the activity's
 * package-private fields. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type. The back arrow gets a DebouncingOnClickListener that forwards to onViewClicked. That
 * view is kept in backView so unbind can remove the listener and drop the reference.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class VolunteerDetail_ViewBinding implements Unbinder {

    public VolunteerDetail_ViewBinding(final VolunteerDetail target, View source) {

        // Each id must exist in activity_volunteer_detail with the matching widget type; the
        // quoted field name is used only in the error text when the lookup fails.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        View view;
        // The description names the method instead of a field, because this view is not stored on
        // the activity and is only wired to a click.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        // Holding the view here is the only way unbind can reach it after the constructor returns.
        backView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap does not trigger two back presses.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    private View backView;

    @Override
    public void unbind() {

        // Removing the listener drops the anonymous class, which holds a reference to the activity
        // as target.
        backView.setOnClickListener(null);
        backView = null;
    }
}
