/*
 * Stand-in for XRecyclerView's SlidingButtonView, which is not served. A row that slides left to
 * show the buttons after its content: a HorizontalScrollView holding one horizontal layout (content
 * first, buttons after). Released past half of the buttons' width it stays open and tells its
 * listener onMenuOpened(this); otherwise it slides back. Touching it tells the listener
 * onDownOrMove(this) first, so the adapter can close another open row. closeMenu() closes it.
 */
package com.jcodecraeer.xrecyclerview.slidingbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class SlidingButtonView extends HorizontalScrollView {

    /** Told when a row opens and when a row is touched. */
    public interface SlidingButtonListener {
        void onMenuOpened(View view);

        void onDownOrMove(SlidingButtonView view);
    }

    private SlidingButtonListener listener;

    public SlidingButtonView(Context context) {
        this(context, null);
    }

    public SlidingButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setSlidingButtonListener(SlidingButtonListener listener) {
        this.listener = listener;
    }

    /** Slides the row back so only its content shows. */
    public void closeMenu() {
        scrollTo(0, 0);
    }

    private int buttonsWidth() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getWidth() - getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (listener != null) {
                    listener.onDownOrMove(this);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ended as a cancel, so no fling carries the row past where settle() puts it.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                settle();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        int width = buttonsWidth();
        if (width > 0 && getScrollX() >= width / 2) {
            scrollTo(width, 0);
            if (listener != null) {
                listener.onMenuOpened(this);
            }
        } else {
            scrollTo(0, 0);
        }
    }
}
