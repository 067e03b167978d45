/*
 * Looks up NearbyStationsActivity's views by ID and assigns them to its fields; each lookup throws
 * if the view is missing or of the wrong type. Clicks on the navigation view are routed to
 * onViewClicked. unbind removes that click listener and drops the stored view, but the activity's
 * bound fields keep their values.
 */
package com.lannovia.yuanli_android.ui.mine.nearby;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lannovia.yuanli_android.R;

public class NearbyStationsActivity_ViewBinding implements Unbinder {
    public NearbyStationsActivity_ViewBinding(NearbyStationsActivity target, View source) {
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
        // The navigation view is kept so unbind can clear its listener.
        viewSource = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap starts navigation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    private View viewSource;

    @Override
    public void unbind() {
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
