/*
 * Binds the only view field of ReplaceHeaderActivity, the avatar ImageView; the lookup fails with
 * the given description if the layout lacks it.
 */
package com.lannovia.yuanli_android.ui.mine.perfect;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;

public class ReplaceHeaderActivity_ViewBinding implements Unbinder {
    public ReplaceHeaderActivity_ViewBinding(ReplaceHeaderActivity target, View source) {
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
