/*
 * Finds the TextView with id tv_content under the given root view and assigns it to
 * ProtocolActivity's field.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ProtocolActivity_ViewBinding implements Unbinder {

    public ProtocolActivity_ViewBinding(ProtocolActivity target, View source) {
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    /**
     * Nothing to release, because the constructor attaches no listeners.
     */
    @Override
    public void unbind() {
    }

}
