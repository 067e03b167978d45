/*
 * Robolectric tests cover electric-car charging against the stub backend: entering a device code,
 * starting a charge, watching it run, stopping it, paying for it and listing past charges. The
 * charging() and ended() helpers set up orders through the app's API instead of the screens. They
 * then move the order's start time back by whole hours, so cost, duration and countdown read as if
 * that much time has passed. The first order in the backend's "car_order" list holds status 0
 * while waiting for the gun, 1 while charging and 2 once ended. Balances are counted in
 * hundredths: paying 9.00 from 1000 leaves 100.
 */
package com.lannovia.yuanli_android.ui.function.car;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.dialog;
import static com.lannovia.yuanli_android.TestApp.shownDialog;
import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.ui.wallet.CouponActivity;
import com.lannovia.yuanli_android.ui.wallet.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import stub.backend.Backend;
import stub.backend.Charging;

@RunWith(RobolectricTestRunner.class)
public class CarChargeTest {

    /** Starts a charge on the charger through the app's API; plugged in, it runs for the given hours. */
    private static String charging(Backend.User user, String fixnum, int hours) throws Exception {
        // The order number is read from the "order_number" field of the chargeCar response.
        String order = TestApp.data(ApiClient.getDeviceApi().chargeCar(3, fixnum, "", "").blockingFirst(), "order_number");
        // Plugging the gun in the stub and then calling checkCharge moves the order from waiting
        // to charging.
        Charging.plugGun(TestApp.backend(), fixnum);
        ApiClient.getDeviceApi().checkCharge(order, fixnum).blockingFirst();
        JsonObject held = user.list("car_order").get(0);
        // The "time" field is moved back by hours times 3600. Two hours subtracts 7200, which
        // ChargeEndActivity later shows as "2小时0分钟".
        held.addProperty("time", held.get("time").getAsLong() - hours * 3600L);
        return order;
    }

    /** A charge as charging() starts it, then stopped: it waits for its payment. */
    private static String ended(Backend.User user, String fixnum, int hours) throws Exception {
        String order = charging(user, fixnum, hours);
        ApiClient.getDeviceApi().stopCharge(order).blockingFirst();
        return order;
    }

    private static void startCharge(StartChargeActivity start) {
        // The device number appears only once the charger details have loaded, and the start
        // button needs them.
        TestApp.waitFor(() -> !text(start, R.id.tv_num).isEmpty());
        click(start.findViewById(R.id.tv_start));
    }

    @Test
    public void typedCodeStartsAChargeOnceTheGunIsIn() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 2000;
        // The camera permission is granted so the scan tile starts the scanner instead of asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A controller is kept so that returnTo can bring this same CarActivity back later with
        // the order intent.
        ActivityController<CarActivity> controller = Robolectric.buildActivity(CarActivity.class, null).setup();
        CarActivity car = controller.get();
        TestApp.idle();
        // With no running order, the end-charge button is hidden.
        assertFalse(car.findViewById(R.id.ll_end).isShown());
        click(car.findViewById(R.id.rl_scan));
        Intent scan = shadowOf(car).getNextStartedActivity();
        // The scanned result is fed back as if the scanner had returned, and this URL-style
        // content is refused as an invalid code.
        shadowOf(car).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://yl.example/charge?fixnum=10001"));
        assertEquals("二维码无效", TestApp.lastToast());
        click(car.findViewById(R.id.rl_submit));
        // Submitting with the code field empty is refused before any request.
        assertEquals("请输入设备码", TestApp.lastToast());
        ((EditText) car.findViewById(R.id.et_code)).setText("30001");
        click(car.findViewById(R.id.rl_submit));
        Intent next = TestApp.awaitNext(car);
        assertEquals("30001", next.getStringExtra("num"));

        StartChargeActivity start = TestApp.launch(StartChargeActivity.class, next);
        TestApp.waitFor(() -> !text(start, R.id.tv_num).isEmpty());
        assertEquals("设备编号：30001", text(start, R.id.tv_num));
        assertEquals("1.20/度", text(start, R.id.tv_price));
        assertEquals("地下停车场A区1号桩", text(start, R.id.tv_port));
        click(start.findViewById(R.id.tv_start));
        dialog("请插入充电枪");
        // Starting only creates the order: it stays at status 0 until the gun is plugged in.
        assertEquals(0, user.list("car_order").get(0).get("status").getAsInt());

        Charging.plugGun(TestApp.backend(), "30001");
        // Three seconds of main-looper time let the screen's check see the plugged gun and show
        // the start dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Confirming the dialog sends the user back to CarActivity with the new order number.
        click(dialog("开始充电").findViewById(R.id.tv_two));
        Intent back = shadowOf(start).getNextStartedActivity();
        assertEquals(CarActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(user.list("car_order").get(0).get("ordernum").getAsString(), back.getStringExtra("order_number"));
        assertEquals(1, user.list("car_order").get(0).get("status").getAsInt());

        CarActivity charging = TestApp.returnTo(controller, back);
        TestApp.waitFor(() -> !text(charging, R.id.tv_order_num).isEmpty());
        assertEquals("订单编号：" + back.getStringExtra("order_number"), text(charging, R.id.tv_order_num));
        // While a charge runs, neither the scan tile nor the code field is shown.
        assertFalse(charging.findViewById(R.id.rl_scan).isShown() || charging.findViewById(R.id.et_code).isShown());
    }

    @Test
    public void startNeedsBalanceAFreeChargerAndTheGunWithin90Seconds() throws Exception {
        // Another user starts a charge on 30004 first, so that charger is busy for the user logged
        // in next.
        Backend.User other = TestApp.login();
        other.balance = 2000;
        ApiClient.getDeviceApi().chargeCar(3, "30004", "", "").blockingFirst();
        Backend.User user = TestApp.login();
        // A balance of 999 is refused below, while 1000 is accepted after it, which puts the
        // threshold at 1000.
        user.balance = 999;
        Intent intent = new Intent().putExtra("num", "30004");

        StartChargeActivity start = TestApp.launch(StartChargeActivity.class, intent);
        startCharge(start);
        TestApp.waitFor(() -> "设备使用中".equals(TestApp.lastToast()));

        // The same intent is reused with its "num" extra replaced, to point at a free charger.
        start = TestApp.launch(StartChargeActivity.class, intent.putExtra("num", "30005"));
        startCharge(start);
        // The dialog's second button leads to the recharge screen.
        click(dialog("余额不足").findViewById(R.id.tv_two));
        assertEquals(RechargeActivity.class.getName(), TestApp.nextScreen(start));

        user.balance = 1000;
        startCharge(start);
        dialog("请插入充电枪");
        // Each round moves the clock 3 seconds, so 40 rounds cover 120 seconds, past the 90-second
        // wait. The short real sleep between idles gives work on other threads time to post back
        // to the main looper.
        for (int i = 0; i < 40 && shownDialog("等待超时") == null; i++) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
            TestApp.idle();
            Thread.sleep(100);
            TestApp.idle();
        }
        assertTrue(shownDialog("等待超时") != null);
        // After the timeout the order stays at status 0 and never starts charging.
        assertEquals(0, user.list("car_order").get(0).get("status").getAsInt());
    }

    @Test
    public void runningChargeShowsItsCostAndCanBeStopped() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 2000;
        String order = charging(user, "30002", 1);

        CarActivity car = TestApp.launch(CarActivity.class, null);
        TestApp.waitFor(() -> !text(car, R.id.tv_order_num).isEmpty());
        assertEquals("地下停车场A区2号桩", text(car, R.id.tv_port));
        assertEquals("充电设备号：30002", text(car, R.id.tv_equipment_num));
        // An order backdated by one hour shows a cost of ￥8.40.
        assertEquals("￥8.40", text(car, R.id.tv_price));
        assertEquals("订单编号：" + order, text(car, R.id.tv_order_num));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The countdown is counted from the order's backdated start, so one second later it reads
        // just over one hour.
        assertTrue(text(car, R.id.tv_countdown).startsWith("01:00:"));

        click(car.findViewById(R.id.ll_end));
        // tv_one is the confirm button in this dialog, unlike tv_two in the start dialogs.
        click(dialog("确定要结束充电吗").findViewById(R.id.tv_one));
        TestApp.waitFor(car::isFinishing);
        JsonObject ended = user.list("car_order").get(0);
        assertEquals(2, ended.get("status").getAsInt());
        // Stopping stores status 2 and fixes the price at the shown 8.40.
        assertEquals("8.40", ended.get("price").getAsString());

        // Back on the charging screen, the ended charge waits for its payment.
        CarActivity again = TestApp.launch(CarActivity.class, null);
        // With an ended, unpaid order, CarActivity finishes at once and forwards to the payment
        // screen with that order number.
        TestApp.waitFor(again::isFinishing);
        Intent pay = shadowOf(again).getNextStartedActivity();
        assertEquals(ChargeEndActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order, pay.getStringExtra("order_number"));
    }

    @Test
    public void endedChargeIsPaidFromTheBalanceWithACoupon() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 1000;
        // The coupon is unused, of type 2 and expires far in the future, so it is offered for this
        // bill.
        String order = ended(user, "30003", 2);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", TestApp.backend().nextId());
        coupon.addProperty("coupon_price", "5.00");
        coupon.addProperty("expired_time_at", "2099-12-31");
        coupon.addProperty("is_use", 0);
        coupon.addProperty("coupon_type", 2);
        user.list("coupon").add(coupon);

        ChargeEndActivity end = TestApp.launch(ChargeEndActivity.class, new Intent().putExtra("order_number", order));
        TestApp.waitFor(() -> !text(end, R.id.tv_price).isEmpty());
        assertEquals("订单编号：" + order, text(end, R.id.tv_order_num));
        assertEquals("14", text(end, R.id.tv_degree));
        // Two backdated hours give 14 units and a price of 14.0.
        assertEquals("14.0", text(end, R.id.tv_price));
        assertEquals("2小时0分钟", text(end, R.id.tv_duration));

        click(end.findViewById(R.id.rl_coupon));
        Intent open = shadowOf(end).getNextStartedActivity();
        CouponActivity coupons = TestApp.launch(CouponActivity.class, open);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        TestApp.waitFor(() -> list.findViewById(R.id.tvBtn) != null);
        click(list.findViewById(R.id.tvBtn));
        // The coupon screen was launched on its own, so its result is handed back to the payment
        // screen by hand.
        shadowOf(end).receiveResult(open, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("5.00", text(end, R.id.tv_coupon_price));

        ((RadioButton) end.findViewById(R.id.rb_cash)).setChecked(true);
        click(end.findViewById(R.id.tv_pay));
        TestApp.waitFor(end::isFinishing);
        assertEquals("支付成功", TestApp.lastToast());
        // The bill of 14.0 minus the 5.00 coupon leaves 9.00, and the balance drops from 1000 to
        // 100. The coupon is marked used and the order stores 9.00 as its real price.
        assertEquals(100, user.balance);
        assertEquals(1, coupon.get("is_use").getAsInt());
        assertEquals("9.00", user.list("car_order").get(0).get("realprice").getAsString());
    }

    @Test
    public void paymentNeedsTheBalanceAndIsNotTakenFromTheWeChatBinding() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 1000;
        // The order is ended while the balance can start a charge, and the balance is then cut to
        // 100, below the 14.0 bill.
        String order = ended(user, "30003", 2);
        user.balance = 100;

        // The mine tab sets thirdFlag for a user bound to WeChat; it says nothing about this bill.
        AppConstants.thirdFlag = true;
        ChargeEndActivity end = TestApp.launch(ChargeEndActivity.class, new Intent().putExtra("order_number", order));
        TestApp.waitFor(() -> !text(end, R.id.tv_price).isEmpty());
        // With thirdFlag set, the screen must still open the bill and not finish as if it were
        // already paid.
        assertFalse(end.isFinishing());

        ((RadioButton) end.findViewById(R.id.rb_cash)).setChecked(true);
        click(end.findViewById(R.id.tv_pay));
        TestApp.waitFor(() -> "余额不足".equals(TestApp.lastToast()));
        assertFalse(end.isFinishing());
        // The failed payment leaves the order at status 2, still waiting for payment.
        assertEquals(2, user.list("car_order").get(0).get("status").getAsInt());
        // The static flag is set back so later tests start with it false.
        AppConstants.thirdFlag = false;
    }

    @Test
    public void recordsListTheEndedCharges() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 2000;
        String order = ended(user, "30002", 1);

        CarActivity car = TestApp.launch(CarActivity.class, null);
        click(car.findViewById(R.id.tv_common_top_right_text));
        Intent next = shadowOf(car).getNextStartedActivity();
        // The right-hand title text can start other screens before the records screen, so started
        // intents are skipped until the records one is found.
        while (!CarRecordActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(car).getNextStartedActivity();
        }
        CarRecordActivity records = TestApp.launch(CarRecordActivity.class, next);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> list.findViewById(R.id.tvOrderNum) != null);
        assertEquals(order, ((TextView) list.findViewById(R.id.tvOrderNum)).getText().toString());
        // A charge ended through stopCharge is listed as a manual stop, with the one-hour price.
        assertEquals("手动停止", ((TextView) list.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("￥8.40", ((TextView) list.findViewById(R.id.tvPrice)).getText().toString());
    }
}
