/*
 * Finds tv_address and rv_address under the given root view and assigns them, cast to their
 * declared types, to AreaActivity's annotated fields.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class AreaActivity_ViewBinding implements Unbinder {

    public AreaActivity_ViewBinding(AreaActivity target, View source) {
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    }

    /**
     * Nothing to release, because the constructor attaches no listeners.
     */
    @Override
    public void unbind() {
    }

}
