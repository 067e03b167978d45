package com.lannovia.yuanli_android.ui.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.TestApp;

import java.util.ArrayList;
import java.util.List;

/** What the mine tests read off the screen and tap. */
public final class MineViews {

    private MineViews() {
    }

    /** The texts the shown views under the view show, joined by "|". */
    public static String texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join("|", texts);
    }

    /** The rows the list shows (laid out first), headers and empty view included. */
    public static List<View> rows(RecyclerView list) {
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The shown row whose texts contain the text. */
    public static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + all(list));
    }

    /** The texts of all shown rows, one string. */
    public static String all(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (View row : rows(list)) {
            all.append(texts(row)).append('\n');
        }
        return all.toString();
    }

    /** Taps and lets the main looper run (ButterKnife takes the next tap only after that). */
    public static void click(View view) {
        view.performClick();
        TestApp.idle();
    }

    /** Swipes a sliding row open (past half of its buttons) and lets go, as a finger would. */
    public static void swipeOpen(View sliding) {
        sliding.scrollTo(100000, 0);
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 0, 0, 0);
        sliding.onTouchEvent(up);
        up.recycle();
        TestApp.idle();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
