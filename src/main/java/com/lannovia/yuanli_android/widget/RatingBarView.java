/*
 * Builds a row of five star text views in the constructor, each with a click listener that passes
 * its 1-based position to setStarCount, which stores the rating and recolours the stars;
 * getStarCount reads the stored value.
 */
package com.lannovia.yuanli_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 星级评分
 * <p>
 * Five stars; tapping the n-th star gives a rating of n. The rating starts at 0 (none picked).
 */
public class RatingBarView extends LinearLayout {

    private static final int STAR_TOTAL = 5;
    private static final int COLOR_ON = 0xFFFFB400;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private int starCount;

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_TOTAL; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            star.setPadding(6, 0, 6, 0);
            // Copied on each pass so every listener keeps its own value; tapping the same star
            // again keeps that rating rather than clearing it.
            int count = i + 1;
            star.setOnClickListener(v -> setStarCount(count));
            addView(star);
        }
        setStarCount(0);
    }

    private void setStarCount(int count) {
        starCount = count;
        // Stars before index count are lit: a count of 3 colours indexes 0 to 2 and greys 3 and 4,
        // and 0 greys all.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < count ? COLOR_ON : COLOR_OFF);
        }
    }

    public int getStarCount() {
        return starCount;
    }
}
