/*
 * Covers the hotel search flow from list to booking. The list loads three hotels for the city set
 * in AppConstants.cityName, and sorting by price and filtering by area reorder and narrow it. The
 * date row opens a calendar, and a hotel row opens its detail screen. That screen is checked for
 * content, favouriting, calling and booking, and the check-in and check-out dates are carried from
 * the list intent into the booking intent. Today and tomorrow come from Calendar at run time, so
 * the expected date strings are computed rather than fixed.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import static com.lannovia.yuanli_android.TestApp.column;
import static com.lannovia.yuanli_android.TestApp.row;
import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.app.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HotelActivityTest {

    @Test
    public void findsAHotelByPriceAndAreaAndSeesItsDetails() throws Exception {
        Backend.User user = TestApp.login();
        // Set before launch because it is a static field rather than an intent extra; the value
        // stays in that field for any later code in the same process.
        AppConstants.cityName = "浙江省";
        HotelActivity activity = TestApp.launch(HotelActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_hotel);
        TestApp.waitFor(() -> column(list, R.id.tv_name).size() == 3);
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The check-in label defaults to today, formatted MM/dd after the 住 prefix.
        assertEquals("住 " + new SimpleDateFormat("MM/dd").format(today.getTime()),
                list.<TextView>findViewById(R.id.tv_hotel_check_in).getText().toString());

        list.<CheckBox>findViewById(R.id.cb_hotel_sort).setChecked(true);
        // The popups are private fields read by reflection, so renaming sortPopup or areaPopup
        // breaks this test.
        PopupWindow sort = ReflectionHelpers.getField(activity, "sortPopup");
        sort.getContentView().<RadioButton>findViewById(R.id.rb_sort_price).setChecked(true);
        // Checking the price radio button re-sorts at once with no confirm step, in ascending
        // order: 198, 298, 368.
        TestApp.waitFor(() -> column(list, R.id.tv_price).equals(Arrays.asList("198", "298", "368")));

        list.<CheckBox>findViewById(R.id.cb_hotel_area).setChecked(true);
        PopupWindow area = ReflectionHelpers.getField(activity, "areaPopup");
        RecyclerView areas = area.getContentView().findViewById(R.id.rv_area);
        TestApp.waitFor(() -> column(areas, R.id.tv_area_name).size() == 3);
        row(areas, R.id.tv_area_name, "西湖区").performClick();
        // Unlike sorting, the area choice only applies after the popup's confirm button, leaving
        // one hotel.
        area.getContentView().findViewById(R.id.tv_confirm).performClick();
        TestApp.waitFor(() -> column(list, R.id.tv_name).equals(Collections.singletonList("西湖湖畔酒店")));

        // The dates open the calendar: six months from this one.
        list.findViewById(R.id.rl_hotel_date).performClick();
        Intent calendarIntent = shadowOf(activity).getNextStartedActivity();
        CalendarActivity calendar = TestApp.launch(CalendarActivity.class, calendarIntent);
        List<String> months = column(calendar.findViewById(R.id.rv_calendar), R.id.tv_title);
        // Only the first month title is checked; it must be the current month with the month
        // number unpadded, so May shows as 5月.
        assertEquals(String.format("%d年%d月", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1), months.get(0));

        row(list, R.id.tv_name, "西湖湖畔酒店").performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, detailIntent.getIntExtra("id", 0));
        // The end date pads the month to two digits but not the day, so a single-digit day stays
        // one digit; the expected string is built the same way with %d-%02d-%d.
        assertEquals(String.format("%d-%02d-%d", tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1,
                tomorrow.get(Calendar.DAY_OF_MONTH)), detailIntent.getStringExtra("end"));
        HotelDetailActivity detail = TestApp.launch(HotelDetailActivity.class, detailIntent);
        RecyclerView page = detail.findViewById(R.id.rv_evaluate);
        TestApp.waitFor(() -> texts(page).contains("西湖湖畔酒店"));
        assertEquals(Collections.singletonList("干净安静，推荐。"), column(page, R.id.tv_content));
        List<String> shown = texts(page);
        for (String text : new String[]{"1/3", "杭州市西湖区北山街1号", "近西湖", "免费早餐", "14:00", "12:00",
                "西湖、断桥", "外观", "客房"}) {
            // Each string only has to appear somewhere among the texts of the detail page's
            // recycler; on failure the message lists everything that was shown.
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The price is read from the activity's own view, outside the recycler.
        assertEquals("298", detail.<TextView>findViewById(R.id.tv_price).getText().toString());

        page.<CheckBox>findViewById(R.id.checkbox_collect).performClick();
        // Favouriting is a backend call, so the test waits for the collect_hotel list to gain its
        // one entry.
        TestApp.waitFor(() -> user.list("collect_hotel").size() == 1);
        assertEquals("西湖湖畔酒店", user.list("collect_hotel").get(0).get("hotel_title").getAsString());

        detail.findViewById(R.id.tv_phone).performClick();
        assertEquals("tel:0571-88881234", shadowOf(detail).getNextStartedActivity().getDataString());
        TestApp.idle();
        detail.findViewById(R.id.tv_subscribe).performClick();
        Intent book = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotelSubscribeActivity.class.getName(), book.getComponent().getClassName());
        // The booking screen gets the same start and end the detail screen was given, so the
        // list's dates pass through unchanged.
        assertEquals(detailIntent.getStringExtra("start"), book.getStringExtra("start"));
        assertEquals(detailIntent.getStringExtra("end"), book.getStringExtra("end"));
    }
}
