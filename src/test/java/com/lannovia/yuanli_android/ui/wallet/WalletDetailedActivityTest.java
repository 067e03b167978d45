/*
 * Seeds one recharge record and one balance payment in the backend, then opens the wallet detail
 * screen. It checks that the recharge tab lists the recharge and the spending tab lists the
 * payment, with its serial number. page fetches the RecordFragment at a position through the
 * adapter and reads the texts of its recyclerView. It returns an empty string until the fragment's
 * view exists, so the waits simply retry.
 */
package com.lannovia.yuanli_android.ui.wallet;

import static com.lannovia.yuanli_android.TestApp.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class WalletDetailedActivityTest {

    @Test
    public void rechargeTabListsRechargesAndSpendingTabListsPayments() throws Exception {
        Backend.User user = TestApp.login();
        JsonObject recharge = new JsonObject();
        recharge.addProperty("title", "钱包充值");
        recharge.addProperty("money", "50.00");
        recharge.addProperty("create_time", Backend.now());
        user.list("recharge").add(recharge);
        // The balance is in hundredths: paying 300 from it shows as "-3.00" on the spending page.
        user.balance = 5000;
        TestApp.backend().payFromBalance(user, 300, "电动车充电");

        WalletDetailedActivity activity = TestApp.launch(WalletDetailedActivity.class);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("充值记录", tabs.getTabAt(0).getText().toString());
        assertEquals("支出记录", tabs.getTabAt(1).getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The row label reads "账户充值" even though the stored title is "钱包充值", and the amount is
        // shown with a plus sign.
        TestApp.waitFor(() -> page(pager, 0).contains("账户充值|+50.00|"));
        assertTrue(page(pager, 0).contains("流水号：LS"));

        pager.setCurrentItem(1);
        TestApp.waitFor(() -> page(pager, 1).contains("账户支出|-3.00|"));
        // The pattern pulls the text between "流水号：" and the next "|" out of the whole page; (?s)
        // lets it span line breaks. That text must equal the ordernum of the backend's spending
        // entry.
        assertEquals(user.list("spending").get(0).get("ordernum").getAsString(),
                page(pager, 1).replaceAll("(?s).*流水号：([^|]*)\\|.*", "$1"));
    }

    /** The texts of the page's record list. */
    private static String page(ViewPager pager, int position) {
        // instantiateItem gives the fragment the adapter holds for this position. Its view stays
        // null until the page has been created.
        View page = ((RecordFragment) pager.getAdapter().instantiateItem(pager, position)).getView();
        return page == null ? "" : shown(page.findViewById(R.id.recyclerView));
    }
}
