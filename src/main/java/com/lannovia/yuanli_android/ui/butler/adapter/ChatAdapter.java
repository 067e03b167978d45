/*
 * Renders a chat transcript in which each row holds both a robot bubble and a user bubble but
 * shows only one. bindData hides all four views, then shows the robot pair for identity 1 and the
 * user pair for any other value. The user avatar comes from the UserInfo stored in the
 * application, or a default drawable when none is stored. ChatHolder binds its views in its
 * constructor.
 */
package com.lannovia.yuanli_android.ui.butler.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseRecyclerAdapter;
import com.lannovia.yuanli_android.model.bean.butler.ChatBean;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.lannovia.yuanli_android.widget.imageView.CircleImageView;

import java.util.List;

public class ChatAdapter extends BaseRecyclerAdapter<ChatBean> {

    public ChatAdapter(List<ChatBean> chatBeans) {
        super(chatBeans);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        ChatHolder holder = (ChatHolder) viewHolder;
        // 重置显示
        holder.ivRobotHeader.setVisibility(View.GONE);
        holder.tvRobotContent.setVisibility(View.GONE);
        holder.ivUserHeader.setVisibility(View.GONE);
        holder.tvUserContent.setVisibility(View.GONE);

        ChatBean chatBean = data.get(position);

        // 显示数据
        if (chatBean.getIdentity() == 1) {
            holder.ivRobotHeader.setVisibility(View.VISIBLE);
            holder.tvRobotContent.setVisibility(View.VISIBLE);
            holder.tvRobotContent.setText(chatBean.getContent());
        } else {
            holder.ivUserHeader.setVisibility(View.VISIBLE);
            // Read on every bind, so a changed avatar appears on rows bound after the change.
            UserInfo userInfo = MyApplication.getInstance().getUserInfo();
            if (null != userInfo) {
                ImageLoader.loadImage(holder.ivUserHeader, userInfo.getUheader());
            } else {
                holder.ivUserHeader.setImageResource(R.drawable.avatar_default);
            }
            holder.tvUserContent.setVisibility(View.VISIBLE);
            holder.tvUserContent.setText(chatBean.getContent());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_chat, viewGroup, false);
        return new ChatHolder(view);
    }


    class ChatHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_robot_header)
        CircleImageView ivRobotHeader;
        @BindView(R.id.tv_robot_content)
        TextView tvRobotContent;
        @BindView(R.id.iv_user_header)
        CircleImageView ivUserHeader;
        @BindView(R.id.tv_user_content)
        TextView tvUserContent;

        public ChatHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
