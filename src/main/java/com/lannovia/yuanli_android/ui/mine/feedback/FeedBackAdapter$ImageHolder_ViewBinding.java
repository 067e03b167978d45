/*
 * Fills the three view fields of a FeedBackAdapter.ImageHolder from its item view: the
 * RoundImageView image, the delete icon and the play icon. Each is found by id and cast to its
 * declared type, and unbind does nothing.
 */
package com.lannovia.yuanli_android.ui.mine.feedback;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.imageView.RoundImageView;

public class FeedBackAdapter$ImageHolder_ViewBinding implements Unbinder {


    public FeedBackAdapter$ImageHolder_ViewBinding(FeedBackAdapter.ImageHolder target, View source) {
        target.image = Utils.findRequiredViewAsType(source, R.id.image,
                "field 'image'", RoundImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete,
                "field 'ivDelete'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play,
                "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
