package com.lannovia.yuanli_android.util.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 * <p>
 * url may be a web address or a local file path.
 */
public class ImageLoader {

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * 封面图，裁剪铺满
     */
    public static void loadCover(ImageView view, String url) {
        Glide.with(view).load(url).centerCrop().into(view);
    }

    /**
     * 头像，圆形裁剪
     */
    public static void loadHeader(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
