/*
 * One calendar cell. The boolean constructor makes a cell with no date, whose year, month and day
 * stay zero. The three-int constructor makes a dated cell with empty false. After construction
 * only today can change, through setToday.
 */
package com.lannovia.yuanli_android.model.bean.other;

/**
 * 日历中的一天；empty 为月初补位的空白格
 */
public class DateInfo {

    private boolean empty;
    private int year;
    private int month;
    private int day;
    private boolean today;

    public DateInfo(boolean empty) {
        this.empty = empty;
    }

    public DateInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean isEmpty() {
        return empty;
    }

    public int getDay() {
        return day;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }
}
