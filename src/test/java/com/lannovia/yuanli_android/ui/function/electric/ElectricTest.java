/*
 * Tests the electricity top-up path against the stub Backend. A meter number is looked up on
 * ElectricActivity, an amount is typed on InputPriceActivity, and ElectricPayActivity pays it.
 * lookUp and payScreen chain these screens by launching each recorded intent by hand. The tests
 * check the wallet payment and the kilowatt-hours it adds to the meter. They also check the
 * refusals for an unknown meter, a blank or small amount, a short balance and unpaid WeChat or
 * Alipay, and the records and tips screens reached from the meter form.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import static com.lannovia.yuanli_android.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ElectricTest {

    /** ElectricActivity with the meter number typed and submitted, up to the amount screen. */
    private static Intent lookUp(String meter) {
        // Clearing toasts first stops a toast left from an earlier lookup from ending the wait
        // below.
        ShadowToast.reset();
        ElectricActivity electric = TestApp.launch(ElectricActivity.class, new Intent());
        ((EditText) electric.findViewById(R.id.et_code)).setText(meter);
        electric.findViewById(R.id.rl_submit).performClick();
        // A one-slot array lets the lambda store the started intent, because a captured local must
        // stay effectively final.
        Intent[] next = new Intent[1];
        // The wait ends on either outcome: the amount screen starting, or a toast refusing the
        // meter. In the second case the slot stays empty and null is returned.
        TestApp.waitFor(() -> (next[0] = shadowOf(electric).getNextStartedActivity()) != null
                || TestApp.lastToast() != null);
        return next[0];
    }

    private static ElectricPayActivity payScreen(String meter, String amount) {
        InputPriceActivity input = TestApp.launch(InputPriceActivity.class, lookUp(meter));
        ((EditText) input.findViewById(R.id.et_price)).setText(amount);
        input.findViewById(R.id.tv_recharge).performClick();
        // Returns the pay screen for the typed amount without paying.
        return TestApp.launch(ElectricPayActivity.class, shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void buysElectricityWithTheWalletBalance() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 5000;
        InputPriceActivity input = TestApp.launch(InputPriceActivity.class, lookUp("20190001"));
        assertEquals("西湖花园", text(input, R.id.tv_property));
        assertEquals("A栋1单元101", text(input, R.id.tv_address));
        assertEquals("￥0.5/度（民用）", text(input, R.id.tv_price));
        // The meter's current count is read so the top-up can be checked as a difference.
        int count = Integer.parseInt(text(input, R.id.tv_count));

        ((EditText) input.findViewById(R.id.et_price)).setText("20");
        input.findViewById(R.id.tv_recharge).performClick();
        Intent payIntent = shadowOf(input).getNextStartedActivity();
        ElectricPayActivity pay = TestApp.launch(ElectricPayActivity.class, payIntent);
        assertEquals("20", text(pay, R.id.tv_bottom_price));
        pay.findViewById(R.id.tv_pay).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog);
        assertEquals("支付成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // 5000 less 2000 for the 20 yuan purchase leaves 3000, and the order stores the amount
        // with two decimals.
        assertEquals(3000, user.balance);
        assertEquals("20.00", user.list("electric_order").get(0).get("relanmoney").getAsString());

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_two).performClick();
        Intent back = shadowOf(pay).getNextStartedActivity();
        assertEquals(ElectricActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The meter now has the bought kilowatt-hours.
        InputPriceActivity again = TestApp.launch(InputPriceActivity.class, lookUp("20190001"));
        // At ￥0.5 per kWh, 20 yuan adds 40 to the count.
        assertEquals(String.valueOf(count + 40), text(again, R.id.tv_count));
    }

    @Test
    public void refusesUnknownMetersSmallAmountsAndPaysNothingUnlessTheBalanceCovers() throws Exception {
        Backend.User user = TestApp.login();
        // An unknown meter starts no screen, so lookUp returns null after the 电表不存在 toast.
        assertNull(lookUp("99999999"));
        assertEquals("电表不存在", TestApp.lastToast());

        InputPriceActivity input = TestApp.launch(InputPriceActivity.class, lookUp("20190002"));
        ((EditText) input.findViewById(R.id.et_price)).setText(".");
        TestApp.click(input, R.id.tv_recharge);
        assertEquals("请输入购电金额", TestApp.lastToast());
        ((EditText) input.findViewById(R.id.et_price)).setText("4.99");
        input.findViewById(R.id.tv_recharge).performClick();
        // 4.99 is under the 5 yuan minimum, so no pay screen starts.
        assertEquals("金额不得小于5元", TestApp.lastToast());
        assertNull(shadowOf(input).getNextStartedActivity());

        // 1000 is less than the 1200 that 12 yuan costs, so the wallet payment is refused.
        user.balance = 1000;
        ElectricPayActivity pay = payScreen("20190002", "12");
        pay.findViewById(R.id.tv_pay).performClick();
        TestApp.waitFor(() -> "余额不足".equals(TestApp.lastToast()));
        // WeChat and Alipay answer unpaid here: no success, nothing taken, nothing recorded.
        for (int method : new int[]{R.id.rb_wx, R.id.rb_ali}) {
            ((RadioButton) pay.findViewById(method)).setChecked(true);
            pay.findViewById(R.id.tv_pay).performClick();
            // For each method, the wait lasts until the latest dialog is no longer showing.
            TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // A short sleep and an idle give any late reply the chance to show a success dialog before
        // the check that none did.
        Thread.sleep(300);
        TestApp.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaseDialog);
        assertEquals(1000, user.balance);
        assertTrue(user.list("electric_order").isEmpty());
    }

    @Test
    public void recordsListThePurchasesAndTipsExplainTheMeterNumber() throws Exception {
        Backend.User user = TestApp.login();
        user.balance = 1000;
        // 1000 covers the 6 yuan purchase, which the records list then shows as ￥6.00.
        ElectricPayActivity pay = payScreen("20190002", "6");
        pay.findViewById(R.id.tv_pay).performClick();
        TestApp.waitFor(() -> !user.list("electric_order").isEmpty());

        ElectricActivity electric = TestApp.launch(ElectricActivity.class, new Intent());
        electric.findViewById(R.id.tv_common_top_right_text).performClick();
        Intent recordsIntent = shadowOf(electric).getNextStartedActivity();
        ElectricRecordActivity records = TestApp.launch(ElectricRecordActivity.class, recordsIntent);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The list fills asynchronously, and findViewById returns the first row, which is the only
        // purchase.
        TestApp.waitFor(() -> list.findViewById(R.id.tv_num) != null);
        assertEquals("20190002", ((TextView) list.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("￥6.00", ((TextView) list.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(user.list("electric_order").get(0).get("ordernum").getAsString(),
                ((TextView) list.findViewById(R.id.tv_order_num)).getText().toString());

        electric.findViewById(R.id.tv_tips).performClick();
        TipsActivity tips = TestApp.launch(TipsActivity.class, shadowOf(electric).getNextStartedActivity());
        assertEquals("找不到电表号？", text(tips, R.id.tv_common_top_title_text));
    }
}
