/*
 * Connects FloorDetailActivity to its layout. The constructor copies nineteen views into the
 * activity's fields and gives five clickable views a listener that passes the clicked view to
 * onViewClicked; unbind undoes both. The activity's switch then tells the clicked views apart by
 * id.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannovia.yuanli_android.R;

public class FloorDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value means the bindings are still live.
     */
    private FloorDetailActivity target;

    /**
     * The five click views are held so unbind can remove the listeners set here; they are the only
     * views whose listeners unbind touches.
     */
    private View backView;
    private View seeImgView;
    private View callView;
    private View subscribeView;
    private View locationView;

    /**
     * Must run on the inflated activity layout, because every lookup is required and throws when
     * an id is missing or has a different view type.
     */
    public FloorDetailActivity_ViewBinding(final FloorDetailActivity target, View source) {
        this.target = target;

        // Reused for each click view in turn; the matching field keeps its reference after the
        // local variable is reassigned.
        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.cbCollect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvOriented = Utils.findRequiredViewAsType(source, R.id.tv_oriented, "field 'tvOriented'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tvWater'", TextView.class);
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
        target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
        target.tvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tvElectricity'", TextView.class);
        target.tvHeating = Utils.findRequiredViewAsType(source, R.id.tv_heating, "field 'tvHeating'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The description string names the bound method, and ButterKnife puts it in the exception
        // message if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // DebouncingOnClickListener ignores clicks until its posted reset runs, and that flag is
        // shared by every such listener, so one fast double tap normally reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself; the activity's switch reads its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_img, "method 'onViewClicked'");
        seeImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_subscribe, "method 'onViewClicked'");
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "method 'onViewClicked'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FloorDetailActivity target = this.target;
        // A second unbind throws IllegalStateException, because target is set to null before the
        // fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields drops the activity's references to its layout; any activity code
        // that runs after unbind finds these fields null.
        target.viewPager = null;
        target.tabLayout = null;
        target.tvNumber = null;
        target.cbCollect = null;
        target.tvTitle = null;
        target.tvAddress = null;
        target.tvPrice = null;
        target.tvArea = null;
        target.tvOriented = null;
        target.tvFloor = null;
        target.tvBusiness = null;
        target.tvWater = null;
        target.tvProperty = null;
        target.tvRent = null;
        target.tvElectricity = null;
        target.tvHeating = null;
        target.tvInfo = null;
        target.ivHeader = null;
        target.tvName = null;

        // Each listener holds the final target parameter, so clearing it removes the link from the
        // view back to the activity.
        backView.setOnClickListener(null);
        backView = null;
        seeImgView.setOnClickListener(null);
        seeImgView = null;
        callView.setOnClickListener(null);
        callView = null;
        subscribeView.setOnClickListener(null);
        subscribeView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
