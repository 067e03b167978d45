/*
 * Builds a calendar of six months starting with the current month and shows it as a vertical list
 * of months through MonthAdapter. Each month's day list starts with blank cells that put day 1
 * under its weekday column, followed by one entry per day. The calendar field supplies the values
 * compared for "today" and is also scratch space that getMonthDates moves, so initView must create
 * it before any month is built.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.model.bean.other.DateInfo;
import com.lannovia.yuanli_android.model.bean.other.MonthInfo;
import com.lannovia.yuanli_android.ui.function.hotel.adapter.MonthAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarActivity extends BaseActivity {

    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;

    private List<MonthInfo> months;
    private MonthAdapter monthAdapter;

    private Calendar calendar;

    private int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1); // Note: 0-based index
        cal.set(Calendar.DAY_OF_MONTH, 1); // Set to the first day of the month
        // roll changes only the day field and wraps inside the month. Day 1 minus one therefore
        // becomes the month's last day without stepping into the previous month; for month 2 of a
        // leap year this returns 29.
        cal.roll(Calendar.DAY_OF_MONTH, -1); // Roll within the month to its last day
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initView() {
        setTitle("酒店");

        calendar = Calendar.getInstance();

        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;

        months = new ArrayList<>();
        // 从当前月开始，连续显示6个月
        for (int i = 0; i < 6; i++) {
            // Starting at month 11, the list holds months 11 and 12 of this year, then months 1
            // through 4 of the next year.
            months.add(new MonthInfo(startYear, startMonth, getMonthDates(startYear,
                    startMonth)));
            if (startMonth == 12) {
                // 更新年份
                startYear++;
                startMonth = 1;
            } else {
                // 更新为下个月
                startMonth++;
            }
        }

        rvCalendar.setLayoutManager(new LinearLayoutManager(this));
        monthAdapter = new MonthAdapter(months, this);
        rvCalendar.setAdapter(monthAdapter);
    }

    public List<DateInfo> getMonthDates(int year, int month) {
        List<DateInfo> dates = new ArrayList<>();
        // These are read before set() below moves the shared calendar, which would otherwise
        // change them.
        int tYear = calendar.get(Calendar.YEAR);
        int tMonth = calendar.get(Calendar.MONTH) + 1;
        int tDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Day 0 is taken leniently as the last day of the previous month. Its weekday (Sunday 1 to
        // Saturday 7) equals the number of blank cells before day 1 in a week that starts on
        // Sunday.
        calendar.set(year, month - 1, 0);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // 上月最后一天的星期即本月首日前的空位数，周六时为0
        if (dayOfWeek > 6) dayOfWeek = 0;

        // 空填充
        for (int i = 0; i < dayOfWeek; i++) {
            // For example, if the previous month ends on a Tuesday (3), day 1 falls on Wednesday
            // and gets three blanks; a month ending on Saturday gives none.
            dates.add(new DateInfo(true));
        }

        // getDaysInMonth works on its own Calendar, so the shared one isn't disturbed inside this
        // loop. Days are stored 1-based.
        for (int day = 0; day < getDaysInMonth(year, month); day++) {
            DateInfo date = new DateInfo(year, month, day + 1);
            if (tYear == year && tMonth == month && tDay == day + 1) {
                date.setToday(true);
            }
            dates.add(date);
        }
        return dates;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_calendar_check_in, R.id.tv_calendar_check_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_calendar_check_in:

                break;
            case R.id.tv_calendar_check_out:

                break;
            default:
                break;
        }
    }

}
