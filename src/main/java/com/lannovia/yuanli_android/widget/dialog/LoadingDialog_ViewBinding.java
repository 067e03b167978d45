/*
 * Assigns LoadingDialog's ivLoading from the inflated root. ButterKnife.bind in the dialog
 * constructs it, and it throws if iv_loading is missing or is not an ImageView.
 */
package com.lannovia.yuanli_android.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class LoadingDialog_ViewBinding implements Unbinder {
    public LoadingDialog_ViewBinding(LoadingDialog target,
                                     View source) {
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
