/*
 * Checks FloorDetailActivity for stored offices: the fields it shows, the dial, map and booking
 * intents its buttons start, and the collect checkbox writing to the user's collect_office list.
 * open launches the screen with an office id and returns only once the title has loaded, so no
 * check runs against an empty screen.
 */
package com.lannovia.yuanli_android.ui.function.floor;

import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class FloorDetailActivityTest {

    private static FloorDetailActivity open(int id) {
        FloorDetailActivity activity = TestApp.launch(FloorDetailActivity.class,
                TestApp.intent(FloorDetailActivity.class).putExtra("id", id));
        TestApp.waitFor(() -> !activity.<TextView>findViewById(R.id.tv_title).getText().toString().isEmpty());
        return activity;
    }

    @Test
    public void showsTheOfficeAndDialsTheProperty() throws Exception {
        TestApp.login();
        FloorDetailActivity activity = open(1);
        // Every text on the screen is gathered once and each expected value is looked up in it, so
        // the check does not depend on which view holds which value.
        List<String> shown = texts(activity.getWindow().getDecorView());
        for (String text : new String[]{"1/3", "西湖文化广场写字楼", "杭州市西湖区文化路1号", "5.5", "120", "南",
                "12/30", "5.0元/吨", "8.0元/m²", "1.2元/度", "2.0元/m²", "西湖物业", "外景", "室内"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertTrue(activity.<TextView>findViewById(R.id.tv_info).getText().toString().contains("地铁口，精装修，可注册。"));

        activity.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // The button starts ACTION_DIAL with the property's number as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-87001234", dial.getDataString());

        TestApp.idle();
        activity.findViewById(R.id.tv_location).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeeLocationActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the location as one comma-joined string.
        assertEquals("120.17,30.28", map.getStringExtra("location"));

        TestApp.idle();
        activity.findViewById(R.id.tv_subscribe).performClick();
        Intent book = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), book.getComponent().getClassName());
        // The booking screen gets type 1, the office id and its property id; both ids are 1 here.
        assertEquals(1, book.getIntExtra("type", 0));
        assertEquals(1, book.getIntExtra("id", 0));
        assertEquals(1, book.getIntExtra("property_id", 0));
    }

    @Test
    public void collectsAndUncollectsTheOffice() throws Exception {
        Backend.User user = TestApp.login();
        FloorDetailActivity activity = open(2);
        CheckBox collect = activity.findViewById(R.id.cb_collect);
        assertFalse(collect.isChecked());

        collect.performClick();
        TestApp.waitFor(() -> user.list("collect_office").size() == 1);
        assertEquals("滨江科技大厦", user.list("collect_office").get(0).get("office_title").getAsString());
        // A second open of the same office reads the collected state back from the backend.
        assertTrue(open(2).<CheckBox>findViewById(R.id.cb_collect).isChecked());

        // The first screen's checkbox is clicked again, which removes the row.
        collect.performClick();
        TestApp.waitFor(() -> user.list("collect_office").isEmpty());
        assertFalse(open(2).<CheckBox>findViewById(R.id.cb_collect).isChecked());
    }
}
