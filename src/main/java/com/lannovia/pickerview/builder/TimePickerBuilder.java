/*
 * Collects picker settings through chained setters, each returning this, and passes them all to
 * the TimePickerView constructor in build. Dates left unset stay null and the view fills them in:
 * the current time for the initial date and a fixed default span for each missing range bound.
 * Some setters only return this and store nothing.
 */
package com.lannovia.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.lannovia.pickerview.listener.OnTimeSelectListener;
import com.lannovia.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器构建
 * <p>
 * The picker is embedded in the view given to setDecorView. Its wheels are platform
 * NumberPickers, which draw their own rows and divider, so setTextColorOut, setItemVisibleCount,
 * setLineSpacingMultiplier, isCenterLabel and setDividerColor are accepted without effect, and
 * isDialog has no effect because the picker is always embedded.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Six flags in the order year, month, day, hour, minute, second. The view reads all six, so a
     * replacement array needs at least six entries. The default shows the date part only.
     */
    private boolean[] type = {true, true, true, false, false, false};
    /**
     * Unit text for each field, in the same order as type; an empty string shows no unit.
     */
    private String[] labels = {"", "", "", "", "", ""};
    /**
     * ARGB values: an opaque white background here and opaque black text below.
     */
    private int bgColor = 0xFFFFFFFF;
    private int textColorCenter = 0xFF000000;
    /**
     * In sp. The view converts it to pixels for the wheels and uses it as sp for the labels.
     */
    private int contentTextSize = 16;
    private boolean cyclic;
    private ViewGroup decorView;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 初始选中时间，默认当前时间
     */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /**
     * Either bound may be null and then gets the view's default. The initial date is clamped into
     * this range when the view is built.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /**
     * 显示的字段：年、月、日、时、分、秒
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /**
     * 各字段的单位文字：年、月、日、时、分、秒
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hour, String minute,
                                      String second) {
        this.labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    public TimePickerBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        return this;
    }

    /**
     * 文字大小（sp）
     */
    public TimePickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    /**
     * 是否循环滚动
     */
    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    /**
     * 选择器显示在此布局中
     */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    /**
     * Each call builds a new view from the current settings; call show on it to attach it to the
     * decor view.
     */
    public TimePickerView build() {
        return new TimePickerView(context, listener, date, startDate, endDate, type, labels, bgColor,
                textColorCenter, contentTextSize, cyclic, decorView);
    }
}
