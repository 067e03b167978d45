/*
 * Shows one ImageView page per URL in a ViewPager, with a dot row laid over the bottom edge.
 * setData copies the URLs, installs a fresh adapter and rebuilds the dots; each page change
 * recolours them, mapping the pager position back to a URL index by modulo. Auto scroll is a
 * runnable on a main-looper handler that reposts itself every interval; startAutoScroll marks it
 * wanted, detaching removes it and attaching again restarts it.
 */
package com.lannovia.yuanli_android.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lannovia.yuanli_android.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播
 * <p>
 * A ViewPager of images with a row of dots over its bottom edge. Auto scroll moves one page per
 * interval and goes back to the first page after the last, and stops when the view is detached.
 */
public class BannerViewPager extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> urls = new ArrayList<>();
    private boolean loop;
    private int indicatorSizeDp = 6;
    private int intervalSeconds = 3;
    /**
     * Remembers that auto scroll was asked for, so onAttachedToWindow can restart it after a
     * detach has removed the task.
     */
    private boolean autoScroll;
    private OnBannerClickListener clickListener;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Past the last page it jumps back to page 0 without animation; otherwise it
                // scrolls smoothly. With loop on and 3 URLs the count is 3000, so the jump back
                // only comes after page 2999.
                viewPager.setCurrentItem(next < count ? next : 0, next < count);
            }
            // Reposts even with 0 or 1 pages, so the task keeps checking and starts moving once
            // data arrives; only removeCallbacks ends it.
            handler.postDelayed(this, intervalSeconds * 1000L);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Added after the pager, so the FrameLayout draws the dots on top of the images.
        addView(indicatorLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    /**
     * @param imageUrls 图片地址
     * @param loop      true时可无限向后滑动，false时停在最后一页
     */
    public void setData(List<String> imageUrls, boolean loop) {
        this.loop = loop;
        urls.clear();
        urls.addAll(imageUrls);
        viewPager.setAdapter(new BannerAdapter());
        buildIndicator();
    }

    /**
     * 指示器的水平和底部边距（dp）
     */
    public void setIndicatorMargin(int horizontal, int bottom) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // The cast holds because the constructor added indicatorLayout with FrameLayout layout
        // params; the arguments are dp and go through dp().
        params.setMargins(dp(horizontal), 0, dp(horizontal), dp(bottom));
        indicatorLayout.setLayoutParams(params);
    }

    /**
     * 指示器圆点直径（dp）
     */
    public void setIndicatorSize(int sizeDp) {
        this.indicatorSizeDp = sizeDp;
        buildIndicator();
    }

    /**
     * 指示器水平位置，如 Gravity.RIGHT；始终在底部
     */
    public void setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        // BOTTOM is always ORed in, so pass only a horizontal gravity.
        params.gravity = Gravity.BOTTOM | gravity;
        indicatorLayout.setLayoutParams(params);
    }

    /**
     * 自动滚动间隔（秒）
     */
    public void setScrollInterval(int seconds) {
        // A delay already posted is kept; the new interval applies from the next repost.
        this.intervalSeconds = seconds;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated calls, and reattaching, from running two copies of the
        // task at once.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, intervalSeconds * 1000L);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting so no task runs against a detached view; autoScroll stays true for
        // the next attach.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        int size = dp(indicatorSizeDp);
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a diameter on each side and a full diameter above and below: at 6 dp and
            // density 2, each dot is 12 px with 6 px side and 12 px vertical margins.
            params.setMargins(size / 2, size, size / 2, size);
            indicatorLayout.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        // Looped positions map back by modulo, so 3 URLs at page 7 light dot 1; with no URLs -1
        // lights none.
        int selected = urls.isEmpty() ? -1 : viewPager.getCurrentItem() % urls.size();
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        // Truncates toward zero: 5 dp at density 1.5 gives 7 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private class BannerAdapter extends PagerAdapter {

        /**
         * With one URL loop has no effect: the count is 1, so auto scroll has nothing to move.
         */
        @Override
        public int getCount() {
            // With loop on, the pages repeat far enough that the end is never reached in use.
            return loop && urls.size() > 1 ? urls.size() * 1000 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The click reports this URL index, not the pager position, and reads the listener at
            // click time, so it may be set before or after setData.
            int index = position % urls.size();
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadImage(image, urls.get(index));
            image.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onBannerClick(index);
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
