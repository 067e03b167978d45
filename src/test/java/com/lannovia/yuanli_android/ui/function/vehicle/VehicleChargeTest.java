/*
 * Covers the electric-bike charging flow: entering a device code on VehicleActivity, then choosing
 * a port and duration on ChargePayActivity and paying. The tests also cover the refusals for
 * missing choices, an unpaid default method and a low balance, the running charge's countdown and
 * end, and the records list. charging() creates a paid order straight through ApiClient, so a test
 * can start from a running charge. port and firstDuration tap the same views the UI flow uses.
 * Assertions read the stub backend's user, whose balance and lists the app's API calls change.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.dialog;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.ui.wallet.RechargeActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VehicleChargeTest {

    /** The charge screen for the device, its ports loaded. */
    private static ChargePayActivity payScreen(String num) {
        // The device number travels as the "num" extra. waitFor blocks until the list at that raw
        // id has at least one row.
        ChargePayActivity pay = TestApp.launch(ChargePayActivity.class, new Intent().putExtra("num", num));
        RecyclerView ports = pay.findViewById(2131231276);
        TestApp.waitFor(() -> ports.getChildCount() > 0);
        return pay;
    }

    /** A charge paid from the balance (port 1 of 10002, two hours) through the app's API; its order number. */
    private static String charging() throws Exception {
        // Arguments are passed positionally to payMoney. blockingFirst waits for the reply, and
        // TestApp.data pulls its "ordernum" field for later checks.
        return TestApp.data(ApiClient.getDeviceApi()
                .payMoney(1, "3.00", 1, "10002", 201, "1", 2, "1.50").blockingFirst(), "ordernum");
    }

    private static void port(ChargePayActivity pay, int position) {
        // Position is the child index among laid-out rows. In the first test, position 0 is saved
        // as port_num "1".
        click(((RecyclerView) pay.findViewById(2131231276)).getChildAt(position));
    }

    private static void firstDuration(ChargePayActivity pay) {
        // Opens the picker through the view at that raw id and confirms its default choice. The
        // first test reads back "1h", so the default is one hour.
        click(pay.findViewById(2131231462));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm));
    }

    @Test
    public void typedCodeLeadsToPickingAPortAndPayingFromTheBalance() throws Exception {
        Backend.User user = TestApp.login();
        // The balance is counted in hundredths: 1000 here, less the 1.00 charge, leaves the 900
        // asserted at the end.
        user.balance = 1000;
        VehicleActivity vehicle = TestApp.launch(VehicleActivity.class, null);
        TestApp.waitFor(() -> vehicle.findViewById(R.id.rl_content).getVisibility() == View.VISIBLE);
        assertFalse(vehicle.findViewById(R.id.ll_end).isShown());
        ((EditText) vehicle.findViewById(R.id.et_code)).setText("  ");
        // This first tap sends a code of two spaces. It must be refused with the enter-code toast,
        // and no screen may open.
        click(vehicle.findViewById(R.id.rl_device_code));
        assertEquals("请输入设备码", TestApp.lastToast());
        ((EditText) vehicle.findViewById(R.id.et_code)).setText("10001");
        click(vehicle.findViewById(R.id.rl_device_code));
        // awaitNext waits for the started intent. The test launches that intent itself, since
        // Robolectric only records started activities.
        Intent next = TestApp.awaitNext(vehicle);
        assertEquals(ChargePayActivity.class.getName(), next.getComponent().getClassName());

        ChargePayActivity pay = TestApp.launch(ChargePayActivity.class, next);
        // Device 10001 must list exactly four ports.
        TestApp.waitFor(() -> ((RecyclerView) pay.findViewById(2131231276)).getChildCount() == 4);
        assertEquals("1.00/h", text(pay, 2131231588));
        port(pay, 0);
        firstDuration(pay);
        // One hour at the 1.00/h rate gives the 1.00 total checked next.
        assertEquals("1h", text(pay, 2131231462));
        assertEquals("1.00", text(pay, 2131231554));
        ((RadioButton) pay.findViewById(R.id.rb_cash)).setChecked(true);
        // With the balance radio checked, paying shows a confirmation that names the amount, and
        // its tv_two button confirms it.
        click(pay.findViewById(2131231544));
        Dialog confirm = dialog("余额支付");
        assertEquals("您将用余额支付¥1.00", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        click(confirm.findViewById(R.id.tv_two));

        // After the success dialog the app moves to VehicleActivity. The backend must hold an
        // order on port 1 with orderstatus 1, plus a spending entry of 1.00.
        click(dialog("支付成功").findViewById(R.id.tv_two));
        assertEquals(VehicleActivity.class.getName(), TestApp.nextScreen(pay));
        assertEquals(900, user.balance);
        JsonObject order = user.list("vehicle_order").get(0);
        assertEquals("1", order.get("port_num").getAsString());
        assertEquals(1, order.get("orderstatus").getAsInt());
        assertEquals("1.00", user.list("spending").get(0).get("money").getAsString());
    }

    @Test
    public void paymentNeedsAFreePortADurationAndEnoughBalance() throws Exception {
        // Another account first takes port 2 of 10001 through the API, so that port shows as in
        // use. The second login makes user the account the screens act for.
        Backend.User other = TestApp.login();
        other.balance = 500;
        ApiClient.getDeviceApi().payMoney(1, "1.00", 1, "10001", 102, "2", 1, "1.00").blockingFirst();
        Backend.User user = TestApp.login();
        // 50 hundredths is below the 1.00 a one-hour charge costs, which sends payment down the
        // insufficient-balance path.
        user.balance = 50;
        ChargePayActivity pay = payScreen("10001");

        // Checks run in order: port, then duration, then payment method. Each missing step stops
        // with its own toast.
        click(pay.findViewById(2131231544));
        assertEquals("请选择端口", TestApp.lastToast());
        for (int taken : new int[]{1, 3}) {   // in use by the other user; broken
            // Clears earlier toasts so each pass reads only the toast from its own tap.
            ShadowToast.reset();
            port(pay, taken);
            assertEquals("不可使用", TestApp.lastToast());
        }
        port(pay, 2);
        click(pay.findViewById(2131231544));
        assertEquals("请选择充电时长", TestApp.lastToast());
        firstDuration(pay);

        // Alipay (the default choice) answers unpaid: no charge starts.
        click(pay.findViewById(2131231544));
        // The screen must stay open. The sleep and idle give the payment reply time to arrive
        // before the check that no BaseDialog is showing.
        TestApp.waitFor(() -> !pay.isFinishing());
        Thread.sleep(300);
        TestApp.idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BaseDialog && d.isShowing()));

        ((RadioButton) pay.findViewById(R.id.rb_cash)).setChecked(true);
        click(pay.findViewById(2131231544));
        click(dialog("余额支付").findViewById(R.id.tv_two));
        // Confirming the insufficient-balance dialog leads to RechargeActivity. The balance stays
        // 50 and no order is written.
        click(dialog("余额不足").findViewById(R.id.tv_two));
        assertEquals(RechargeActivity.class.getName(), TestApp.nextScreen(pay));
        assertEquals(50, user.balance);
        assertEquals(0, user.list("vehicle_order").size());
    }

    @Test
    public void runningChargeCountsDownAndCanBeEnded() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 500;
        // The charge exists before the screen opens, so VehicleActivity must show it as running on
        // launch, with its scan and code entry hidden.
        String order = charging();

        VehicleActivity vehicle = TestApp.launch(VehicleActivity.class, null);
        // The end panel and countdown fill in once the running order is read. A two-hour charge
        // just started reads as 01:59 and some seconds.
        TestApp.waitFor(() -> vehicle.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE
                && !text(vehicle, R.id.tv_countdown).isEmpty());
        assertEquals("1号端口", text(vehicle, R.id.tv_port));
        assertEquals("充电设备号：10002", text(vehicle, R.id.tv_equipment_num));
        assertEquals("订单编号：" + order, text(vehicle, R.id.tv_order_num));
        assertTrue(text(vehicle, R.id.tv_countdown).startsWith("01:59:"));
        assertFalse(vehicle.findViewById(R.id.rl_scan).isShown() || vehicle.findViewById(R.id.et_code).isShown());

        // Ending needs confirmation through tv_one. After it the screen finishes and the order's
        // status becomes 2.
        click(vehicle.findViewById(R.id.ll_end));
        click(dialog("确定要结束充电吗").findViewById(R.id.tv_one));
        TestApp.waitFor(vehicle::isFinishing);
        assertEquals(2, user.list("vehicle_order").get(0).get("orderstatus").getAsInt());
    }

    @Test
    public void recordsListTheChargesOfTheUser() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 500;
        String order = charging();
        // endCharge closes the order before the records screen opens, so the list holds a finished
        // charge.
        ApiClient.getDeviceApi().endCharge(order).blockingFirst();

        VehicleActivity vehicle = TestApp.launch(VehicleActivity.class, null);
        click(vehicle.findViewById(R.id.tv_common_top_right_text));
        // Reads the intent queued by the top-right tap and launches it.
        Intent next = shadowOf(vehicle).getNextStartedActivity();
        VehicleRecordActivity records = TestApp.launch(VehicleRecordActivity.class, next);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Rows bind after the list loads, so the wait also requires the order-number view to
        // exist.
        TestApp.waitFor(() -> list.getChildCount() > 0 && list.findViewById(R.id.tvOrderNum) != null);
        assertEquals(order, ((TextView) list.findViewById(R.id.tvOrderNum)).getText().toString());
        assertEquals("10002  1号端口", ((TextView) list.findViewById(R.id.tvPort)).getText().toString());
    }
}
