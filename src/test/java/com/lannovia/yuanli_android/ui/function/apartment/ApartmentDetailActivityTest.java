/*
 * Robolectric tests cover the apartment detail screen, which is opened with an "id" extra and
 * treated as loaded once its title is filled. Apartment 1 has contact, location and booking data:
 * the tests check the text it shows, the dial and map intents, the collect toggle that writes to
 * the backend's "collect_apartment" list, and a booking made through SubscribeActivity that lands
 * in "apartment_reservation". Apartment 2 has none of these, so its phone and booking buttons only
 * raise toasts.
 */
package com.lannovia.yuanli_android.ui.function.apartment;

import static com.lannovia.yuanli_android.TestApp.column;
import static com.lannovia.yuanli_android.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.ui.function.floor.SeeLocationActivity;
import com.lannovia.yuanli_android.ui.function.floor.SubscribeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ApartmentDetailActivityTest {

    private static ApartmentDetailActivity open(int id) {
        ApartmentDetailActivity activity = TestApp.launch(ApartmentDetailActivity.class,
                TestApp.intent(ApartmentDetailActivity.class).putExtra("id", id));
        // The title stays empty until the detail request returns, so every caller can read the
        // fields once open() returns.
        TestApp.waitFor(() -> !activity.<TextView>findViewById(R.id.tvTitle).getText().toString().isEmpty());
        return activity;
    }

    @Test
    public void showsTheApartmentCollectsItAndBooksAViewing() throws Exception {
        Backend.User user = TestApp.login();
        ApartmentDetailActivity activity = open(1);
        // Every text in the window is collected, so each expected value only has to appear
        // somewhere, whatever view shows it.
        List<String> shown = texts(activity.getWindow().getDecorView());
        for (String text : new String[]{"1/2", "西湖公寓 精装一居", "杭州市西湖区天目山路20号", "3200", "45", "南",
                "6/18", "客厅"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The configuration row scrolls sideways, one item to a screen width.
        RecyclerView configuration = activity.findViewById(R.id.rvConfigure);
        assertEquals("WiFi", column(configuration, R.id.tv_name).get(0));
        configuration.scrollToPosition(1);
        // Each configuration item is one screen width wide, so scrolling to position 1 leaves the
        // second item as the first visible row.
        assertEquals("空调", column(configuration, R.id.tv_name).get(0));

        activity.findViewById(R.id.btnPhone).performClick();
        // The phone button starts a dial intent whose URI carries the apartment's contact number.
        assertEquals("tel:0571-87001234", shadowOf(activity).getNextStartedActivity().getDataString());
        TestApp.idle();
        activity.findViewById(R.id.btnLocation).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeeLocationActivity.class.getName(), map.getComponent().getClassName());
        // The location is passed to the map screen as one comma-joined string, not as two numeric
        // extras.
        assertEquals("120.13,30.27", map.getStringExtra("location"));

        activity.<CheckBox>findViewById(R.id.cbCollect).performClick();
        TestApp.waitFor(() -> user.list("collect_apartment").size() == 1);
        // The collected entry stores the apartment's id, here 1.
        assertEquals(1, user.list("collect_apartment").get(0).get("id").getAsInt());

        TestApp.idle();
        activity.findViewById(R.id.btnSubscribe).performClick();
        Intent book = shadowOf(activity).getNextStartedActivity();
        // The booking screen is shared, and the "type" extra of 2 selects the apartment kind of
        // booking.
        assertEquals(2, book.getIntExtra("type", 0));
        SubscribeActivity subscribe = TestApp.launch(SubscribeActivity.class, book);
        subscribe.<EditText>findViewById(R.id.edit_name).setText("李四");
        subscribe.<EditText>findViewById(R.id.edit_phone).setText("13800001111");
        TestApp.click(subscribe.findViewById(R.id.tv_select));
        // The time picker dialog is confirmed without changing anything, so its preset choice is
        // used.
        TestApp.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));
        subscribe.findViewById(R.id.tv_submit).performClick();
        TestApp.waitFor(() -> user.list("apartment_reservation").size() == 1);
        JsonObject booked = user.list("apartment_reservation").get(0);
        assertEquals("西湖公寓 精装一居", booked.get("apartment_title").getAsString());
        assertEquals("李四", booked.get("contact_name").getAsString());
        // The success dialog is identified by its tv_two button, because the time picker opened
        // earlier is also a dialog.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_two) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("预约提交成功", done.<TextView>findViewById(R.id.tv_title).getText().toString());
    }

    @Test
    public void anApartmentWithoutPropertyCanBeNeitherCalledNorBooked() throws Exception {
        TestApp.login();
        ApartmentDetailActivity activity = open(2);
        activity.findViewById(R.id.btnPhone).performClick();
        assertEquals("暂无联系方式", TestApp.lastToast());
        TestApp.idle();
        activity.findViewById(R.id.btnSubscribe).performClick();
        assertEquals("暂无预约信息", TestApp.lastToast());
        // Neither refused button starts another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
