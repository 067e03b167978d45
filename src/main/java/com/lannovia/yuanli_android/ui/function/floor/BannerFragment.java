/*
 * Shows one group of image URLs as swipeable pages and reports the selected page to an optional
 * listener. The list travels through the fragment arguments from newInstance to initData, where it
 * feeds an ImagePagerAdapter. The listener set with setPageListener is held only in a plain field.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.ui.function.floor.adapter.ImagePagerAdapter;

import java.util.ArrayList;

/**
 * 描述：轮播图
 */
public class BannerFragment extends BaseLazyFragment {
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private OnPageSelectListener pageListener;

    /**
     * Receives the 0-based index of the newly selected image within this fragment's list.
     */
    public interface OnPageSelectListener {
        void onPageSelected2(int position);
    }

    /**
     * Build the fragment with this factory rather than the constructor, because initData reads the
     * "images" argument stored here.
     */
    public static BannerFragment newInstance(ArrayList<String> imageList) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("images", imageList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView() {
        // inflater and container are inherited from BaseLazyFragment.
        return inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // getArguments is non-null only when the fragment was created through newInstance.
        ArrayList<String> imageList = getArguments().getStringArrayList("images");
        ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageList, getActivity());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener may be unset, e.g. after the fragment is recreated.
                if (pageListener != null) {
                    pageListener.onPageSelected2(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The listener lives only in this field, so each new instance needs it set again.
     */
    public void setPageListener(OnPageSelectListener pageListener) {
        this.pageListener = pageListener;
    }
}
