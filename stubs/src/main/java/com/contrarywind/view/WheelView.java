/*
 * Stand-in for contrarywind's WheelView, which is not served. A vertical list picker: it keeps the
 * current index, draws the rows that fit around it (the centre row between two divider lines), and
 * moves by whole rows when a drag ends, or to the row tapped. A move made by the user is reported
 * to the OnItemSelectedListener; setCurrentItem is not.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int DEFAULT_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private float textSizePx;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private int currentIndex;
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSizePx = spToPx(18);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentIndex = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSizePx = spToPx(size);
            requestLayout();
            invalidate();
        }
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        // Any positive multiplier is kept as given here, whereas the library clamps it to the
        // range 1.0 to 4.0.
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setCurrentItem(int index) {
        int count = count();
        currentIndex = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return textSizePx * lineSpacingMultiplier;
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics());
    }

    /** Index shown at offset rows from the current one, or -1 when that row is past an end. */
    private int indexAt(int offset) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        int index = currentIndex + offset;
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(rowHeight() * DEFAULT_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setTextSize(textSizePx);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int shift = Math.round(-dragOffset / row);
        float rest = dragOffset + shift * row;
        int half = (int) Math.ceil(getHeight() / row / 2f) + 1;
        for (int offset = -half; offset <= half; offset++) {
            int index = indexAt(offset + shift);
            if (index < 0) {
                continue;
            }
            Object item = adapter.getItem(index);
            float y = centerY + offset * row + rest;
            paint.setColor(Math.abs(y - centerY) < row / 2f ? textColorCenter : textColorOut);
            canvas.drawText(item == null ? "" : item.toString(), centerX, y + baselineShift, paint);
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - row / 2f, getWidth(), centerY - row / 2f, paint);
        canvas.drawLine(0, centerY + row / 2f, getWidth(), centerY + row / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset += event.getY() - lastY;
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A fling has no after-run in this stub: the wheel lands on the row nearest to
                // where the drag stopped, while the library's wheel keeps turning with the fling's
                // speed and slows down before it settles.
                int rows = dragging
                        ? Math.round(-dragOffset / rowHeight())
                        : Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                dragOffset = 0;
                moveBy(rows);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void moveBy(int rows) {
        int count = count();
        int target = currentIndex + rows;
        target = cyclic ? ((target % count) + count) % count : Math.max(0, Math.min(target, count - 1));
        boolean changed = target != currentIndex;
        currentIndex = target;
        invalidate();
        // The listener is called at once, on the touch thread, while the library posts its
        // selection callback to a handler with a short delay after the wheel has settled.
        if (changed && listener != null) {
            listener.onItemSelected(currentIndex);
        }
    }
}
