/*
 * Finds the ViewPager with id vp under the given root view and assigns it to GuideActivity's
 * field.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class GuideActivity_ViewBinding implements Unbinder {

    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }

    /**
     * Nothing to release, because the constructor attaches no listeners.
     */
    @Override
    public void unbind() {
    }

}
