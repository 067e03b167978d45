/*
 * Checks that recharge orders reach the backend with their amount, payment type and coupon, and
 * that the balance never changes in these tests. open waits for the three amount rows. pickAmount
 * clicks the row whose text matches an amount and checks the bottom price. orders reads the user's
 * recharge_order list. PaidPayTask replaces PayTask.payV2 only in the test that names it, so in
 * the other tests the real PayTask runs.
 */
package com.lannovia.yuanli_android.ui.wallet;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.shown;
import static com.lannovia.yuanli_android.TestApp.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.CouponDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    /** Test only: Alipay answers paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    private RecyclerView prices;

    /** Opens the screen as the wallet tab's "充值" does and waits for the amounts. */
    private RechargeActivity open() {
        RechargeActivity activity = TestApp.launch(RechargeActivity.class);
        prices = activity.findViewById(R.id.rv_price);
        TestApp.waitFor(() -> prices.getChildCount() == 3);
        return activity;
    }

    private void pickAmount(RechargeActivity activity, String money) {
        for (int i = 0; i < prices.getChildCount(); i++) {
            // shown joins a row's texts with "|", so an amount row reads like "50|". The exact
            // match keeps "50" from also selecting a longer amount that starts with the same
            // digits.
            if (shown(prices.getChildAt(i)).equals(money + "|")) {
                click(prices.getChildAt(i));
            }
        }
        assertEquals(money, ((TextView) activity.findViewById(R.id.tv_bottom_price)).getText().toString());
    }

    private static List<JsonObject> orders(Backend.User user) {
        return user.list("recharge_order");
    }

    @Test
    public void alipayRechargeIsOrderedButStaysUnpaid() throws Exception {
        Backend.User user = TestApp.login();
        RechargeActivity activity = open();
        pickAmount(activity, "50");
        click(activity.findViewById(R.id.radio_alipay));
        click(activity.findViewById(R.id.btn_pay));

        TestApp.waitFor(() -> orders(user).size() == 1);
        // The amount is stored with two decimals: picking "50" gives "50.00". pay_type 2 follows
        // the Alipay radio, while the WeChat test expects 1.
        assertEquals("50.00", orders(user).get(0).get("money").getAsString());
        assertEquals(2, orders(user).get(0).get("pay_type").getAsInt());
        // The pause lets work started off the main looper finish before idling. After that, no
        // dialog is showing and the balance is still 0.
        Thread.sleep(300);
        TestApp.idle();
        assertEquals(null, shownDialog());
        assertFalse(activity.isFinishing());
        assertEquals(0, user.balance);
    }

    @Test
    public void payNeedsAnAmountAndTheAmountsCouponThenGoesToWechat() throws Exception {
        Backend.User user = TestApp.login();
        RechargeActivity activity = open();
        click(activity.findViewById(R.id.btn_pay));
        // Paying with no amount picked only shows a toast.
        assertEquals("请选择充值金额", TestApp.lastToast());

        pickAmount(activity, "100");
        click(activity.findViewById(R.id.btn_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For an amount of 100, a CouponDialog comes up before any order is placed.
        assertTrue(dialog instanceof CouponDialog && dialog.isShowing());
        RecyclerView coupons = dialog.findViewById(R.id.rv_coupon);
        TestApp.idle();
        assertEquals(2, coupons.getChildCount());
        click(dialog.findViewById(R.id.tv_confirm));
        // Confirming with no coupon picked shows the prompt and leaves the dialog open.
        assertEquals("请任意选择1种优惠券", TestApp.lastToast());
        assertTrue(dialog.isShowing());

        assertTrue(shown(coupons.getChildAt(1)).startsWith("10.00|汽车|"));
        click(coupons.getChildAt(1));
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        // WeChat, checked at the start, is not installed here: the order stays unpaid.
        TestApp.waitFor(() -> orders(user).size() == 1);
        JsonObject order = orders(user).get(0);
        assertEquals("100.00", order.get("money").getAsString());
        // The picked coupon is recorded on the order as coupon_id 2 and coupon_type 2, with
        // pay_type 1 for WeChat.
        assertEquals(2, order.get("coupon_id").getAsInt());
        assertEquals(2, order.get("coupon_type").getAsInt());
        assertEquals(1, order.get("pay_type").getAsInt());
        assertEquals(0, user.balance);
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void paidAlipayShowsSuccessButNothingReachesTheBackend() throws Exception {
        Backend.User user = TestApp.login();
        RechargeActivity activity = open();
        pickAmount(activity, "200");
        click(activity.findViewById(R.id.radio_alipay));
        click(activity.findViewById(R.id.btn_pay));

        // The success dialog comes after the payment call returns, so the test waits for it.
        TestApp.waitFor(() -> shownDialog() != null);
        BaseDialog dialog = shownDialog();
        assertEquals("充值成功", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        click(dialog.findViewById(R.id.tv_two));
        assertTrue(activity.isFinishing());
        // The app tells the backend nothing after a paid result: the order stays unpaid.
        assertEquals(0, orders(user).get(0).get("status").getAsInt());
        assertEquals(0, user.balance);
    }
}
