/*
 * Looks up the view with id recyclerView inside the source view and assigns it, typed as
 * XRecyclerView, to the fragment's recyclerView field; unbind releases nothing and leaves the
 * field set.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.lannovia.yuanli_android.R;

public class WaterOrderFragment_ViewBinding implements Unbinder {


    public WaterOrderFragment_ViewBinding(WaterOrderFragment target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
                "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
