/*
 * Shows a three-page full-screen image walkthrough in a ViewPager. initView builds one ImageView
 * per drawable and hands that fixed list to GuideAdapter, which adds and removes those same views
 * as pages come and go. When the last page is selected, its image gets a click handler. That
 * handler stores false for "isFirst" under "guide", opens MainActivity and finishes this activity.
 */
package com.lannovia.yuanli_android.ui.other;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.vp)
    ViewPager vp;

    /**
     * Drawable ids in page order; their count sets the page count.
     */
    private int[] guideImages;
    private List<View> guideViews;


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        // 禁止滑动返回
        getSwipeBackLayout().setEnableGesture(false);

        guideImages = new int[]{R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three};
        guideViews = new ArrayList<>();

        // One params object is shared by every ImageView; MATCH_PARENT makes each image fill its
        // page.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        for (int guideImage : guideImages) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The drawable is set as the view's background, so it is stretched to the page size.
            imageView.setBackgroundResource(guideImage);
            guideViews.add(imageView);
        }

        vp.setAdapter(new GuideAdapter(guideViews));
        vp.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Hands out the prebuilt views by position instead of inflating new ones; the view itself is
     * the page key, which is why isViewFromObject compares by identity.
     */
    class GuideAdapter extends PagerAdapter {

        private List<View> views;

        public GuideAdapter(List<View> views) {
            this.views = views;
        }


        @Override
        public int getCount() {
            // A null list gives zero pages instead of throwing.
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the view for this position and returns it as the key; destroyItem removes the
            // same view so it can be added again when the page comes back.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With three views only position 2 matches. The listener is set the first time the last
        // page is selected and stays set; selecting it again replaces it with the same behaviour.
        if (position == guideViews.size() - 1) {
            guideViews.get(guideViews.size() - 1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Writing false before leaving records that the walkthrough has been seen.
                    PreferenceUtils.putBoolean("guide", "isFirst", false);
                    startActivity(new Intent(GuideActivity.this, MainActivity.class));
                    finish();
                }
            });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
