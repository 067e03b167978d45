/*
 * Only looks up the recycler view by id and casts it to XRecyclerView; no click listeners are set,
 * so unbind has nothing to release.
 */
package com.lannovia.yuanli_android.ui.function.volunteer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VolunteerListActivity_ViewBinding implements Unbinder {

    public VolunteerListActivity_ViewBinding(final VolunteerListActivity target, View source) {

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
