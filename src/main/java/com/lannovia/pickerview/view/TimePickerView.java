/*
 * Builds a horizontal row of platform NumberPicker wheels with text labels and keeps the selected
 * time inside a start and end range, one field at a time. values, startValues and endValues hold
 * raw Calendar field values in FIELDS order, so the month runs 0 to 11 while its wheel shows 1 to
 * 12 through DISPLAY_OFFSET. Each wheel change writes into values and then calls normalize, which
 * re-clamps every field and rewrites every wheel's bounds, because changing one field can shrink
 * the ranges allowed to the others. returnData turns values back into a Date for the listener.
 */
package com.lannovia.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lannovia.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * 时间选择器
 * <p>
 * One wheel per shown field (year, month, day, hour, minute, second), each followed by its label.
 * The wheels keep the selection inside the range: a field is bounded by the range's start or end
 * only while every larger field sits on that same bound. Hidden fields keep the initial date's
 * values.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Added to a field's value for display; months count from 0 in Calendar.
     */
    private static final int[] DISPLAY_OFFSET = {0, 1, 0, 0, 0, 0};

    private final OnTimeSelectListener listener;
    private final ViewGroup decorView;
    private final LinearLayout rootView;
    /**
     * Indexed like FIELDS. An entry stays null for a hidden field, which normalize still clamps
     * but has no wheel to draw.
     */
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final boolean cyclic;
    /**
     * The current selection, and the only state returnData reads.
     */
    private final int[] values = new int[FIELDS.length];
    private final int[] startValues = new int[FIELDS.length];
    private final int[] endValues = new int[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate, boolean[] type, String[] labels, int bgColor, int textColor,
                          int textSizeSp, boolean cyclic, ViewGroup decorView) {
        this.listener = listener;
        this.decorView = decorView;
        this.cyclic = cyclic;

        // A null bound gets a fixed default. clear runs first so that the time fields the
        // three-argument set leaves alone are zero, not the current time.
        Calendar start = startDate;
        if (start == null) {
            start = Calendar.getInstance();
            start.clear();
            start.set(1900, Calendar.JANUARY, 1);
        }
        Calendar end = endDate;
        if (end == null) {
            end = Calendar.getInstance();
            end.clear();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        // A date outside the range is pulled into it by the normalize call at the end of the
        // constructor.
        Calendar initial = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = initial.get(FIELDS[i]);
            startValues[i] = start.get(FIELDS[i]);
            endValues[i] = end.get(FIELDS[i]);
        }

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER);
        rootView.setBackgroundColor(bgColor);
        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            // Keeps the wheel's inner text field from taking focus, so tapping the wheel scrolls
            // it instead of editing the number.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker gains setTextColor and setTextSize only from API 29, and this
            // setTextSize takes pixels, hence the conversion above. On older devices the wheels
            // keep their default look, while the labels still get the color and size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(textColor);
                picker.setTextSize(textSizePx);
            }
            int index = i;
            picker.setOnValueChangedListener((p, oldValue, newValue) -> {
                // The wheel shows the field plus its offset, so the offset is taken back off:
                // display 3 on the month wheel stores 2.
                values[index] = newValue - DISPLAY_OFFSET[index];
                normalize();
            });
            pickers[i] = picker;
            rootView.addView(picker);

            TextView label = new TextView(context);
            label.setText(labels[i]);
            label.setTextColor(textColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            rootView.addView(label);
        }
        // Sets each wheel's bounds and value for the first time; until this runs the wheels keep
        // their default bounds.
        normalize();
    }

    /**
     * Clamps every field, largest first, into what the range allows, and updates the wheels.
     */
    private void normalize() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            // Example: start 2020-03-15, end 2022-06-30, selection 2020-02-10. The year stays 2020
            // and matches the start year, so the month gets min 2 and is raised from 1 to 2. That
            // matches the start month too, so the day gets min 15 and is raised from 10, giving
            // 2020-03-15.
            int min = atStart ? startValues[i] : naturalMin(i);
            int max = atEnd ? endValues[i] : naturalMax(i);
            values[i] = Math.max(min, Math.min(max, values[i]));
            // Once a field differs from its start bound, every smaller field falls back to its
            // natural minimum; atEnd does the same for the maximum.
            atStart = atStart && values[i] == startValues[i];
            atEnd = atEnd && values[i] == endValues[i];

            NumberPicker picker = pickers[i];
            if (picker != null) {
                // The minimum goes to 0 first, so min never exceeds max between the calls.
                picker.setMinValue(0);
                picker.setMaxValue(max + DISPLAY_OFFSET[i]);
                picker.setMinValue(min + DISPLAY_OFFSET[i]);
                picker.setValue(values[i] + DISPLAY_OFFSET[i]);
                // With cyclic set, the wheel rolls from its max to its min; otherwise it stops at
                // both ends.
                picker.setWrapSelectorWheel(cyclic);
            }
        }
    }

    private int naturalMin(int index) {
        // Days count from 1; the time fields and the Calendar month count from 0.
        return FIELDS[index] == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private int naturalMax(int index) {
        switch (FIELDS[index]) {
            case Calendar.YEAR:
                return endValues[0];
            case Calendar.MONTH:
                return Calendar.DECEMBER;
            case Calendar.DAY_OF_MONTH:
                // Uses the year and month already clamped earlier in this pass, so the day limit
                // follows the chosen month: February 2021 gives 28 and February 2020 gives 29.
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    /**
     * 是否可用返回键关闭
     */
    public void setKeyBackCancelable(boolean cancelable) {
        // The root must be focusable to receive key events. Passing false also removes the key
        // listener.
        rootView.setFocusable(cancelable);
        rootView.setFocusableInTouchMode(cancelable);
        rootView.setOnKeyListener(cancelable ? (v, keyCode, event) -> {
            // Removes the picker when the back key is released and consumes that event; other keys
            // and the key press itself pass on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                decorView.removeView(rootView);
                return true;
            }
            return false;
        } : null);
    }

    /**
     * 显示在decorView中
     */
    public void show() {
        // Adding a view that already has a parent throws, so repeated calls do nothing while the
        // picker is shown. After a back-key removal it can be added again.
        if (rootView.getParent() == null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 将当前选中的时间回调给监听器
     */
    public void returnData() {
        if (listener == null) {
            return;
        }
        Calendar selected = Calendar.getInstance();
        // clear zeroes the milliseconds so that only the six fields below make up the time.
        selected.clear();
        // Hidden fields carry the initial date's values, clamped into the range.
        selected.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        // The root row is passed as the view argument.
        listener.onTimeSelect(selected.getTime(), rootView);
    }
}
