/*
 * Binds ImageActivity's PhotoView and routes clicks on the back icon iv_back to onViewClicked. It
 * keeps the back view so that unbind can detach the listener again.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.luck.picture.lib.photoview.PhotoView;

public class ImageActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the view whose listener it set.
     */
    private View backView;


    public ImageActivity_ViewBinding(final ImageActivity target, View source) {
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener filters out quick repeated taps before calling the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener drops the reference to the activity; the field is then nulled.
        backView.setOnClickListener(null);
        backView = null;
    }


}
