/*
 * Binds the four views of one ChatAdapter row from its inflated layout: the robot avatar and text,
 * and the user avatar and text. Each lookup uses findRequiredViewAsType, which throws when the id
 * is absent or the view has another type and names the field in the message. ButterKnife.bind in
 * ChatHolder's constructor leads here.
 */
package com.lannovia.yuanli_android.ui.butler.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

public class ChatAdapter$ChatHolder_ViewBinding implements Unbinder {
    public ChatAdapter$ChatHolder_ViewBinding(ChatAdapter.ChatHolder target, View source) {
        target.ivRobotHeader = Utils.findRequiredViewAsType(source, R.id.iv_robot_header, "field 'ivRobotHeader'", CircleImageView.class);
        target.tvRobotContent = Utils.findRequiredViewAsType(source, R.id.tv_robot_content, "field 'tvRobotContent'", TextView.class);
        target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", CircleImageView.class);
        target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
