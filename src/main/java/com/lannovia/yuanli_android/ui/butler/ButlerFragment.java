/*
 * Lazily loaded butler tab that plays ic_maid_big as an animated GIF in iv_butler and opens
 * ChatActivity when bt_chat is tapped.
 */
package com.lannovia.yuanli_android.ui.butler;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;

public class ButlerFragment extends BaseLazyFragment {

    @BindView(R.id.iv_butler)
    ImageView ivButler;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_butler, container, false);
    }

    @Override
    public void initData() {
        // asGif makes Glide decode the drawable as an animated GIF, and the host activity passed
        // to with is what the load's lifecycle follows.
        Glide.with(getActivity()).asGif()
                .load(R.drawable.ic_maid_big)
                .into(ivButler);
    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.bt_chat)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), ChatActivity.class));
    }
}
