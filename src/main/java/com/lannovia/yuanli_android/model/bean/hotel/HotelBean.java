/*
 * Groups a list of HotelListBean entries with one TimeInfo block holding the check-in and
 * check-out date parts. The list is reached through getList, which returns the stored reference,
 * or null if it was never assigned. TimeInfo keeps each date part in its own field, with a getter
 * and setter for each.
 */
package com.lannovia.yuanli_android.model.bean.hotel;

import java.util.List;

/**
 * Description：酒店对象
 */
public class HotelBean {

    private TimeInfo time_info;
    private List<HotelListBean> list;

    public List<HotelListBean> getList() {
        return list;
    }

    public TimeInfo getTime_info() {
        return time_info;
    }

    public void setTime_info(TimeInfo time_info) {
        this.time_info = time_info;
    }

    /**
     * The date parts are separate values, mostly Strings, but out_date is an int while in_date is
     * a String. Code that compares check-in and check-out days must convert one side first.
     */
    public static class TimeInfo {
        private String out_year;
        private String out_month;
        /**
         * As an int this defaults to 0 when unset, so a missing value cannot be told apart from an
         * explicit zero.
         */
        private int out_date;
        private String in_year;
        private String in_month;
        private String in_date;

        public String getIn_date() {
            return in_date;
        }

        public String getIn_month() {
            return in_month;
        }

        public String getIn_year() {
            return in_year;
        }

        public int getOut_date() {
            return out_date;
        }

        public String getOut_month() {
            return out_month;
        }

        public String getOut_year() {
            return out_year;
        }

        public void setIn_date(String in_date) {
            this.in_date = in_date;
        }

        public void setIn_month(String in_month) {
            this.in_month = in_month;
        }

        public void setIn_year(String in_year) {
            this.in_year = in_year;
        }

        public void setOut_date(int out_date) {
            this.out_date = out_date;
        }

        public void setOut_month(String out_month) {
            this.out_month = out_month;
        }

        public void setOut_year(String out_year) {
            this.out_year = out_year;
        }
    }
}
