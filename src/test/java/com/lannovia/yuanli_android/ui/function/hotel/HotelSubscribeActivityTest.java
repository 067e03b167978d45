/*
 * Tests the hotel booking form opened for hotel 1 and a two-night stay. It covers the room count
 * buttons, the contact checks and the orders created for two payment choices. Each test logs in
 * first and opens the form through open(), which waits for the price to load. Orders are then read
 * back from that user's hotel_order list. In both payment runs the order is stored, but its
 * lease_status stays 0.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

import static com.lannovia.yuanli_android.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class HotelSubscribeActivityTest {

    /**
     * Returns only after tv_price is non-empty, so the totals and counts checked afterwards are
     * based on the loaded hotel price.
     */
    private static HotelSubscribeActivity open() {
        // As HotelDetailActivity's "预订" sends it: two nights.
        HotelSubscribeActivity activity = TestApp.launch(HotelSubscribeActivity.class,
                TestApp.intent(HotelSubscribeActivity.class)
                        .putExtra("id", 1).putExtra("start", "2030-05-01").putExtra("end", "2030-05-3"));
        TestApp.waitFor(() -> !activity.<TextView>findViewById(R.id.tv_price).getText().toString().isEmpty());
        return activity;
    }

    @Test
    public void booksTwoRoomsAndTheOrderStaysUnpaid() throws Exception {
        Backend.User user = TestApp.login();
        HotelSubscribeActivity activity = open();
        // Two nights at 298 give 596 for one room.
        assertEquals("596", activity.<TextView>findViewById(R.id.tv_price).getText().toString());
        click(activity, R.id.linear_plus);
        assertEquals("2", activity.<TextView>findViewById(R.id.tv_number).getText().toString());
        activity.<EditText>findViewById(R.id.edit_name).setText("王五");
        activity.<EditText>findViewById(R.id.edit_phone).setText("13700002222");
        activity.<EditText>findViewById(R.id.edit_remarks).setText("无烟房");

        // WeChat (the preset choice): the real SDK finds no WeChat here, so nothing is paid.
        click(activity, R.id.tv_submit);
        TestApp.waitFor(() -> user.list("hotel_order").size() == 1);
        JsonObject order = user.list("hotel_order").get(0);
        assertEquals(0, order.get("lease_status").getAsInt());
        // With two rooms the order total doubles: 596 × 2 = 1192, sent with two decimals as
        // 1192.00.
        assertEquals("1192.00", order.get("rend_money").getAsString());
        assertEquals(2, order.get("number_reservations").getAsInt());
        assertEquals("王五", order.get("appointment_person").getAsString());
        assertEquals("13700002222", order.get("appointment_phone").getAsString());
        assertEquals("西湖湖畔酒店", order.getAsJsonObject("hotels").get("hotel_title").getAsString());

        // Alipay: the billing stand-in answers unpaid and the screen stays.
        activity.<RadioButton>findViewById(R.id.radio_alipay).setChecked(true);
        click(activity, R.id.tv_submit);
        // The second submit creates a second order instead of reusing the first; the first order's
        // status is then checked to be still 0.
        TestApp.waitFor(() -> user.list("hotel_order").size() == 2);
        TestApp.idle();
        assertEquals(0, user.list("hotel_order").get(0).get("lease_status").getAsInt());
        // There is no success toast and the screen stays open, so an unpaid answer does not end
        // the flow.
        assertNotEquals("预约成功", TestApp.lastToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void checksRoomsAndContact() throws Exception {
        Backend.User user = TestApp.login();
        HotelSubscribeActivity activity = open();
        // Minus at one room leaves the count at 1, so the count does not go below one.
        click(activity, R.id.linear_minus);
        assertEquals("1", activity.<TextView>findViewById(R.id.tv_number).getText().toString());

        click(activity, R.id.tv_submit);
        assertEquals("请输入联系人姓名", TestApp.lastToast());
        activity.<EditText>findViewById(R.id.edit_name).setText("王五");
        click(activity, R.id.tv_submit);
        assertEquals("请输入联系人手机号", TestApp.lastToast());
        // Neither refused submit reached the backend, so the contact checks run before any order
        // is created.
        assertEquals(0, user.list("hotel_order").size());
    }
}
