/*
 * Drives CleanActivity's booking flow under Robolectric against the stub Backend: each test logs
 * in, seeds one service address through the cleaning API and launches the screen. Robolectric does
 * not move to the next screen or deliver its result by itself, so the test reads the started
 * intent, launches SelectAddressActivity with it and passes the result back with receiveResult.
 * The first test checks the address label, the quarterly price and the clean_order rows written on
 * submit. The second test checks that the pay button's checks fire in a fixed order, each with its
 * own toast, before anything is sent.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.idle;
import static com.lannovia.yuanli_android.TestApp.lastToast;
import static com.lannovia.yuanli_android.TestApp.launch;
import static com.lannovia.yuanli_android.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {

    /** Saves an address (park 1 西湖花园, floor A栋, room 101室 of 80 m²) as AddAddressActivity does. */
    static void saveAddress() throws Exception {
        // blockingFirst waits for the reply, so the address row exists before the activity asks
        // for its list.
        ApiClient.getCleaningApi().saveCleaning(330106, 1, 11, 1101, 0).blockingFirst();
    }

    private static CleanActivity launchClean() {
        return launch(CleanActivity.class);
    }

    @Test
    public void booksCleaningForAPickedAddressAndCycle_orderStaysUnpaid() throws Exception {
        Backend.User user = TestApp.login();
        saveAddress();
        CleanActivity clean = launchClean();

        click(clean.findViewById(R.id.tvSelect));
        // The click only records the intent. The picker is then launched by hand with that intent,
        // so it gets exactly the extras CleanActivity sent.
        Intent pick = shadowOf(clean).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), pick.getComponent().getClassName());
        SelectAddressActivity select = launch(SelectAddressActivity.class, pick);
        RecyclerView rows = select.findViewById(R.id.rv_address);
        // Exactly one row is expected: the address saved by saveAddress.
        waitFor(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0).findViewById(R.id.rl_item));
        idle();
        click(select.findViewById(R.id.btn_submit));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Delivers the picker's result to CleanActivity under the same request intent, as the
        // platform would once the picker finishes.
        shadowOf(clean).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The label joins the park, floor and room of the saved address.
        assertEquals("西湖花园A栋101室", ((TextView) clean.findViewById(R.id.tvSelect)).getText().toString());

        ((RadioButton) clean.findViewById(R.id.rb_quarter)).setChecked(true);
        TextView price = clean.findViewById(R.id.tvPrice);
        // Checking the quarterly button starts a price request, and the label fills in later, so
        // the test waits for it instead of asserting at once.
        waitFor(() -> "480".equals(price.getText().toString()));
        assertEquals("（季付）", ((TextView) clean.findViewById(R.id.tvWay)).getText().toString());

        ((EditText) clean.findViewById(R.id.editName)).setText("王五");
        ((EditText) clean.findViewById(R.id.editPhone)).setText("13912345678");
        ((EditText) clean.findViewById(R.id.editContent)).setText("请上午来");
        click(clean.findViewById(R.id.tv_pay));
        List<JsonObject> orders = user.list("clean_order");
        // The order is written asynchronously, so the count is polled until the single row
        // appears.
        waitFor(() -> orders.size() == 1);
        JsonObject order = orders.get(0);
        assertEquals(4, order.get("type").getAsInt());
        // The quarterly choice is stored as pay_way 3, and the shown price 480 is stored as the
        // string 480.00.
        assertEquals(3, order.get("pay_way").getAsInt());
        assertEquals("480.00", order.get("rend_money").getAsString());
        assertEquals("13912345678", order.get("appointment_phone").getAsString());
        assertEquals("请上午来", order.get("message_note").getAsString());
        assertEquals(0, order.get("lease_status").getAsInt());

        // Alipay: the order is made too, the payment answers unpaid and no success dialog shows.
        ((RadioButton) clean.findViewById(R.id.rb_ali)).setChecked(true);
        click(clean.findViewById(R.id.tv_pay));
        waitFor(() -> orders.size() == 2);
        // The absence of a success dialog cannot be waited for. The loop therefore gives the
        // Alipay reply about 20 rounds of idling and 20 ms sleeps, roughly 400 ms, to arrive
        // before the check.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(clean.isFinishing());
        // The first order is still at lease_status 0 after the second booking.
        assertEquals(0, orders.get(0).get("lease_status").getAsInt());
    }

    @Test
    public void submitNeedsAddressContactPhoneAndCycle() throws Exception {
        Backend.User user = TestApp.login();
        saveAddress();
        CleanActivity clean = launchClean();

        // With nothing filled in, the address check fails first.
        click(clean.findViewById(R.id.tv_pay));
        assertEquals("请选择保洁地址", lastToast());

        // Builds the result intent by hand with the addressId and address extras the picker
        // returns, using the id of the row saveAddress wrote.
        Intent picked = new Intent().putExtra("addressId", user.list("service_address").get(0).get("id").getAsInt())
                .putExtra("address", "西湖花园A栋101室");
        click(clean.findViewById(R.id.tvSelect));
        shadowOf(clean).receiveResult(shadowOf(clean).getNextStartedActivity(), Activity.RESULT_OK, picked);
        click(clean.findViewById(R.id.tv_pay));
        assertEquals("请输入联系人姓名", lastToast());

        ((EditText) clean.findViewById(R.id.editName)).setText("王五");
        click(clean.findViewById(R.id.tv_pay));
        assertEquals("请输入联系手机号", lastToast());

        ((EditText) clean.findViewById(R.id.editPhone)).setText("13912345678");
        click(clean.findViewById(R.id.tv_pay));
        // Name and phone now pass, so the missing cycle is the only check left to fail.
        assertEquals("请选择服务周期", lastToast());
        // No cycle yet, so no price was asked and no order made.
        assertEquals("", ((TextView) clean.findViewById(R.id.tvPrice)).getText().toString());
        assertTrue(user.list("clean_order").isEmpty());
    }
}
