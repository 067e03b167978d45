/*
 * Pages through a list of image addresses. It builds one center-cropped ImageView per page when
 * the pager asks for it and removes that view when the page is destroyed. The page view itself is
 * returned as the page key, which is why isViewFromObject compares by identity.
 */
package com.lannovia.yuanli_android.ui.function.floor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lannovia.yuanli_android.util.image.ImageLoader;

import java.util.List;

/**
 * 图片滚动
 */
public class ImagePagerAdapter extends PagerAdapter {

    private Context context;

    private List<String> images;

    public ImagePagerAdapter(List<String> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so instantiateItem is never asked to read from it.
        return images != null ? images.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // 数据变化时重建所有页面
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager only asks for positions from 0 to getCount() minus 1, so this lookup stays
        // inside the list.
        String img = images.get(position);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(imageView, img);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
