/*
 * Shows one image from the "url" extra full screen in a zoomable PhotoView. A tap on the image or
 * on the back icon leaves the screen.
 */
package com.lannovia.yuanli_android.ui.other;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.image.ImageLoader;
import com.luck.picture.lib.photoview.PhotoView;

public class ImageActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra("url");
        ImageLoader.loadImage(ivPhoto, url);

        ivPhoto.setOnClickListener(this::onImageClick);
    }

    @Override
    public void initData() {
    }

    /**
     * A tap on the photo closes the viewer, the same as the back icon.
     */
    private void onImageClick(View view) {
        onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
