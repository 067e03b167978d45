/*
 * Checks the coupon picker in its two modes. With a type, one unused coupon of that type is listed
 * and picking it returns it. With no type, every coupon is listed, and used coupons are shown but
 * cannot be picked. open builds the intent, adds the type only when it is not null, launches the
 * screen and waits for the given number of rows. It stores the list in a field that the tests then
 * read through shown.
 */
package com.lannovia.yuanli_android.ui.wallet;

import static com.lannovia.yuanli_android.TestApp.click;
import static com.lannovia.yuanli_android.TestApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /**
     * Set by open, so the wait lambda and the tests read the list of the screen opened last.
     */
    private RecyclerView list;

    /** Opens the coupons as their caller does: the wallet with no type, a checkout with its type. */
    private CouponActivity open(Integer type, int rows) {
        Intent intent = TestApp.intent(CouponActivity.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        CouponActivity activity = TestApp.launch(CouponActivity.class, intent);
        list = activity.findViewById(R.id.rv_coupon);
        // Waits for exactly this many row views, so a wrong count keeps the wait going.
        TestApp.waitFor(() -> list.getChildCount() == rows);
        return activity;
    }

    @Test
    public void eBikeCheckoutPicksAnUnusedCouponAndGetsItBack() throws Exception {
        Backend.User user = TestApp.login();
        CouponActivity activity = open(1, 1);
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(shown(list.getChildAt(0)).startsWith("3.00|范围：电动车|期限：有效期至"));

        click(list.getChildAt(0).findViewById(R.id.tvBtn));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The returned couponId is the id of the user's first stored coupon, and the price comes
        // back as text.
        assertEquals(user.list("coupon").get(0).get("id").getAsInt(), result.getIntExtra("couponId", -1));
        assertEquals("3.00", result.getStringExtra("couponPrice"));
    }

    @Test
    public void usedCouponsStayAndNoCouponReturnsNone() throws Exception {
        Backend.User user = TestApp.login();
        // Opening with type 3 shows one row. After that, the user's second stored coupon is marked
        // used directly in the backend.
        open(3, 1);
        JsonObject used = user.list("coupon").get(1);
        used.addProperty("is_use", 1);

        CouponActivity activity = open(null, 2);
        // Both coupons are listed, but tv_num reads 1, counting only the unused one.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("10.00|范围：电动汽车|期限：有效期至" + used.get("expired_time_at").getAsString() + "|已使用|",
                shown(list.getChildAt(1)));
        click(list.getChildAt(1).findViewById(R.id.tvBtn));
        // The used row's button does nothing, so the screen stays open.
        assertFalse(activity.isFinishing());

        // The checkbox picks no coupon: the result carries couponId 0 and no couponPrice extra.
        click(activity.findViewById(R.id.checkbox));
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(0, result.getIntExtra("couponId", -1));
        assertFalse(result.hasExtra("couponPrice"));
    }
}
