/*
 * Groups a year and a month with the DateInfo list for that month, all three supplied together
 * through the constructor.
 */
package com.lannovia.yuanli_android.model.bean.other;

import java.util.List;

public class MonthInfo {

    private int year;                   //年
    private int month;                  //月
    private List<DateInfo> dateInfoList;//该月的日期集合

    public MonthInfo(int year, int month, List<DateInfo> dateInfoList) {
        this.year = year;
        this.month = month;
        this.dateInfoList = dateInfoList;
    }

    public List<DateInfo> getDateInfoList() {
        return dateInfoList;
    }

    /**
     * month is set only by the constructor and has no setter, so changing it means building a new
     * MonthInfo.
     */
    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    /**
     * Replacing the list leaves year and month as they were, so keeping the three consistent is
     * the caller's job.
     */
    public void setDateInfoList(List<DateInfo> dateInfoList) {
        this.dateInfoList = dateInfoList;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
